/*
 * Sends the vendor list's loaded event through the broker's event handler. bindBroker must be
 * called first, because eventHandler is lateinit.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendoritemlist

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixVendorItemListViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        this.eventHandler = broker.eventHandler
    }

    /**
     * Sends only the component id with LOADED and an empty properties map.
     */
    fun sendLoadedEvent(dto: ComponentDTO): Unit = eventHandler.sendEvent(
        dto.id,
        EventTrigger.LOADED,
        emptyMap()
    )
}
