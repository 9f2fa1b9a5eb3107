package com.renretix.new_verticals_home.businesslogic.viewmodels

import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

/**
 * View model of the shop list's selectable small cards (ANIMATED_SMALL_CARD): a selected card
 * opens the deep link of its NAVIGATE action, which reloads the list for that selection.
 */
class ShopListFooterViewModel(eventBus: EventBus) : EventViewModel<BusEvent>(BusEvent::class, eventBus) {

    /**
     * Sends the card's NAVIGATE deep link on the bus when [selected]; a card without that action
     * sends nothing.
     */
    fun selectItem(component: Component, selected: Boolean) {
        if (!selected) return
        component.action(TypeOfAction.NAVIGATE) {
            sendEvent(BusEvent.DeepLinkEvent(targetUrl))
        }
    }
}
