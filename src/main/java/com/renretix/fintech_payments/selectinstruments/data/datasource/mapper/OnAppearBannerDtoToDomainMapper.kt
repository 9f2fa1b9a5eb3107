/*
 * Maps the banner variant of OnAppearDto to the banner OnAppear model, and a null DTO gives null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner.OnAppearDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.OnAppear

internal class OnAppearBannerDtoToDomainMapper(
    private val actionDtoToDomainMapper: ActionDtoToDomainMapper
) {
    fun map(
        onAppearDto: OnAppearDto?
    ): OnAppear? {
        return onAppearDto?.let {
            OnAppear(
                actions = it.actions
                    ?.mapNotNull(actionDtoToDomainMapper::map)
                    .orEmpty()
            )
        }
    }
}
