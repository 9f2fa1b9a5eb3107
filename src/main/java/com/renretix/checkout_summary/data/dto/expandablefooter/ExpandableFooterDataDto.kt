/*
 * Gson-mapped expandable footer: optional top components, the bottom sheet's components, actions
 * for when that sheet opens, and the footer bar; only topComponents is declared nullable.
 */
package com.renretix.checkout_summary.data.dto.expandablefooter

import com.renretix.checkout_summary.ui.components.base.ActionDto

import hc0.ComponentDto

import com.google.gson.annotations.SerializedName

data class ExpandableFooterDataDto(
    @SerializedName("top_components")
    val topComponents: List<ComponentDto>?,
    @SerializedName("bottom_sheet_components")
    val bottomSheetComponents: List<ComponentDto>,
    @SerializedName("on_bottom_sheet_opened")
    val onBottomSheetOpened: List<ActionDto>,
    val footer: FooterDataDto,
)
