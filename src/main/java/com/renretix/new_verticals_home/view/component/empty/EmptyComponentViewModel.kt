/*
 * Turns a click on the empty-state component into a retry request for the shop list.
 */
package com.renretix.new_verticals_home.view.component.empty

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.new_verticals_home.view.event.ShopListEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class EmptyComponentViewModel(
    eventBus: EventBus
) : EventViewModel<ShopListEvent>(ShopListEvent::class, eventBus) {

    fun onClick(component: Component) {
        // The block that sends ShopListEvent.Retry is tied to the RETRY action type of the clicked
        // component.
        component.action(TypeOfAction.RETRY) {
            sendEvent(ShopListEvent.Retry)
        }
    }
}
