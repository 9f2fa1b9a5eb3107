/*
 * Gson-mapped model of a vendor item row that implements VendorItemRow. Each SerializedName
 * matches its property name, and contentStyle has no annotation, so Gson maps it by field name.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.fenix_bdui.view.components.label.model.FenixLabelContent

/**
 * rightLabels holds FenixLabelContent items, while the V2 model uses Label.
 */
data class BasketVendorItemRow(
    @SerializedName("topContent")
    override val topContent: TopContent?,
    @SerializedName("mainImage")
    override val mainImage: MainImage?,
    @SerializedName("rightLabels")
    override val rightLabels: List<FenixLabelContent>?,
    @SerializedName("centerContent")
    override val centerContent: CenterContent?,
    override val contentStyle: ComponentStyle?,
    @SerializedName("enabled")
    override val enabled: Boolean = false,
) : VendorItemRow
