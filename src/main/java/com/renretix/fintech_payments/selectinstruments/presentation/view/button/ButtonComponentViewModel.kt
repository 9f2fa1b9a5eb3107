/*
 * Presents one button component to the host screen. It answers the presenter queries with fixed
 * empty values and keeps the button's enabled flag as Compose state. Availability events update
 * that state, and Build hands it to ButtonComponentView, so the button re-renders as enabled or
 * disabled.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.actionview.ButtonComponent
import events.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
class ButtonComponentViewModel(
    private val buttonComponent: ButtonComponent
) : ViewModel(), ComponentPresenter {
    /**
     * Always empty, because this presenter has no children.
     */
    private val associatedPresenter: List<ComponentPresenter> = ArrayList()
    /**
     * The button starts enabled until an availability event arrives.
     */
    private val buttonAvailability: MutableState<Boolean> = mutableStateOf(true)

    override fun getAssociatedPresenters(): List<ComponentPresenter> = associatedPresenter
    override fun getSubtitle(): String? = null
    override fun isSelected(): Boolean = false
    override fun getTitle(): String = ""

    override fun onEvent(event: ComponentEvent) {
        // Every other event type is ignored.
        if (event is ComponentEvent.ButtonAvailabilityChanged) {
            buttonAvailability.value = event.isEnabled
        }
    }

    @Composable
    override fun Build(onComponentsEvent: ComponentsEvent) {
        ButtonComponentView(buttonComponent, buttonAvailability, onComponentsEvent)
    }
}
