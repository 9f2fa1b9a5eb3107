package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerSwimlane

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a banner swimlane: only its style, whose spacing (dp) insets the swimlane at the top
 * and bottom. Its banners come as the component's children.
 */
data class BannerSwimlaneContent(
    @SerializedName("style")
    val style: Style? = null,
) : ComponentContent {

    data class Style(
        @SerializedName("spacing")
        val spacing: Spacing? = null,
    )

    data class Spacing(
        @SerializedName("top")
        val top: Int? = null,
        @SerializedName("bottom")
        val bottom: Int? = null,
    )
}
