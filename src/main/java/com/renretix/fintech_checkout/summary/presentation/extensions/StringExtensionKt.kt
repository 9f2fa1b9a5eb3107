/*
 * Turns underscore- or hyphen-separated text into camel case by capitalizing each piece, joining
 * them, then lowercasing the first character.
 */
package com.renretix.fintech_checkout.summary.presentation.extensions

internal fun String.capitalize() =
        when (length) {
            0 -> ""
            1 -> uppercase()
            else -> substring(0, 1).uppercase() + substring(1)
        }

/**
 * Example: "send_order-data" becomes "SendOrderData" after joining, then "sendOrderData"; an empty
 * string stays empty.
 */
internal fun String.toCamelCase(): String =
    split('_', '-').joinToString("") { it.capitalize() }.let { camelCaseString ->
        when (camelCaseString.length) {
            0 -> ""
            1 -> camelCaseString.lowercase()
            else -> camelCaseString.substring(0, 1).lowercase() + camelCaseString.substring(1)
        }
    }
