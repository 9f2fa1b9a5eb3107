package com.renretix.basket.alchemistone.component.basketvendoritemrow.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.view.components.label.model.FenixLabelContent

/**
 * A cart's row of the basket hub as the server sends it: the cart's status on top, the shop's
 * image, the shop's name and details in the centre, the status labels on the right; a disabled
 * row is dimmed and takes no taps.
 */
interface VendorItemRow : StyledContent {
    val topContent: TopContent?
    val mainImage: MainImage?
    val rightLabels: List<FenixLabelContent>?
    val centerContent: CenterContent?
    val enabled: Boolean
}

/** The cart's status line: a label and a tag. */
data class TopContent(
    @SerializedName("label") val label: FenixLabelContent? = null,
    @SerializedName("tag") val tag: TagModel? = null,
)

/** The shop's image. */
data class MainImage(@SerializedName("url") val url: String? = null)

/** The shop's name, the cart's summary and detail, the Plus logo and a tag. */
data class CenterContent(
    @SerializedName("title") val title: FenixLabelContent? = null,
    @SerializedName("subtitle") val subtitle: FenixLabelContent? = null,
    @SerializedName("plusLogo") val plusLogo: Boolean = false,
    @SerializedName("detail") val detail: FenixLabelContent? = null,
    @SerializedName("tag") val tag: TagModel? = null,
)

/** A tag: its text, its type (a Fenix tag state, e.g. "loud") and its size ("medium", "small"). */
data class TagModel(
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("size") val size: String? = null,
)
