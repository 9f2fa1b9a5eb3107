/*
 * Maps an offline instrument DTO to a domain OfflineInstrument, copying its plain fields and
 * delegating the nested button and tracking info to their own mappers. The command holds no state
 * beyond the two injected mappers, so one instance can serve many calls.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.ButtonDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.tracking.TrackingInfoDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.offlineinstrument.OfflineInstrumentDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrumentData

internal class OfflineInstrumentDtoToDomainCommand(
    private val buttonDtoToDomainMapper: ButtonDtoToDomainMapper,
    private val trackingInfoDtoToDomainMapper: TrackingInfoDtoToDomainMapper,
) : BaseComponentDtoToDomainCommand {

    override fun map(baseComponentDto: BaseComponentDto): BaseComponent? {
        // Gives null when the DTO is not an OfflineInstrumentDto or its data is null. The ninth
        // argument is always null and is passed positionally after the named ones. Kotlin allows
        // this only while every argument before it stays at its declared position, so reordering
        // the named arguments breaks the call.
        return (baseComponentDto as? OfflineInstrumentDto)?.data?.let {
            OfflineInstrumentData(
                id = it.id,
                isEnabled = it.isEnabled,
                isSelected = it.isSelected,
                title = it.title,
                description = it.description,
                icon = it.icon,
                button = buttonDtoToDomainMapper.map(it.button),
                trackingInfo = trackingInfoDtoToDomainMapper.map(it.trackingInfo),
                null,
            ).let(::OfflineInstrument)
        }
    }
}
