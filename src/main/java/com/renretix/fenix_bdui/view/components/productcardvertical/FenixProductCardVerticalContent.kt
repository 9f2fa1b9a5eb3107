package com.renretix.fenix_bdui.view.components.productcardvertical

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a v1 vertical product card: title, subtitle, badge (text, tag state name, image) and
 * pricing, all as display text.
 */
data class FenixProductCardVerticalContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: Subtitle? = null,
    @SerializedName("badge")
    val badge: Badge? = null,
    @SerializedName("pricing")
    val pricing: Pricing? = null,
) : ComponentContent {

    data class Subtitle(@SerializedName("text") val text: String? = null)

    data class Badge(
        @SerializedName("text") val text: String? = null,
        @SerializedName("variant") val variant: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
    )

    data class Pricing(@SerializedName("price") val price: String? = null)

    fun getSubtitleText(): String? = subtitle?.text

    fun getBadgeText(): String? = badge?.text

    fun getBadgeVariant(): String? = badge?.variant

    fun getBadgeImageUrl(): String? = badge?.imageUrl

    /** The price shown, empty when the card has none. */
    fun getPrice(): String = pricing?.price.orEmpty()
}
