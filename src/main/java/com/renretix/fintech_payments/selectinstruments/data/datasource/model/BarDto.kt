package com.renretix.fintech_payments.selectinstruments.data.datasource.model

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

/**
 * The payment instruments screen's top bar in the payload: its title and the actions of its button.
 */
data class BarDto(
    val title: String?,
    val actions: List<ActionDto>?,
)
