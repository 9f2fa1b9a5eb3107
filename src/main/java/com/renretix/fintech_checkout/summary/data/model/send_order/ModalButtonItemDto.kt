package com.renretix.fintech_checkout.summary.data.model.send_order

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryButtonStyle
import java.io.Serializable
import kl.b_2

/**
 * Implements java.io.Serializable, so any ActionDto or SummaryButtonStyle held here must also be
 * serializable. Otherwise Java serialization throws NotSerializableException.
 */
data class ModalButtonItemDto(
    @b_2("title") val title: String,
    @b_2("actions") val actions: List<ActionDto>?,
    @b_2("style") val style: SummaryButtonStyle?
) : Serializable
