/*
 * Adapts an AddInstrumentViewState to the ComponentPresenter contract. It reports a blank title,
 * no description and a disabled state. It forwards component action events to their own component
 * and draws the card through AddInstrumentView.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.addinstrument

import androidx.compose.runtime.Composable
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import m01.AddInstrumentViewState
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import yz0.ComponentEvent

internal class AddInstrumentPresenter(
    private val addInstrument: AddInstrumentViewState,
) : ComponentPresenter {

    override val title: String
        get() = ""

    override val description: String?
        get() = null

    override val isEnabled: Boolean
        get() = false

    override val associatedPresenter: MutableList<ComponentPresenter?> = mutableListOf()

    override fun onEvent(event: ComponentEvent) {
        // Only action events are handled, and any other event is dropped. The payload goes to the
        // component carried inside the event, not to this presenter.
        if (event is ComponentEvent.ComponentActionEvent) {
            event.component.handleEvent(event.payload)
        }
    }

    @Composable
    override fun Build(onComponentsEvent: ComponentsEvent) {
        AddInstrumentView(
            addInstrument = addInstrument,
            onComponentsEvent = onComponentsEvent,
        )
    }
}
