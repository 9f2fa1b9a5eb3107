/*
 * Forwards a grid component's click and loaded events to the broker's event handler, keyed by the
 * component DTO's id. attachBroker stores the handler and must run before either send method,
 * since both read it.
 */
package com.renretix.fenix_bdui.view.components.grid

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixGridViewModel : ComponentViewModel() {
    /**
     * Set only by attachBroker; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: EventHandler

    fun attachBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }
    fun sendClick(dto: ComponentDTO) {
        // Clicks pass an empty map as the bundle, while sendLoaded passes no bundle argument at
        // all.
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, emptyMap())
    }

    fun sendLoaded(dto: ComponentDTO){
        eventHandler.sendEvent(dto.id, EventTrigger.LOADED)
    }
}
