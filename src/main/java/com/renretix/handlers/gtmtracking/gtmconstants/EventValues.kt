/*
 * Maps two event constants to fixed snake_case strings, held in value.
 */
package com.renretix.handlers.gtmtracking.gtmconstants

enum class EventValues(
    val value: String,
) {
    PAYMENT_METHODS("payment_methods"),
    CHECKOUT_SUMMARY("checkout_summary"),
}
