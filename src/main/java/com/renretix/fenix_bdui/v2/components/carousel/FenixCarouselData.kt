package com.renretix.fenix_bdui.v2.components.carousel

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.common.IconToken

/**
 * What [FenixCarouselLazyView] draws: a header ([title], [label] as subtitle, [labelIcon], an
 * [illustration]), a top ([ctaSuperiorText]) or bottom ([ctaInferiorText]) call to action, a
 * background colour token ([style] other than "default" inverts the header colours), the children's
 * size (a [childrenFixedWidth] in dp, else [childrenColumnsWidth] grid columns, and
 * [childrenFixedHeight]) and an optional [lastCard] after the children.
 */
interface FenixCarouselData : StyledContent {
    val style: String?
    val title: String?
    val label: String?
    val labelIcon: IconToken?
    val ctaSuperiorText: String?
    val ctaInferiorText: String?
    val backgroundColor: String?
    val childrenColumnsWidth: Int?
    val childrenFixedWidth: Int?
    val childrenFixedHeight: Int?
    val illustration: String?
    val backgroundImage: CarouselBackgroundImage?
    val lastCard: CarouselLastCard?
}

/** The card after a carousel's children that leads to all of them; [title] is its label. */
data class CarouselLastCard(
    @SerializedName("title")
    val title: String,
)

/** An image behind a carousel, at [url]. */
data class CarouselBackgroundImage(
    @SerializedName("url")
    val url: String? = null,
)
