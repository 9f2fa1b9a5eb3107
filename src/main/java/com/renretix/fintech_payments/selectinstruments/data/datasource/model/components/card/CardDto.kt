/*
 * Wraps card data as a component whose type is fixed to CARD.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.card

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.ComponentTypeDto

/**
 * The type is passed to the base constructor here, so callers supply only the data and cannot
 * choose another type.
 */
internal data class CardDto (val data: CardDataDto): BaseComponentDto(type = ComponentTypeDto.CARD)
