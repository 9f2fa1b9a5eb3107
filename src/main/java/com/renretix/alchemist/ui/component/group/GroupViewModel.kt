/*
 * Turns a change in an item's checked state into a UiAction.SelectSingle event on the shared event
 * bus, while the view model itself is typed on GlobalAction through EventViewModel.
 */
package com.renretix.alchemist.ui.component.group

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.bus.UiAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class GroupViewModel(eventBus: EventBus) :
    EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {

    /**
     * Only a component that carries a SET_UNIQUE action emits anything, and any other component
     * makes this a no-op. The action's targetUrl becomes the event target, and the emission runs
     * on Dispatchers.Default.
     */
    fun onItemChecked(component: Component, checked: Boolean) {
        component.findAction(TypeOfAction.SET_UNIQUE)?.run {
            getEventBus().emit(
                UiAction::class,
                UiAction.SelectSingle(
                    target = targetUrl,
                    checked = checked
                ),
                Dispatchers.Default
            )
        }
    }
}
