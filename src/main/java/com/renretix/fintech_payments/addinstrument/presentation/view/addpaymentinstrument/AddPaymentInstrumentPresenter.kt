/*
 * Wraps a single AddPaymentInstrument as a Presenter. Its Build renders that instrument through
 * AddPaymentInstrumentViewCompose and passes the caller's OnComponentsEvent through unchanged.
 */
package com.renretix.fintech_payments.addinstrument.presentation.view.addpaymentinstrument

import androidx.compose.runtime.Composable
import com.renretix.fintech_payments.addinstrument.presentation.view.OnComponentsEvent
import model.AddPaymentInstrument
import com.renretix.presenters.Presenter
class AddPaymentInstrumentPresenter(
    addPaymentInstrument: AddPaymentInstrument,
) : Presenter {

    var addPaymentInstrument: AddPaymentInstrument = addPaymentInstrument
        private set

    private val associatedPresenter = mutableListOf<Presenter>()

    /**
     * Returns the backing mutable list as a read-only List. Nothing in this class adds to it, so
     * it is empty here.
     */
    override fun associatedPresenters(): List<Presenter> = associatedPresenter

    @Composable
    override fun Build(onComponentsEvent: OnComponentsEvent) {
        AddPaymentInstrumentViewCompose(addPaymentInstrument, onComponentsEvent)
    }
}
