package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import serialization.JsonName

/**
 * Both fees are kept as strings exactly as received; nothing here parses them as numbers, and
 * either may be null.
 */
data class Delivery(
    @JsonName("deliveryFee")
    val deliveryFee: String?,
    @JsonName("deliveryFeeWithDiscount")
    val deliveryFeeWithDiscount: String?
) : TitledContent
