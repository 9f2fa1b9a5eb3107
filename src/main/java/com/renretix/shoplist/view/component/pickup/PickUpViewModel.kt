/*
 * Turns a click on the pick-up component into a global navigate event carrying the target URL of
 * its NAVIGATE action.
 */
package com.renretix.shoplist.view.component.pickup

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.component.data.Action
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class PickUpViewModel(eventBus: EventBus) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {
    /**
     * Nothing is sent when the component has no NAVIGATE entry or that entry is not an Action,
     * because of the safe cast.
     */
    fun onClick(component: Component) {
        (component.actions[TypeOfAction.NAVIGATE] as? Action)?.apply {
            sendEvent(GlobalAction.Navigate(targetUrl))
        }
    }
}
