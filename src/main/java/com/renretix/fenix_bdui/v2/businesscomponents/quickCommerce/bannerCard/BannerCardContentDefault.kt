package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerCard

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the key named in its SerializedName annotation, so renaming a property leaves the
 * payload key unchanged.
 */
data class BannerCardContentDefault(
    @SerializedName("bannerId")
    val bannerId: String,
    @SerializedName("title") val title: String,
    @SerializedName("image")
    override val image: String,
    @SerializedName("thumbnail")
    override val thumbnail: String,
): BannerCardContent
