/*
 * Holds one vendor's promotion carousel fields as a single immutable value that implements both
 * the promotion content interface and the Fenix carousel data interface, so the same object can be
 * handed to the Fenix carousel renderer.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.alchemist.multiVendorPromotion.model

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.fenix_bdui.common.IconToken
import com.renretix.fenix_bdui.v2.components.carousel.CarouselBackgroundImage
import com.renretix.fenix_bdui.v2.components.carousel.CarouselLastCard
import com.renretix.fenix_bdui.v2.components.carousel.FenixCarouselData

import com.google.gson.annotations.SerializedName

import promotion.MultiVendorPromotionCarouselContent

/**
 * Only vendorId and lastCard have no default, so both must be passed even when lastCard is null.
 * When Gson handles this class, it uses the JSON keys "titleText", "infoText" and "infoIcon" for
 * title, label and labelIcon.
 */
data class MultiVendorPromotionCarouselDTO(
    override val vendorId: Long,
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
    override val contentStyle: ContentStyle? = null,
    override val lastCard: CarouselLastCard?,
) : MultiVendorPromotionCarouselContent, FenixCarouselData
