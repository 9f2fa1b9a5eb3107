/*
 * Holds an optional list of action DTOs grouped under this on-appear model.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

internal data class OnAppearDto(
    val actions: List<ActionDto>?
)
