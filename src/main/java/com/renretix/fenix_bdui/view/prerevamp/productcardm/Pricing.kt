package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import serialization.JsonName

// The regular price arrives as "beforePrice"; "price" carries the discounted one.
data class Pricing(
    @JsonName("beforePrice")
    val price: String?,
    @JsonName("price")
    val priceWithDiscount: String?,
    @JsonName("pricePerMeasurementUnit")
    val pricePerMeasurementUnit: String?
) : TitledContent
