/*
 * Does the same mapping as the banner variant, but for the render-level OnAppearDto and OnAppear
 * types from a different package.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.OnAppearDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.OnAppear

internal class OnAppearDtoToDomainMapper(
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
