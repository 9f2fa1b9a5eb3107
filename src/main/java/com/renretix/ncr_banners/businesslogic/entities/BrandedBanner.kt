/*
 * Gson model of a branded banner campaign with optional shop, products and header texts.
 */
package com.renretix.ncr_banners.businesslogic.entities

import com.google.gson.annotations.SerializedName

/**
 * The JSON key partner fills shopId and headers fills headersInfo; only bannerTracked is mutable.
 */
class BrandedBanner(
    @SerializedName("bannerId") val bannerId: String,
    @SerializedName("partner") val shopId: Long? = null,
    @SerializedName("name") val name: String?,
    @SerializedName("campaignId") val campaignId: String,
    @SerializedName("image") val image: String?,
    @SerializedName("products") val products: List<BrandedBannerProduct>? = null,
    var bannerTracked: Boolean = false,
    @SerializedName("headers") val headersInfo: BrandedBannerHeader? = null
)
