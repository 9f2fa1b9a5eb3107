/*
 * Gson-mapped payload for a block of information rows with an optional title.
 */
package com.renretix.checkout_summary.data.dto.information_rows

import com.renretix.checkout_summary.ui.components.base.ActionDto
import components.InformationRow
import components.InformationTitle
import com.google.gson.annotations.SerializedName

/**
 * The "on_appear" JSON key fills onAppear, which may be null.
 */
internal data class InformationRowsDataDto(
    val title: InformationTitle?,
    val rows: List<InformationRow>,
    @SerializedName("on_appear")
    val onAppear: List<ActionDto>?,
)
