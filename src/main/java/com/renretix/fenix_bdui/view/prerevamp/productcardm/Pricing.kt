package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
// The regular price arrives as "beforePrice"; "price" carries the discounted one.
data class Pricing(
    @SerializedName("beforePrice")
    val price: String?,
    @SerializedName("price")
    val priceWithDiscount: String?,
    @SerializedName("pricePerMeasurementUnit")
    val pricePerMeasurementUnit: String?
) : TitledContent
