/*
 * Sends a thumb button press as a clicked event for the component's id, through the handler taken
 * from the screen's broker. bind has to come first.
 */
package com.renretix.fenix_bdui.view.components.thumb

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the thumb button's clicked event through the screen's broker.
 */
class FenixThumbButtonViewModel: ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bind(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * The bundle is passed through as given, so a null bundle is sent as null.
     */
    fun sendThumb(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
