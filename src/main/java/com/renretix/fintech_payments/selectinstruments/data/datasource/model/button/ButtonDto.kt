/*
 * Describes a button by its required text, an optional style and a list of actions.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.button

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

data class ButtonDto(
    val text: String,
    val style: String?,
    val actions: List<ActionDto>
)
