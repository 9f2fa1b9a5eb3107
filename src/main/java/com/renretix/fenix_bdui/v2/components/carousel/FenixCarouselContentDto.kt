/*
 * Holds a carousel's content as read from JSON with Gson and exposes it through the
 * FenixCarouselData interface, renaming three JSON keys onto that interface's property names.
 */
package com.renretix.fenix_bdui.v2.components.carousel

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.fenix_bdui.common.IconToken
import com.google.gson.annotations.SerializedName
/**
 * The titleText, infoText and infoIcon keys fill title, label and labelIcon; every other property
 * matches its JSON key by name. Only lastCard has no default, so callers of the constructor must
 * pass it, even as null.
 */
internal data class FenixCarouselContentDto(
    override val style: String? = null,
    @SerializedName("titleText")
    override val title: String? = null,
    @SerializedName("infoText")
    override val label: String? = null,
    @SerializedName("infoIcon")
    override val labelIcon: IconToken? = null,
    override val ctaSuperiorText: String? = null,
    override val ctaInferiorText: String? = null,
    override val backgroundColor: String? = null,
    override val childrenColumnsWidth: Int? = null,
    override val childrenFixedWidth: Int? = null,
    override val childrenFixedHeight: Int? = null,
    override val illustration: String? = null,
    override val backgroundImage: CarouselBackgroundImage? = null,
    override val contentStyle: ComponentStyle? = null,
    override val lastCard: CarouselLastCard?
) : FenixCarouselData
