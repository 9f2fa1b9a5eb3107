/*
 * Gson model that maps the JSON keys "bannerid", "image" and "thumbnail", supplying image and
 * thumbnail for the banner card.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.banner_card

import com.google.gson.annotations.SerializedName

internal data class BannerCardContentDefault(
    @SerializedName("bannerid") private val bannerId: String,
    @SerializedName("image") override val image: String,
    @SerializedName("thumbnail") override val thumbnail: String
) : SetLocationSubmissionMethod
