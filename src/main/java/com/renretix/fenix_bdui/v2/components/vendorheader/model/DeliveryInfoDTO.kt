package com.renretix.fenix_bdui.v2.components.vendorheader.model

import json.JsonField

import content.ComponentContent

/**
 * Only finalDeliveryFee is required; deliveryTime and originalDeliveryFee may be null when the
 * payload omits them.
 */
data class DeliveryInfoDTO(
    @JsonField(value = "deliveryTime")
    val deliveryTime: DeliveryInfoTextDTO?,

    @JsonField(value = "finalDeliveryFee")
    val finalDeliveryFee: DeliveryInfoTextDTO,

    @JsonField(value = "originalDeliveryFee")
    val originalDeliveryFee: DeliveryInfoTextDTO?,

    @JsonField(value = "isPlus")
    val isPlus: Boolean,

    @JsonField(value = "isVariableShipping")
    val isVariableShipping: Boolean,
) : ComponentContent
