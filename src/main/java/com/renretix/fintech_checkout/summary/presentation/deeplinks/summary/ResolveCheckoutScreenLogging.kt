/*
 * Runs the handler's logRiskifiedCurrentScreen callable from a suspending context.
 */
package com.renretix.fintech_checkout.summary.presentation.deeplinks.summary

internal suspend fun logCheckoutScreen(handler: FintechCheckoutDeeplinkHandler){
    handler.logRiskifiedCurrentScreen.invoke()
}
