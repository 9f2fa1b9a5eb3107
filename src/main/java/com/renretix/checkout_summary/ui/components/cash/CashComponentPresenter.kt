/*
 * Keeps the cash payment row's display state in a Compose mutable state, seeded from the component
 * data's checked flag, model and title. onResult replaces that state when a
 * PaymentInstrumentUpdate.Changed arrives and ignores other results. It reads the cash amount from
 * the keychain store under the update's key. Build passes the state to CashComponentView and
 * stores the event trigger that handleEvent later hands to the component's actions.
 */
package com.renretix.checkout_summary.ui.components.cash

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import cashmodel.CashComponent
import com.renretix.checkout_summary.interactions.AmountFormatter.formatToPrice
import keychain.KeychainAccess
import paymentinstrument.PaymentInstrumentResult
import paymentinstrument.PaymentInstrumentUpdate
import presentation.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presentation.EventTrigger
import results.ComponentResult

class CashComponentPresenter(override val id: String,
                             private val cashComponent: CashComponent) : ComponentPresenter {
    /**
     * Before any update, extraText and title are null, so no amount line shows until onResult sees
     * a positive amount.
     */
    private val cashAmountResult = mutableStateOf(
        PaymentInstrumentResult(
            extraText = null,
            title = null,
            selected = cashComponent.data.checked,
            paymentInstrumentType = cashComponent.data.model,
            text = cashComponent.data.title
        )
    )
    /**
     * Null until Build first runs, so actions fired by an earlier event receive null.
     */
    private var onComponentsEventTrigger: EventTrigger? = null

    override fun onResult(result: ComponentResult) {
        (result as? PaymentInstrumentUpdate.Changed)?.let { cashUpdate ->
            val keychain = KeychainAccess.store()

            // A missing key or an unparseable value falls back to 0, so "abc" becomes 0 and "12.5"
            // becomes 12.5.
            val cashAmount = keychain.get(cashUpdate.state.keychainKey)?.toFloatOrNull() ?: 0f

            // The whole object is replaced rather than mutated, so Compose observes the change;
            // with an amount of 0, both extraText and title are hidden.
            cashAmountResult.value = PaymentInstrumentResult(
                extraText = if (cashAmount > 0) cashAmount.formatToPrice() else null,
                title = if (cashAmount > 0) cashUpdate.state.extraText else null,
                selected = cashUpdate.state.selected,
                paymentInstrumentType = cashUpdate.state.model,
                text = cashUpdate.state.text
            )
        }
    }

    @Composable
    override fun Build(onComponentsEventTrigger: EventTrigger) {
        // Reassigned on every recomposition, so handleEvent always uses the latest trigger.
        this.onComponentsEventTrigger = onComponentsEventTrigger
        CashComponentView(
            cashComponent.data,
            cashAmountResult,
        )
    }

    override fun handleEvent(event: ComponentEvent) {
        if (event is ComponentEvent.ActionEvent) {
            cashComponent.data.actions?.forEach {
                // Actions get the trigger only when it is also a Context; otherwise they get null.
                it.invoke(onComponentsEventTrigger as? Context)
            }
        }
    }
}
