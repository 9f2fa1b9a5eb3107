/*
 * Wraps a required ButtonDto, with its text, style and actions, as a component whose type is
 * always BUTTON.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.actionview

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.button.ButtonDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto

data class ButtonComponentDto(
    val data: ButtonDto
) : BaseComponentDto("BUTTON")
