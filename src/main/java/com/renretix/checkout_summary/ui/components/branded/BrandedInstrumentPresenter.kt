/*
 * Presents one branded payment instrument. It seeds a state with the model's branded instrument,
 * info text and right icon, replaces that state with loaded results from onResult, and runs the
 * model's actions on action events. Build must run before handleEvent, because it stores the
 * trigger that the actions receive.
 */
package com.renretix.checkout_summary.ui.components.branded

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import cf0.BrandedInstrumentModel

import com.renretix.checkout_summary.ui.components.base.ActionData

import ig0.ComponentResult

import ng0.PaymentInstrumentOutcome
import ng0.PaymentInstrumentResult

import p1.MutableState

import ug0.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import ug0.EventTrigger

internal class BrandedInstrumentPresenter(
    override val id: String,
    private val brandedInstrument: BrandedInstrumentModel,
) : ComponentPresenter {

    /**
     * Stays null until Build runs, so an earlier action event passes null to every action.
     */
    private var onComponentsEventTrigger: EventTrigger? = null

    /**
     * The first two arguments stay null until a Loaded outcome replaces the whole result. The view
     * gets this state object rather than a copy.
     */
    private val paymentInstrumentResult: MutableState<PaymentInstrumentResult> =
        mutableStateOf(
            PaymentInstrumentResult(
                null,
                null,
                brandedInstrument = brandedInstrument.data.brandedInstrument,
                infoTextModel = brandedInstrument.data.infoTextModel,
                iconRightBrandedImage = brandedInstrument.data.iconRightBrandedImage
            )
        )

    override fun onResult(result: ComponentResult) {
        // Any other result type is ignored, and the current result is kept.
        if (result is PaymentInstrumentOutcome.Loaded) {
            paymentInstrumentResult.value = result.paymentInstrumentResult
        }
    }

    @Composable
    override fun Build(onComponentsEventTrigger: EventTrigger) {
        // This is reassigned on every composition, so the latest trigger replaces the earlier one.
        this.onComponentsEventTrigger = onComponentsEventTrigger
        BrandedInstrumentView(
            brandedInstrumentModel = brandedInstrument.data,
            paymentInstrumentResult = paymentInstrumentResult
        )
    }

    override fun handleEvent(event: ComponentEvent) {
        // Other events are ignored, and a null actions list runs nothing.
        if (event is ComponentEvent.ActionEvent) {
            // Each action gets the trigger as a Context when it is one, otherwise null.
            brandedInstrument.data.actions?.forEach { action: ActionData ->
                action.invoke(onComponentsEventTrigger as? Context)
            }
        }
    }
}
