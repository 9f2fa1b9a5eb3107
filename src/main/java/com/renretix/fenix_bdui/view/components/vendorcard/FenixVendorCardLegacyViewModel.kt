/*
 * Reports a v1 vendor card's impression and click to the screen's event handler, each event keyed
 * by the component's id. bind must be called before onImpression or onClick, because both read the
 * lateinit handler it sets.
 */
package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the v1 vendor card's impression and clicked events through the screen's broker.
 */
class FenixVendorCardLegacyViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bind(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Impressions carry no bundle; null is always passed.
     */
    fun onImpression(dto: ComponentDTO) {
        eventHandler.sendEvent(dto.id, EventTrigger.IMPRESSION, null)
    }

    fun onClick(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
