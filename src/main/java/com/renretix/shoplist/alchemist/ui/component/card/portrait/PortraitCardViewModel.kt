/*
 * Turns a card click into a global navigation event. If the component has a NAVIGATE action, its
 * target URL is sent on the event bus as GlobalAction.Navigate.
 */
package com.renretix.shoplist.alchemist.ui.component.card.portrait

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.model.TypeOfAction
import com.renretix.shoplist.alchemist.core.viewmodel.EventViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class PortraitCardViewModel(
    eventBus: EventBus
) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {

    fun onClick(component: Component) {
        // A component without a NAVIGATE action is ignored, so the click sends nothing.
        component.findAction(TypeOfAction.NAVIGATE)?.let {
            send(GlobalAction.Navigate(it.targetUrl))
        }
    }
}
