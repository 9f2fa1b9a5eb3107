/*
 * Turns a card click into a bus event: a dialog event when the component carries a modal action,
 * and a deep link event otherwise.
 */
package com.renretix.alchemist.ui.component.card.landscape

import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

class LandScapeCardViewModel(eventBus: EventBus) : EventViewModel<BusEvent>(BusEvent::class, eventBus) {
    fun handleComponentClick(component: ComponentData) {
        val modal = component.findAction(TypeOfAction.MODAL)
        if (modal == null) {
            component.action(TypeOfAction.NAVIGATE) {
                sendEvent(BusEvent.DeepLinkEvent(deepLink = targetUrl))
            }
        } else {
            // When a modal exists, the navigate target is optional and becomes null if there is no
            // NAVIGATE action, so the dialog event is sent either way.
            val navigate = component.findAction(TypeOfAction.NAVIGATE)
            val nav = navigate?.targetUrl
            sendEvent(BusEvent.DialogEvent(modal.targetUrl, nav))
        }
    }
}
