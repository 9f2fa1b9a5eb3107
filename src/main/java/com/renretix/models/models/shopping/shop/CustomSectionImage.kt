package com.renretix.models.models.shopping.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The picture a menu section shows instead of its default one, and how it is laid out.
 */
data class CustomSectionImage(
    @SerializedName("url") val url: String? = null,
    @SerializedName("imageType") val imageType: String? = null,
    /** The id of the branded feature behind the picture (the shop detail tracks the branded sections by it). */
    @SerializedName("imageFeatureId") val imageFeatureId: String? = null
) : Serializable
