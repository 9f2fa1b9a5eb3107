/*
 * Holds a card's nested components, and the list may be null rather than empty.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.card

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent

data class CardData(
    val components: List<BaseComponent>?
)
