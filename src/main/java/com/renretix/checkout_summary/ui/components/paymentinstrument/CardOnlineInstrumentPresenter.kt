/*
 * Shows an online card payment instrument as a Compose component. The current card result is held
 * in snapshot state, seeded from the instrument's data. onResult swaps in the new result from a
 * Changed result, and the view reads that same state object, so it recomposes. handleEvent runs
 * the instrument's action callbacks. Content must have run first; until then the callbacks receive
 * null.
 */
package com.renretix.checkout_summary.ui.components.paymentinstrument

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import instrumentdata.CardOnlineInstrument
import instrumentresult.CardPaymentInstrumentResult
import instrumentresult.PaymentInstrumentResult
import presenter.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenter.EventTrigger
import result.ComponentResult

internal class CardOnlineInstrumentPresenter(override val id: String, private val cardOnlineInstrument: CardOnlineInstrument) : ComponentPresenter {

    /**
     * Starts with the two leading values null. Completeness, title and button text come from the
     * instrument data until a Changed result replaces the whole value.
     */
    private val paymentInstrumentResult = mutableStateOf(
        CardPaymentInstrumentResult(
            null,
            null,
            isComplete = cardOnlineInstrument.data.checkout,
            paymentMethodTitle = cardOnlineInstrument.data.title,
            buttonText = cardOnlineInstrument.data.buttonText
        )
    )
    private val paymentInstrumentResultState: State<CardPaymentInstrumentResult> = paymentInstrumentResult
    /**
     * Null until Content composes, then overwritten on every recomposition.
     */
    private var onComponentsEventTrigger: EventTrigger? = null

    override fun onResult(result: ComponentResult) {
        // Any other result type is ignored and leaves the shown state unchanged.
        if (result is PaymentInstrumentResult.Changed) {
            paymentInstrumentResult.value = result.newResult
        }
    }

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger) {
        // Kept so that handleEvent, which gets no trigger, can hand it to the action callbacks.
        this.onComponentsEventTrigger = onComponentsEventTrigger
        CardOnlineInstrumentView(
            cardOnlineInstrument.data,
            paymentInstrumentResult
        )
    }

    override fun handleEvent(event: ComponentEvent) {
        if (event is ComponentEvent.ActionEvent) {
            cardOnlineInstrument.data.onActionClick?.forEach {
                // The trigger reaches a callback only if it is also a Context; otherwise each
                // callback gets null. A null onActionClick list runs nothing.
                val context = onComponentsEventTrigger as? Context
                it(context)
            }
        }
    }

}
