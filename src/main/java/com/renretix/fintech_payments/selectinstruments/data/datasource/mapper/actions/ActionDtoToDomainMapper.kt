/*
 * Maps one ActionDto to a domain Action by fetching the command registered for its type and
 * delegating to it; the result is null when no command matches the type or the command itself
 * returns null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.factory.ActionDtoToDomainCommandFactory
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

internal class ActionDtoToDomainMapper(private val actionDtoToDomainCommandFactory: ActionDtoToDomainCommandFactory) {
    fun map(actionDto: ActionDto): Action? {
        return actionDtoToDomainCommandFactory.get(actionDto.type)?.map(actionDto)
    }
}
