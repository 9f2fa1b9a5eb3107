/*
 * Turns an app bar button click into a UiAction.Reset event on the shared event bus, carrying the
 * target URL of the component's navigate action.
 */
package com.renretix.alchemist.ui.component.button.appbar

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.UiAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class BarButtonViewModel(eventBus: EventBus) : EventViewModel<UiAction>(UiAction::class, eventBus) {

    fun onClick(component: Component) {
        // A component without a navigate action produces no event, so the click is ignored.
        component.findAction(TypeOfAction.NAVIGATE)?.let {
            val action = UiAction.Reset(it.targetUrl)

            // Emitted straight onto the bus under the UiAction class, with Dispatchers.Default
            // passed along.
            getEventBus().emit(
                UiAction::class,
                action,
                Dispatchers.Default
            )
        }
    }
}
