package com.renretix.fenix_bdui.v2.components.vendorcards

import json.FieldName
import model.ComponentModel

/**
 * Fee and time are kept as strings as received, so any formatting comes from the payload. Every
 * field may be null.
 */
data class Delivery(
    @FieldName("deliveryFee")
    private val deliveryFee: String?,
    @FieldName("deliveryFeeWithDiscount")
    private val deliveryFeeWithDiscount: String?,
    @FieldName("deliveryTime")
    private val deliveryTime: String?,
) : ComponentModel
