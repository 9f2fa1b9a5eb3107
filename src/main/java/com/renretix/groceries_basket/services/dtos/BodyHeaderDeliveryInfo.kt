package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * Fees and minimum order arrive as strings, not numbers; the three Boolean flags stay null when
 * not sent.
 */
data class BodyHeaderDeliveryInfo(
    @b_2("deliveryTime") val deliveryTime: String? = null,
    @b_2("finalDeliveryFee") val finalDeliveryFee: String? = null,
    @b_2("originalDeliveryFee") val originalDeliveryFee: String? = null,
    @b_2("minOrderValue") val minOrderValue: String? = null,
    @b_2("isPlus") val isPlus: Boolean? = null,
    @b_2("isFreeShipping") val isFreeShipping: Boolean? = null,
    @b_2("isVariableShipping") val isVariableShipping: Boolean? = null
)
