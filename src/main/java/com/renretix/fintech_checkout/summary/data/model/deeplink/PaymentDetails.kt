/*
 * Pairs an instrument id with a list of requested challenge names.
 */
package com.renretix.fintech_checkout.summary.data.model.deeplink

data class PaymentDetails(
    val instrumentId: String,
    val challengesRequested: List<String>
)
