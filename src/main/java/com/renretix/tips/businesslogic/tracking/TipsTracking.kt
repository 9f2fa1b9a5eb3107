/*
 * Declares the contract for reporting tip interactions, from loading and amount selection through
 * to submission.
 */
package com.renretix.tips.businesslogic.tracking

interface TipsTracking {
    fun tipLoaded()

    fun tipAmountClicked(amount: Double, type: TipType, action: Action)

    fun tipCustomSelected()

    fun tipAmountExceeded(tipAmount: Double)

    fun tipAmountScrolled()

    fun tipSubmitted()
}
