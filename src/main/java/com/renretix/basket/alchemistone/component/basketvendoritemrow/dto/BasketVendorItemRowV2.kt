/*
 * Second version of the row model, implementing vendorrow.VendorItemRowV2. It keeps the top
 * content, main image, center content and enabled fields. Right labels become Label, and the style
 * becomes ContentStyle. It adds an optional top label, section divider and icon button.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.fenix_bdui.view.components.label.Label

/**
 * The content types come from vendorrow rather than from this package, unlike BasketVendorItemRow.
 */
data class BasketVendorItemRowV2(
    @SerializedName("topContent")
    override val topContent: vendorrow.TopContent?,
    @SerializedName("mainImage")
    override val mainImage: vendorrow.MainImage?,
    @SerializedName("rightLabels")
    override val rightLabels: List<Label>?,
    @SerializedName("centerContent")
    override val centerContent: vendorrow.CenterContent?,
    override val contentStyle: ContentStyle?,
    @SerializedName("enabled")
    override val enabled: Boolean = false,
    @SerializedName("topLabel")
    override val topLabel: Label?,
    @SerializedName("sectionDivider")
    override val sectionDivider: vendorrow.SectionDivider?,
    @SerializedName("iconButton")
    override val iconButton: vendorrow.IconButtonContent?,
) : vendorrow.VendorItemRowV2
