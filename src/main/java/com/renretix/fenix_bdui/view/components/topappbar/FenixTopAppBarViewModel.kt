/*
 * Relays top app bar clicks and updates as events on the broker's EventHandler, with the caller
 * naming the source each time. Both send methods need bindBroker called first, since they read the
 * lateinit handler.
 */
package com.renretix.fenix_bdui.view.components.topappbar

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler

class FenixTopAppBarViewModel : ViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Fires CLICKED with an empty bundle; the caller's source string is passed through as is.
     */
    fun sendClickedEvent(
        component: ComponentDTO,
        source: String
    ) {
        eventHandler.sendEvent(
            id = component.id,
            trigger = EventTrigger.CLICKED,
            bundle = emptyMap(),
            source = source
        )
    }

    fun sendUpdatedEvent(
        component: ComponentDTO,
        source: String,
        properties: Map<String, Any>
    ) {
        eventHandler.sendEvent(
            id = component.id,
            trigger = EventTrigger.UPDATED,
            bundle = properties,
            source = source
        )
    }
}
