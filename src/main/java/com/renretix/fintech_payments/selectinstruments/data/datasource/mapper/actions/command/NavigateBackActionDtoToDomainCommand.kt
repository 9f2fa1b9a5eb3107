/*
 * Recognises a NavigateBackActionDto and produces a NavigateBackAction, which takes no data.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.base.ActionDtoToDomainBaseCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.nivageteback.NavigateBackActionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.nivageteback.NavigateBackAction

internal class NavigateBackActionDtoToDomainCommand : ActionDtoToDomainBaseCommand {
    /**
     * No field of the DTO is read: every NavigateBackActionDto maps to a new NavigateBackAction,
     * and any other ActionDto subtype maps to null.
     */
    override fun map(actionDto: ActionDto): Action? = ((actionDto as? NavigateBackActionDto)?.let { NavigateBackAction() })
}
