/*
 * Recognises a SelectInstrumentActionDto and produces a SelectInstrumentAction, which takes no
 * data.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.base.ActionDtoToDomainBaseCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.selectinstrument.SelectInstrumentActionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.selectinstrument.SelectInstrumentAction

internal class SelectInstrumentActionDtoToDomainCommand : ActionDtoToDomainBaseCommand {
    /**
     * No field of the DTO is read: every SelectInstrumentActionDto maps to a new
     * SelectInstrumentAction, and any other ActionDto subtype maps to null.
     */
    override fun map(actionDto: ActionDto): Action? = ((actionDto as? SelectInstrumentActionDto)?.let { SelectInstrumentAction() })
}
