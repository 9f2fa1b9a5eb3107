/*
 * Builds a ViewPresenter for a card component by pairing a CardPresenter made from this card with
 * the presenters that CardPresenter reports as associated.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.card

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.ComponentType
import com.renretix.fintech_payments.selectinstruments.presentation.view.card.CardPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

data class Card(
    val data: CardData
) : BaseComponent(ComponentType.CARD) {
    override fun build(): ViewPresenter {
        // The same presenter instance supplies both arguments, so the associated list always comes
        // from this card's own presenter.
        val presenter = CardPresenter(this)
        return ViewPresenter(presenter, presenter.getAssociatedPresenters())
    }
}
