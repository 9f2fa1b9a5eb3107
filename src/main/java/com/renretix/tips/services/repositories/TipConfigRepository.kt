package com.renretix.tips.services.repositories

import androidx.lifecycle.LiveData
import com.renretix.tips.businesslogic.entities.TipsConfiguration

/**
 * Loaders return nothing; results arrive through the LiveData properties, so observers
 * must be attached to see a fetched configuration.
 */
interface TipConfigRepository {
    /**
     * Null until a configuration has been loaded, or after it is cleared.
     */
    val configuration: LiveData<TipsConfiguration?>

    /** The same configuration, under the name the checkout summary's tips manager reads. */
    val tipConfiguration: LiveData<TipsConfiguration?>
        get() = configuration

    val tipAmount: LiveData<Double?>

    val tipSelectedByUser: LiveData<Double?>

    /** The amount the user picked, under the name the checkout summary's tips manager reads. */
    val selectedTipAmount: LiveData<Double?>
        get() = tipSelectedByUser

    /**
     * Kept apart from tipSelectedByUser.
     */
    val tipSelectedByUserSaveState: LiveData<Double?>

    val defaultTipEnabled: LiveData<Boolean?>

    val isTipsV2FlowActivated: LiveData<Boolean?>

    /**
     * Plain value, not LiveData, so reading it gives no change notifications.
     */
    val customTipAmount: Double?
        get() = getCustomAmount()

    suspend fun setConsent(isActive: Boolean?, errorConsent: (() -> Unit)?)

    fun getTipV2Config(orderId: String)

    fun setTipAmount(amount: Double?)

    fun updateTipAmount(amount: Double?)

    fun resetTipAmount()

    fun setTipSelectedByUser(amount: Double?)

    fun getCustomAmount(): Double?

    /** Keeps [amount] as the custom tip the user typed (the custom tip screen's accept). */
    fun setCustomAmount(amount: Double?)

    fun setTipsV2FlowActivated(enabled: Boolean?)

    fun setLastCartId(cartId: String?)

    fun clear()
}
