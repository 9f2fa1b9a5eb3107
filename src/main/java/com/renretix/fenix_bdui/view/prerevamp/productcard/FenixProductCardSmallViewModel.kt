/*
 * Sends a clicked event for the small product card through the broker's event handler, keyed by
 * the component's id with the given bundle.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the small product card's clicked event through the screen's broker.
 */
internal class FenixProductCardSmallViewModel : ComponentViewModel() {

    /**
     * Set by setBroker, which has to come before addToCart.
     */
    private lateinit var eventHandler: EventHandler

    fun setBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Uses the same clicked trigger as any click, and the bundle is the only payload.
     */
    fun addToCart(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
