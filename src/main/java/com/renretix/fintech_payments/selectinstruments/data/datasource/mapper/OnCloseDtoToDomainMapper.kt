/*
 * Maps a non-null OnCloseDTO to OnClose, so unlike the appear mappers it always returns an object.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner.OnCloseDTO
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.OnClose

internal class OnCloseDtoToDomainMapper(
    private val actionDtoToDomainMapper: ActionDtoToDomainMapper
) {
    fun map(onCloseDTO: OnCloseDTO): OnClose =
        OnClose(
            actions = onCloseDTO.actions
                ?.mapNotNull(actionDtoToDomainMapper::map)
                .orEmpty()
        )
}
