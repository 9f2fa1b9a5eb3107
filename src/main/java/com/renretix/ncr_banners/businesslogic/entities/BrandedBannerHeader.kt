/*
 * Gson model of a banner's two header texts.
 */
package com.renretix.ncr_banners.businesslogic.entities

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * The JSON key primary fills sectionTitle and secondary fills shopName.
 */
class BrandedBannerHeader(
    @SerializedName("primary") val sectionTitle: String? = String.empty(),
    @SerializedName("secondary") val shopName: String? = String.empty()
)
