/*
 * Two delivery types, which tell own delivery apart from vendor delivery.
 */
package com.renretix.cart_client.businesslogic.models

public enum class DeliveryType {
    OWN_DELIVERY,
    VENDOR_DELIVERY
}
