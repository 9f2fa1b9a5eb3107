/*
 * Adapts a DeliveryInfo into a ComponentPresenter that the component framework can build by id.
 * Build records the event trigger it receives and renders DeliveryInfoView with the stored data.
 * onResult and onEvent have empty bodies.
 */
package com.renretix.checkout_summary.ui.components.delivery_info

import androidx.compose.runtime.Composable

import components.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import components.ComponentsEventTrigger

import deliveryinfo.DeliveryInfo

import results.ComponentResult

class DeliveryInfoPresenter(
    override val id: String,
    private val deliveryInfo: DeliveryInfo,
) : ComponentPresenter {

    /**
     * This is null until Build first runs, and every recomposition overwrites it with the latest
     * trigger.
     */
    private var onComponentsEventTrigger: ComponentsEventTrigger? = null

    @Composable
    override fun Build(
        onComponentsEventTrigger: ComponentsEventTrigger
    ) {
        this@DeliveryInfoPresenter.onComponentsEventTrigger = onComponentsEventTrigger
        DeliveryInfoView(
            deliveryInfo = deliveryInfo,
        )
    }

    /**
     * Results sent to this presenter change no state.
     */
    override fun onResult(result: ComponentResult) {}

    override fun onEvent(event: ComponentEvent.Action) {}
}
