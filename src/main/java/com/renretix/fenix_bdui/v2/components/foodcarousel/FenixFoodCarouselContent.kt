package com.renretix.fenix_bdui.v2.components.foodcarousel

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a food carousel: its header, the width of each item (a fraction of the screen or a
 * fixed dp value) and the optional action card shown after the items.
 */
data class FenixFoodCarouselContent(
    @SerializedName("header")
    val header: Header? = null,
    @SerializedName("itemWidth")
    val itemWidth: ItemWidth? = null,
    @SerializedName("cardAction")
    val cardAction: CardAction? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /** The carousel's title. */
    data class Header(
        @SerializedName("title")
        val title: String? = null,
    )

    /** Item width: [fraction] of the screen width (0..1), else a fixed width in [dp]. */
    data class ItemWidth(
        @SerializedName("fraction")
        val fraction: Float? = null,
        @SerializedName("dp")
        val dp: Int? = null,
    )

    /** The trailing card that takes the user to all items; [label] is its text. */
    data class CardAction(
        @SerializedName("label")
        val label: String,
    )
}
