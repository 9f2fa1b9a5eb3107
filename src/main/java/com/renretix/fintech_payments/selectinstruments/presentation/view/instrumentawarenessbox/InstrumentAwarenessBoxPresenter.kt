/*
 * Wraps an InstrumentAwarenessBoxData in the ComponentPresenter contract and hands rendering to
 * InstrumentAwarenessBoxView, which gets the data and the shared event callback. The presenter
 * holds no state of its own.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.instrumentawarenessbox

import androidx.compose.runtime.Composable
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import w01.InstrumentAwarenessBoxData
import yz0.ComponentEvent

class InstrumentAwarenessBoxPresenter(private val instrumentAwarenessBoxData: InstrumentAwarenessBoxData) : ComponentPresenter {

    override fun onEvent(event: ComponentEvent) {
        // This component does not react to events
    }

    @Composable
    override fun Content(onComponentsEvent: ComponentsEvent) {
        InstrumentAwarenessBoxView(instrumentAwarenessBoxData, onComponentsEvent)
    }

    /**
     * Fixed metadata: the title is empty, there is no description, there are no associated
     * presenters, and isEnabled is always false.
     */
    override val title: String
        get() = ""
    override val description: String?
        get() = null
    override val associatedPresenter: List<ComponentPresenter> = mutableListOf()
    override val isEnabled: Boolean
        get() = false
}
