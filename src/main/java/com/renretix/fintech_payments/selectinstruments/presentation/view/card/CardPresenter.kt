/*
 * Turns a card model into a presenter whose child presenters are built once, at construction, from
 * the card's components. Its own title, subtitle and selection state are fixed values. Rendering
 * hands the children and the event callback to CardView.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.card

import androidx.compose.runtime.Composable
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import events.ComponentEvent
import models.CardModel
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
class CardPresenter(private val card: CardModel) : ComponentPresenter {

    private val associatedPresenter = mutableListOf<ComponentPresenter>()

    init {
        // A null component list leaves the card with no children.
        card.content.getComponents()?.forEach { item ->
            associatedPresenter.add(item.component.toPresenter())
        }
    }

    override fun getTitle(): String = ""

    override fun getAssociatedPresenters(): List<ComponentPresenter> = associatedPresenter

    override fun getSubtitle(): String? = null

    override fun isSelected(): Boolean = false

    override fun onEvent(event: ComponentEvent) {
    }

    @Composable
    override fun Build(onComponentsEvent: ComponentsEvent) {
        CardView(associatedPresenter, onComponentsEvent)
    }

}
