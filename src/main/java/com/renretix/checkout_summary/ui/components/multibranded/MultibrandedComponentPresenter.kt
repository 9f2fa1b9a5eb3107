/*
 * Presents a multibranded payment component: it holds the instrument state that the view draws,
 * replaces that state when an Updated result arrives, and runs the component's actions on action
 * events. The event trigger is stored only when Build runs, so until then it is null and
 * handleEvent passes null to each action.
 */
package com.renretix.checkout_summary.ui.components.multibranded

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import models.MultibrandedComponent

import paymentinstrument.PaymentInstrumentResult
import paymentinstrument.PaymentInstrumentResults

import presentation.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presentation.ComponentsEventTrigger

import results.ComponentResult

class MultibrandedComponentPresenter(
    override val id: String,
    private val multibrandedComponent: MultibrandedComponent
) : ComponentPresenter {

    /**
     * Compose observes this state, so replacing it in handleResult redraws the view. It starts
     * with its first two arguments null, plus the component's enabled flag, description and
     * accessibility label.
     */
    private val paymentInstrumentResult: MutableState<PaymentInstrumentResult> =
        mutableStateOf(
            PaymentInstrumentResult(
                null,
                null,
                multibrandedComponent.data.enabled,
                multibrandedComponent.data.description,
                multibrandedComponent.data.accessibilityLabel
            )
        )

    private var onComponentsEventTrigger: ComponentsEventTrigger? = null

    override fun handleResult(result: ComponentResult) {
        // Other result types are ignored, and an update replaces the whole value rather than
        // merging fields.
        if (result is PaymentInstrumentResults.Updated) paymentInstrumentResult.value = result.paymentInstrumentResult
    }

    @Composable
    override fun Build(onComponentsEventTrigger: ComponentsEventTrigger) {
        // This is saved on every composition, so handleEvent always uses the most recent trigger.
        this.onComponentsEventTrigger = onComponentsEventTrigger
        renderMultibrandedComponent(
            multibrandedComponent.data,
            paymentInstrumentResult
        )
    }

    override fun handleEvent(event: ComponentEvent) {
        // Only ActionEvent runs actions, and a null actions list does nothing. Each action gets
        // the trigger only when it is a Context, and null otherwise.
        if (event is ComponentEvent.ActionEvent) multibrandedComponent.data.actions
            ?.forEach { actionData ->
                actionData.invoke(onComponentsEventTrigger as? Context)
            }
    }
}
