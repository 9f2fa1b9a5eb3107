/*
 * Internal enum with two summary tags, FREE and PLUS.
 */
package com.renretix.cart_client.presentation.models

internal enum class SummaryTag {
    FREE, PLUS
}
