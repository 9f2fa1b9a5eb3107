/*
 * Handles clicks on the empty-state component by turning its retry action into a shop-list Retry
 * event on the event bus.
 */
package com.renretix.shoplist.view.component.empty

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.shoplist.view.event.ShopListEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class EmptyComponentViewModel(eventBus: EventBus) : EventViewModel<ShopListEvent>(ShopListEvent::class, eventBus) {

    fun onClick(component: Component) {
        // The send is passed as the block for the component's RETRY action type.
        component.action(TypeOfAction.RETRY) {
            sendEvent(ShopListEvent.Retry)
        }
    }
}
