/*
 * Sends a LOADED event with no extra properties for a list component, through the event handler
 * taken from the broker. attachBroker must run before publishLoaded, or reading the lateinit
 * handler throws.
 */
package com.renretix.fenix_bdui.view.components.vendoritemlist

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixVendorItemListViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun attachBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun publishLoaded(dto: ComponentDTO) {
        eventHandler.sendEvent(dto.id, EventTrigger.LOADED, emptyMap())
    }
}
