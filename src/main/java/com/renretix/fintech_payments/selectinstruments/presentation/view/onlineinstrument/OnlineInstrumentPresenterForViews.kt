package com.renretix.fintech_payments.selectinstruments.presentation.view.onlineinstrument

import android.content.Context
import android.view.View
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrumentData
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter

/**
 * Presents a saved online instrument (a card and the like): its radio state follows
 * UpdateInstrumentsState for its id, and its row is hidden once OnlineInstrumentDeleted names it.
 * (The view-based version OnlineInstrument.build() creates; OnlineInstrumentPresenter.kt is
 * another, Compose version.)
 */
internal class OnlineInstrumentPresenter(private val onlineInstrument: OnlineInstrument) : ComponentPresenter {

    private var view: OnlineInstrumentItemView? = null

    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()

    override fun build(context: Context): View {
        val view = OnlineInstrumentItemView(context)
        view.build(onlineInstrument)
        this.view = view
        return view
    }

    override fun onNewEvent(event: Event) {
        when (event) {
            is Event.UpdateInstrumentsState -> event.instruments.filterIsInstance<OnlineInstrumentData>()
                .firstOrNull { it.id == onlineInstrument.data.id }
                ?.let { view?.updateSelection(it.isSelected, it.isEnabled) }
            is Event.OnlineInstrumentDeleted -> if (event.onlineInstrument.data.id == onlineInstrument.data.id) {
                view?.visibility = View.GONE
            }
            else -> Unit
        }
    }
}
