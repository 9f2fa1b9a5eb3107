/*
 * Maps a button component DTO to a domain ButtonComponent by passing its data to the injected
 * ButtonDtoToDomainMapper.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.ButtonDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.actionview.ButtonComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.actionview.ButtonComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent

internal class ButtonComponentDtoToDomainCommand(
    private val buttonDtoToDomainMapper: ButtonDtoToDomainMapper
) : BaseComponentDtoToDomainCommand {

    override fun map(baseComponentDto: BaseComponentDto): BaseComponent? {
        // Only a ButtonComponentDto passes the safe cast, and any other DTO gives null. Unlike the
        // banner command, this one hands the mapper the DTO's data field rather than the whole
        // DTO.
        return (baseComponentDto as? ButtonComponentDto)?.let {
            ButtonComponent(buttonDtoToDomainMapper.map(it.data))
        }
    }
}
