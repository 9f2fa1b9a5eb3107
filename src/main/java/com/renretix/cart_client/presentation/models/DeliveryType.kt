/*
 * Internal enum separating own delivery from vendor delivery.
 */
package com.renretix.cart_client.presentation.models

internal enum class DeliveryType {
    OWN_DELIVERY, VENDOR_DELIVERY
}
