package com.renretix.basket.alchemistone.component.basketvendoritemrow.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.fenix_bdui.view.components.label.Label

/**
 * Any field missing from the JSON is left null. Because contentStyle has no SerializedName, Gson
 * matches it by its field name.
 */
data class BasketVendorItemRow(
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
) : vendorrow.VendorItemRow
