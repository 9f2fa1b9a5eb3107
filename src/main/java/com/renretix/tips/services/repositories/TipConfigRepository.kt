package com.renretix.tips.services.repositories

import androidx.lifecycle.LiveData
import com.renretix.tips.businesslogic.entities.TipsConfiguration
import com.renretix.tips.services.dtos.ConfigurationRequest
import com.renretix.tips.services.dtos.v2.TipsConfigurationRequest

/**
 * Suspend loaders return nothing; results arrive through the LiveData properties, so observers
 * must be attached to see a fetched configuration.
 */
interface TipConfigRepository {
    suspend fun getReviewConfig(country: String, userId: Long, orderId: String)
    suspend fun getCheckoutConfig(dataRequest: ConfigurationRequest)
    suspend fun getCheckoutConfigV2(dataRequest: TipsConfigurationRequest)
    /**
     * Null until a configuration has been loaded, or after it is cleared.
     */
    val configuration: LiveData<TipsConfiguration?>

    val tipAmount: LiveData<Double>

    val tipSelectedByUser: LiveData<Double>

    /**
     * Kept apart from tipSelectedByUser and cleared on its own through clearTipSavedState.
     */
    val tipSelectedByUserSaveState: LiveData<Double>

    val defaultTipEnabled: LiveData<Boolean?>

    val isTipsV2FlowActivated: LiveData<Boolean?>

    val lastCartId: LiveData<String?>

    /**
     * Plain value, not LiveData, so reading it gives no change notifications.
     */
    val customAmount: Double?

    fun setTip(amount: Double?)

    fun setTipSelectedByUser(value: Double?)

    fun setTipSelectedByUserSaveState(value: Double?)

    fun setDefaultTipEnabled(enabled: Boolean)

    fun setTipsV2FlowActivated(enabled: Boolean?)

    fun setLastCartId(cartId: String?)

    fun setCustomTip(amount: Double?)


    fun clear()

    fun clearCustom()

    fun clearTipSavedState()
}
