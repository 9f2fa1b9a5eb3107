/*
 * Internal enum with two zone delay levels, normal and high.
 */
package com.renretix.cart_client.presentation.models

internal enum class ZoneDelay {
    NORMAL, HIGH
}
