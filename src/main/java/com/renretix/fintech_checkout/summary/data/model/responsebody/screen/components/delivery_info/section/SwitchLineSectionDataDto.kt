/*
 * Holds a toggle row's data: styled text lines, a selected flag, a left icon and the actions tied
 * to changing the switch.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.delivery_info.section

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.MultiStyledText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other section types, this is a plain class with no generated equals, copy or
 * toString; every field is nullable, so isSelected may be null rather than false.
 */
internal class SwitchLineSectionDataDto(
        val lines: ArrayList<MultiStyledText>?,
        @SerializedName("is_selected")
        val isSelected: Boolean?,
        @SerializedName("icon_left")
        val iconLeft: SummaryIcon?,
        @SerializedName("on_change_actions")
        val onChangeActions: List<ActionDto>?,
)
