/*
 * Wraps offline-instrument data as a component whose type is always OFFLINE_INSTRUMENT, because
 * the type is set in the base constructor call and callers pass only the data.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.offlineinstrument

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.ComponentTypeDto

internal data class OfflineInstrumentDto(val data: OfflineInstrumentDataDto) : BaseComponentDto(type = ComponentTypeDto.OFFLINE_INSTRUMENT)
