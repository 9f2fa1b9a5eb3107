/*
 * Internal enum of the two tracked discount kinds: pick-up and weekly.
 */
package com.renretix.cart_client.presentation.models

internal enum class TrackingDiscountType {
    PICKUP, WEEKLY
}
