/*
 * Two discount kinds used in tracking: pickup discounts or weekly discounts.
 */
package com.renretix.cart_client.businesslogic.models

public enum class TrackingDiscountType {
    PICKUP,
    WEEKLY
}
