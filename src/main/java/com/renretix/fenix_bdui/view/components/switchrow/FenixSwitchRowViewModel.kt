/*
 * Turns a switch row's actions into one clicked event on the screen's event handler. The event
 * carries the component's id and the caller's bundle unchanged, null included.
 */
package com.renretix.fenix_bdui.view.components.switchrow

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the switch row's clicked event through the screen's broker.
 */
class FenixSwitchRowViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    /**
     * Must be called before dispatchActions. Until then the lateinit handler is unset and
     * dispatching throws.
     */
    fun setScreenContext(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun dispatchActions(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
