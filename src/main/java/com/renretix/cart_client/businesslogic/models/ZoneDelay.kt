/*
 * Two zone delay levels, normal or high, with nothing in between.
 */
package com.renretix.cart_client.businesslogic.models

public enum class ZoneDelay {
    NORMAL,
    HIGH
}
