package com.renretix.fintech_payments.selectinstruments.presentation.view.offlineinstrument

import android.content.Context
import android.view.View
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrumentData
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter

/**
 * Presents an offline instrument (cash and the like): its radio state follows UpdateInstrumentsState
 * and the entered cash amount follows UpdateEnteredAmountState, each only for this instrument's id.
 * (The view-based version OfflineInstrument.build() creates; OfflineInstrumentPresenter.kt is
 * another, Compose version.)
 */
internal class OfflineInstrumentPresenter(
    private val offlineInstrument: OfflineInstrument,
    private val symbol: String = "",
) : ComponentPresenter {

    private var view: OfflineInstrumentFacade? = null

    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()

    override fun build(context: Context): View {
        val view = OfflineInstrumentView(context)
        view.build(offlineInstrument, symbol)
        this.view = view
        return view
    }

    override fun onNewEvent(event: Event) {
        when (event) {
            is Event.UpdateInstrumentsState -> event.instruments.filterIsInstance<OfflineInstrumentData>()
                .firstOrNull { it.id == offlineInstrument.data.id }
                ?.let { view?.updateSelection(it.isSelected, it.isEnabled) }
            is Event.UpdateEnteredAmountState -> if (event.instrumentId == offlineInstrument.data.id) {
                view?.updateEnteredAmount(event.amount, event.symbol)
            }
            else -> Unit
        }
    }
}
