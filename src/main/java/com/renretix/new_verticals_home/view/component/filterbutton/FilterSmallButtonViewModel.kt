/*
 * Turns a filter button tap into navigation: inside the block given to component.action for
 * TypeOfAction.FILTER, targetUrl is sent as a DeepLinkEvent on the event bus.
 */
package com.renretix.new_verticals_home.view.component.filterbutton

import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

class FilterSmallButtonViewModel(eventBus: EventBus) : EventViewModel<BusEvent>(BusEvent::class, eventBus) {
    fun onClick(component : ComponentData) {
        component.action(TypeOfAction.FILTER) {
            sendEvent(BusEvent.DeepLinkEvent(targetUrl))
        }
    }
}
