/*
 * Builds the domain Bar from a BarDto, keeping the title and mapping its actions.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.BarDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.Bar

internal class BarDtoToDomainMapper(
    private val actionDtoToDomainMapper: ActionDtoToDomainMapper
) {
    fun map(
        barDto: BarDto
    ): Bar =
        Bar(
            title = barDto.title,
            actions = barDto.actions?.mapNotNull(actionDtoToDomainMapper::map).orEmpty()
        )
}
