/*
 * Pairs from and to strings, used as an OrderResponse's deliveryAt value.
 */
package com.renretix.chat.services.dtos

import com.renretix.models.extensions.empty

data class DeliveryTime(
    val from: String = String.empty(),
    val to: String = String.empty()
)
