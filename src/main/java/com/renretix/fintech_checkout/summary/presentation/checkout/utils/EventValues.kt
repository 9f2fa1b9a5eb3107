/*
 * Pairs each event constant with the string value it carries.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.utils

enum class EventValues(val value: String) {
    CHECKOUT_SUMMARY("checkout_summary")
}
