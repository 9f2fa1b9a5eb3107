/*
 * Holds the data for one delivery row: styled text lines, a left icon, optional actions and an
 * optional chevron.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.delivery_info.section

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.MultiStyledText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.google.gson.annotations.SerializedName

/**
 * Only iconLeft is declared non-nullable and is read from icon_left; lines is a mutable ArrayList,
 * unlike the read-only actions list.
 */
internal data class DeliveryTextLineSectionData(
    val lines: ArrayList<MultiStyledText>?,
    @SerializedName("icon_left")
    val iconLeft: SummaryIcon,
    val actions: List<ActionDto>?,
    val chevron: SummaryIcon?
)
