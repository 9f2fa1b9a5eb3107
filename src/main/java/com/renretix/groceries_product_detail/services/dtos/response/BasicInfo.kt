/*
 * Holds a product's basic display data. Only title is typed non-null, so description, image and
 * unit price may be missing.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

public data class BasicInfo(
    @SerializedName("description")
    public val description: String?,
    @SerializedName("image")
    public val image: String?,
    @SerializedName("title")
    public val title: String,
    @SerializedName("pricePerMeasurementUnit")
    public val pricePerMeasurementUnit: String?
)
