/*
 * Handles a click on a message box by invoking the clicked component's CLOSE action with an empty
 * block. The view model is tied to the event bus for GlobalAction events.
 */
package com.renretix.alchemist.ui.component.messagebox

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class MessageBoxViewModel(eventBus: EventBus) : EventViewModel<GlobalAction>(
    GlobalAction::class,
    eventBus
) {

    fun onItemClicked(component: Component) {
        component.action(TypeOfAction.CLOSE) {
        }
    }

}
