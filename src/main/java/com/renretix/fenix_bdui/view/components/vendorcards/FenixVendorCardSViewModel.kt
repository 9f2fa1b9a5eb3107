/*
 * Keeps the event handler taken from the broker in bind, then sends each impression or click under
 * the component's id. bind has to run before either event method.
 */
package com.renretix.fenix_bdui.view.components.vendorcards

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the small vendor card's impression and clicked events through the screen's broker.
 */
internal class FenixVendorCardSViewModel : ComponentViewModel() {

    /**
     * Because it is lateinit, reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: EventHandler

    fun bind(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun onImpression(dto: ComponentDTO) {
        eventHandler.sendEvent(dto.id, EventTrigger.IMPRESSION, null)
    }

    /**
     * The bundle is passed on unchanged and may be null, as it always is for impressions.
     */
    fun onClick(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
