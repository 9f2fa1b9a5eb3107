/*
 * Forwards the hero component's clicked, shown, loaded and swiped events to the broker's event
 * handler, keyed by the component DTO's id. It extends androidx ViewModel directly rather than
 * ComponentViewModel. attachBroker must run first, because all four send methods read the lateinit
 * handler.
 */
package com.renretix.fenix_bdui.view.components.homehero

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler

internal class FenixHomeHeroViewModel : ViewModel() {
    /**
     * Assigned only in attachBroker; any send before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: EventHandler

    fun attachBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Click and shown events pass a null bundle and carry the caller's action id, whereas loaded
     * and swiped pass an empty map and no action id.
     */
    fun sendClickAction(dto: ComponentDTO, componentActionId: String) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, null, componentActionId)
    }

    fun sendLoaded(component: ComponentDTO) {
        eventHandler.sendEvent(component.id, EventTrigger.LOADED, emptyMap())
    }

    fun sendShownAction(dto: ComponentDTO, componentActionId: String) {
        eventHandler.sendEvent(dto.id, EventTrigger.SHOWN, null, componentActionId)
    }

    fun sendSwiped(dto: ComponentDTO) {
        eventHandler.sendEvent(dto.id, EventTrigger.SWIPED, emptyMap())
    }
}
