/*
 * Suspend extension whose only step calls logRiskifiedCurrentScreen.log() on the handler.
 */
package com.renretix.checkout_summary.infrastructure.handlers

internal suspend fun FintechCheckoutDeeplinkHandler.resolveCheckoutScreen() {
    logRiskifiedCurrentScreen.log()
}
