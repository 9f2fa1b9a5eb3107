package com.renretix.ncr_banners.businesslogic.entities

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.ncr.CampaignItem
import com.renretix.models.models.shopping.MeasurementUnit

/**
 * A product of a branded banner, as the banner service sends it within the banner's products:
 * what the grid shows (name, image, price, unit price) and the campaigns that tag it.
 */
data class BrandedBannerProduct(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("pricePerMeasurementUnit") val pricePerMeasurementUnit: Double? = null,
    @SerializedName("measurementUnit") val measurementUnit: MeasurementUnit? = null,
    @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean = false,
    @SerializedName("campaigns") val campaigns: List<CampaignItem>? = null
)
