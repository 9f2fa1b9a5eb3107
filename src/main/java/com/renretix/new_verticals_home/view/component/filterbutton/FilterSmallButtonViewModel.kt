package com.renretix.new_verticals_home.view.component.filterbutton

import com.renretix.alchemist.bus.BusEvent2
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

class FilterSmallButtonViewModel(eventBus: EventBus) : EventViewModel<BusEvent2>(BusEvent2::class, eventBus) {
    fun onClick(component : ComponentData.ComressedComponentData) {
        // Only a FILTER action is handled; its deep link is posted on the event bus.
        component.onAction(TypeOfAction.FILTER) { action ->
            sendEvent(BusEvent2.DeepLinkEvent(action.deepLink))
        }
    }
}
