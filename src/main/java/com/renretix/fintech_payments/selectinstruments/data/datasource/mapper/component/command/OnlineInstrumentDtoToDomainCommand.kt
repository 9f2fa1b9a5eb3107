/*
 * Maps an online instrument DTO to a domain OnlineInstrument, copying the plain fields, including
 * the deletable flag, and handing promo and tracking info to the injected mappers. Unlike the
 * other component commands here, this class is public rather than internal.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.PromoDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.tracking.TrackingInfoDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.onlineinstrument.OnlineInstrumentDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrumentData

class OnlineInstrumentDtoToDomainCommand(
    private val promoDtoToDomainMapper: PromoDtoToDomainMapper,
    private val trackingInfoDtoToDomainMapper: TrackingInfoDtoToDomainMapper,
) : BaseComponentDtoToDomainCommand {

    override fun map(baseComponentDto: BaseComponentDto): BaseComponent? {
        // Returns null for a DTO that is not an OnlineInstrumentDto or that has null data, so
        // callers such as the card command's mapNotNull drop it. Every argument is named, so their
        // order here does not have to follow the constructor's.
        return (baseComponentDto as? OnlineInstrumentDto)?.data?.let {
            OnlineInstrumentData(
                id = it.id,
                isEnabled = it.isEnabled,
                isSelected = it.isSelected,
                title = it.title,
                description = it.description,
                icon = it.icon,
                isDeletable = it.isDeletable,
                promo = promoDtoToDomainMapper.map(it.promo),
                trackingInfo = trackingInfoDtoToDomainMapper.map(it.trackingInfo),
            ).let(::OnlineInstrument)
        }
    }
}
