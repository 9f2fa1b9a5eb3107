/*
 * Holds a card's child components; the list may be null as well as empty.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.card

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto

internal data class CardDataDto(val components: List<BaseComponentDto>?)
