/*
 * Wraps online-instrument data as a component whose type is always ONLINE_INSTRUMENT, because the
 * type is set in the base constructor call and callers pass only the data.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.onlineinstrument

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.ComponentTypeDto

internal data class OnlineInstrumentDto(val data: OnlineInstrumentDataDto) : BaseComponentDto(type = ComponentTypeDto.ONLINE_INSTRUMENT)
