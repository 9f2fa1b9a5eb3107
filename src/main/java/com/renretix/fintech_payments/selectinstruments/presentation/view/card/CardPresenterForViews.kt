package com.renretix.fintech_payments.selectinstruments.presentation.view.card

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.card.Card
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter

/**
 * Presents a card of the instruments screen: a rounded card holding the views of its components
 * one under the other. The components' presenters are its associated presenters, so screen events
 * reach them directly. (The view-based version Card.build() creates; CardPresenter.kt is another,
 * Compose version.)
 */
internal class CardPresenter(private val card: Card) : ComponentPresenter {

    private val componentPresenters = card.data.components.orEmpty().map { it.build() }

    override val associatedPresenter: List<ComponentPresenter> =
        componentPresenters.flatMap { listOf(it.presenter) + it.associated.orEmpty() }

    fun getAssociatedPresenters(): List<ComponentPresenter> = associatedPresenter

    override fun build(context: Context): View {
        val density = context.resources.displayMetrics.density
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        componentPresenters.forEach { container.addView(it.presenter.build(context)) }
        return CardView(context).apply {
            radius = CARD_RADIUS_DP * density
            cardElevation = CARD_ELEVATION_DP * density
            useCompatPadding = true
            addView(container)
        }
    }

    override fun onNewEvent(event: Event) {
    }

    private companion object {
        const val CARD_RADIUS_DP = 12f
        const val CARD_ELEVATION_DP = 2f
    }
}
