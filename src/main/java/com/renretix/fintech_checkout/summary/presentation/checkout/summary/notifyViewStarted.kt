/*
 * Tells setCheckoutScreenShowingToJoker that the checkout screen is now showing.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

internal suspend fun notifyViewStarted(model: SummaryViewModel) {
    model.setCheckoutScreenShowingToJoker.setScreenShowing(true)
}
