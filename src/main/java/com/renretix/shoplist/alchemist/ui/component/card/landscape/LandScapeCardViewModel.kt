/*
 * Turns a card click into a GlobalAction that is sent on the EventBus. Which action is sent
 * depends on the actions the clicked Component carries.
 */
package com.renretix.shoplist.alchemist.ui.component.card.landscape

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.model.TypeOfAction
import com.renretix.shoplist.alchemist.core.viewmodel.EventViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LandScapeCardViewModel(eventBus: EventBus): EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {

    // A modal action takes precedence; otherwise the card navigates directly.
    fun onClick(component: Component) {
        val modalAction = component.findAction(TypeOfAction.MODAL)
        if (modalAction == null)
            // Here the send happens inside the callback given to the NAVIGATE action.
            component.action(TypeOfAction.NAVIGATE) {
                send(GlobalAction.Navigate(it.targetUrl))
            }
        else
            send(GlobalAction.Modal(modalAction.targetUrl, component.findAction(TypeOfAction.NAVIGATE)?.targetUrl))
    }
}
