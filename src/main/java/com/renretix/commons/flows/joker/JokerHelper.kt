/*
 * Loads joker offers and reports the result through the nested callback. It also answers tier
 * questions and controls the countdown.
 */
package com.renretix.commons.flows.joker

import com.renretix.models.models.joker.JokerOffersRequest

interface JokerHelper {
    fun loadOffers(callback: JokerHelperCallback, request: JokerOffersRequest)
    fun existNextTier(): Boolean
    fun getTierNumber(amountTotal: Double): Int
    fun getAddMoreJokerText(): String
    fun cancelJokerCountDown(updateJokerExpired: Boolean = false)
    fun clearData()
    /**
     * Receives the outcome of loadOffers as a single success flag.
     */
    interface JokerHelperCallback{
        fun onOffersLoaded(success: Boolean)
    }
}
