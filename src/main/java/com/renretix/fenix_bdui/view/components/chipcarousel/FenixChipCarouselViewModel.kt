/*
 * Sends chip carousel events to the screen's event handler as CLICKED events keyed by component
 * id. setActionHandler must run before onAction, because reading the lateinit handler while unset
 * throws.
 */
package com.renretix.fenix_bdui.view.components.chipcarousel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the chip carousel's clicked event through the screen's broker.
 */
class FenixChipCarouselViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    /**
     * Each call replaces the handler, and the view calls this on every composition.
     */
    fun setActionHandler(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun onAction(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        // The bundle is passed on as given; the carousel view always sends null.
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
