/*
 * Handles message box clicks by asking the clicked component to perform a CLOSE action. The view
 * model passes GlobalAction and the event bus to EventViewModel.
 */
package com.renretix.shoplist.alchemist.ui.component.messagebox

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.model.TypeOfAction
import com.renretix.shoplist.alchemist.core.viewmodel.EventViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class MessageBoxViewModel(eventBus: EventBus) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {
    fun onItemClicked(component: Component) {
        component.action(TypeOfAction.CLOSE) {}
    }
}
