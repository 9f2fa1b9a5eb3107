/*
 * Turns a tapped Component's actions into GlobalAction events sent through EventViewModel. A MODAL
 * action takes precedence, and its target is sent as a Modal event. Without a MODAL action, the
 * NAVIGATE action's target is sent as a Navigate event.
 */
package com.renretix.shoplist.alchemist.ui.component.button

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.model.TypeOfAction
import com.renretix.shoplist.alchemist.core.viewmodel.EventViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ImageButtonViewModel(
    eventBus: EventBus
) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {

    fun onClick(component: Component) {
        val currentAction = component.findAction(TypeOfAction.MODAL)

        if (currentAction == null) {
            component.action(TypeOfAction.NAVIGATE) {
                it.targetUrl.let {
                    send(GlobalAction.Navigate(it))
                }
            }
        } else {
            val destinationAction = component.findAction(TypeOfAction.NAVIGATE)
            // With no NAVIGATE action, destinationAction is null, so Modal carries a null second
            // target.
            send(GlobalAction.Modal(currentAction.targetUrl, destinationAction?.targetUrl))
        }
    }
}
