package com.renretix.models.models.shopping.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The picture a menu section shows instead of its default one, and how it is laid out.
 */
data class CustomSectionImage(
    @SerializedName("url") val url: String? = null,
    @SerializedName("imageType") val imageType: String? = null
) : Serializable
