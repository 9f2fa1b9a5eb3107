/*
 * Lists the delivery modes; ShippingData maps stored names onto these constants.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

enum class ShippingDeliveryType {
    DELIVERY,
    PICK_UP,
    ALL
}
