/*
 * Holds one string constant naming a feature flag for payment gateway code.
 */
package com.renretix.paymentGateway.flags

object PaymentGatewayFlagsName {
    const val LOG_CLEAR_TEXT_URL = "fintech-payments-clear-text-track"
}
