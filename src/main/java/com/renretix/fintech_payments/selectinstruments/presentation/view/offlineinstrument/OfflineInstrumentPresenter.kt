/*
 * Acts as the view model for one offline payment instrument: it reacts to shared component events
 * and supplies Compose state to OfflineInstrumentView. Events are matched to this instrument by
 * data id. An instruments-loaded event copies the enabled and checked flags, and an amount-updated
 * event records the symbol and amount. Each change replaces offlineInstrument with a new wrapper
 * instead of mutating it, while checkedState and amountState are the observable values the view
 * reads.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.offlineinstrument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import yz0.ComponentEvent

class OfflineInstrumentPresenter(private var offlineInstrument: OfflineInstrument) : ViewModel(), ComponentPresenter {
    private var symbol: String = ""
    /**
     * Unchecked until a matching instruments-loaded event arrives; the amount starts empty, with
     * an empty symbol.
     */
    private val checkedState: MutableState<Boolean> = mutableStateOf(false)
    private val amountState: MutableState<OfflineInstrumentAmountState> = mutableStateOf(OfflineInstrumentAmountState(null, ""))

    override fun onEvent(event: ComponentEvent) {
        when (event) {
            is ComponentEvent.InstrumentsLoadedEvent -> {
                val updatedInstrument = event.instruments
                    .firstOrNull { it.id == offlineInstrument.data.id }
                updatedInstrument?.let {
                    // Only isEnabled and isChecked come from the loaded entry, so the stored
                    // amount and the other fields are kept.
                    offlineInstrument = OfflineInstrument(
                        offlineInstrument.data.copy(
                            isEnabled = it.isEnabled,
                            isChecked = it.isChecked
                        )
                    )
                    // Mirrors the new flag into observable state so the view recomposes with it.
                    checkedState.value = it.isChecked
                }
            }

            is ComponentEvent.AmountUpdatedEvent -> {
                // Amount events for other instruments are ignored.
                if (event.instrumentId == offlineInstrument.data.id) {
                    symbol = event.symbol
                    event.amount?.let {
                        // The amount is converted to Double for both the data and the view state,
                        // so an amount of 150 becomes 150.0.
                        updateAmount(it.toDouble())
                        amountState.value = OfflineInstrumentAmountState(it.toDouble(), event.symbol)
                    } ?: run {
                        // A null amount clears the stored amount but still records the new symbol
                        // for display.
                        amountState.value = OfflineInstrumentAmountState(null, event.symbol)
                        updateAmount(null)
                    }
                }
            }
        }
    }

    @Composable
    override fun Content(onComponentsEvent: ComponentsEvent) {
        // The view observes the checked and amount values through their MutableState objects,
        // while offlineInstrument is passed as the value it holds at this composition.
        OfflineInstrumentView(offlineInstrument, checkedState, amountState, onComponentsEvent)
    }

    /**
     * Replaces only the amount field and keeps the id and flags; null clears it. amountState is
     * left untouched, so callers outside the event path must update it themselves.
     */
    fun updateAmount(amount: Double?) {
        val updatedData = offlineInstrument.data
            .copy(
                amount = amount
            )

        offlineInstrument = OfflineInstrument(updatedData)
    }

    override val title: String
        get() = ""
    override val description: String?
        get() = null
    /**
     * Fixed metadata: isEnabled is false here even when the instrument data itself is enabled.
     */
    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()
    override val isEnabled: Boolean
        get() = false
}
