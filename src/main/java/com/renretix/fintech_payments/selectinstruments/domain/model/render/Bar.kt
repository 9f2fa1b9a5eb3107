package com.renretix.fintech_payments.selectinstruments.domain.model.render

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

/**
 * The screen's top bar: its title and the actions its button runs (empty when the payload gives none).
 */
data class Bar(
    val title: String?,
    val actions: List<Action>,
)
