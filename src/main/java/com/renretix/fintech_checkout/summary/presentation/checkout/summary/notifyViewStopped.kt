/*
 * Tells setCheckoutScreenShowingToJoker that the checkout screen is no longer showing.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

internal suspend fun notifyViewStopped(model: SummaryViewModel) {
    model.setCheckoutScreenShowingToJoker.setScreenShowing(false)
}
