/*
 * Maps an optional ButtonDto to an optional Button and returns null when no DTO is given.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.button.ButtonDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.button.Button

internal class ButtonDtoToDomainMapper(
    private val actionDtoToDomainMapper: ActionDtoToDomainMapper
) {
    fun map(buttonDto: ButtonDto?): Button? {
        return buttonDto?.let {
            Button(
                text = it.text,
                style = it.style,
                actions = buttonDto.actions.mapNotNull(actionDtoToDomainMapper::map)
            )
        }
    }
}
