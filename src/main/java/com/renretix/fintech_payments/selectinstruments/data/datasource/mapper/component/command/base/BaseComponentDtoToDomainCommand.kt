/*
 * Declares one conversion step from a component DTO to a domain component; the signature lets an
 * implementation return null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.base

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent

internal interface BaseComponentDtoToDomainCommand {
    fun map(component: BaseComponentDto): BaseComponent?
}
