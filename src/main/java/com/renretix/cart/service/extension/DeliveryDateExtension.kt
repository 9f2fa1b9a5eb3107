/*
 * Copies a delivery date request into a new instance holding only its asap and date values.
 */
package com.renretix.cart.service.extension

import com.renretix.cart.service.repository.models.DeliveryDateRequest

fun DeliveryDateRequest.asNewNetworkModel(): DeliveryDateRequest {
    return DeliveryDateRequest(
        asap = this.asap,
        date = this.date
    )
}
