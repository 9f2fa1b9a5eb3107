package com.renretix.models.models.joker

import java.io.Serializable

/**
 * The joker offer the user is going through: its token, when it ends (finishTime, epoch millis),
 * the offer and shop code picked, and the tiers. discount holds the cart amount the tiers are
 * checked against.
 */
class JokerFlow(
    var token: String?,
    var finishTime: Long,
    var offerId: Long,
    var offerCode: Long,
    var tiers: List<Tier>
) : Serializable {

    var discount: Double = 0.0
    var book: Boolean = false
    var blockedOffers: Boolean = false

    /** The discount of the highest tier the cart amount reaches; 0 below the first tier. */
    val actualDiscount: Double
        get() = tiers.filter { it.amount <= discount }.maxOfOrNull { it.discount } ?: 0.0

    /** Whether the offer still runs: its finish time is still ahead. */
    val isAvailable: Boolean
        get() = finishTime > System.currentTimeMillis()

    /** The cart amount before the joker discount. */
    val discountOriginal: Double get() = discount

    /** Whether a higher tier than the one the amount reaches exists. */
    fun existNextTier(amount: Double): Boolean = tiers.any { it.amount > amount }

    /** The lowest tier above the amount; the top tier when the amount reaches them all. */
    fun getNextTier(amount: Double): Tier =
        tiers.sortedBy { it.amount }.let { sorted -> sorted.firstOrNull { it.amount > amount } ?: sorted.last() }

    /**
     * Where the process is in the joker flow, whichever offer it holds: started, offer accepted
     * (and for which shop), finished. The joker's helpers and services set it; its flow state and
     * deeplink handlers read it.
     */
    companion object {
        @JvmStatic var shopId: Long? = null
        @JvmStatic var isInitializer: Boolean = false
        @JvmStatic var isAccepted: Boolean = false
        @JvmStatic var isFinished: Boolean = false
    }
}
