/*
 * Sends a CLICKED event with an empty bundle, keyed by the component id, through the EventHandler
 * taken from the broker.
 */
package com.renretix.fenix_bdui.view.components.titlem

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
class FenixTitleMViewModel : ComponentViewModel() {
    private lateinit var eventHandler: EventHandler

    /**
     * A second call replaces the stored handler.
     */
    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler =  broker.eventHandler
    }

    /**
     * Throws UninitializedPropertyAccessException if bindBroker has not been called first.
     */
    fun sendClickedEvent(component: ComponentDTO) {
        eventHandler.sendEvent(
            id = component.id,
            trigger = EventTrigger.CLICKED,
            bundle = emptyMap()
        )
    }
}
