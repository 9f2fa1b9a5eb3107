/*
 * Forwards a tap on a shop entry point to the broker's event handler as a NAVIGATE event, keyed by
 * the component's vendor id.
 */
package com.renretix.fenix_bdui.view.prerevamp.shopentrypoint

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.AlchemistBaseViewModel

class FenixShopEntryPointViewModel : AlchemistBaseViewModel<ComponentDTO>() {

    /**
     * Set only by bindBroker, so bindBroker must run before navigate or the unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun navigate(dto: ComponentDTO) {
        // No callback is passed, so nothing here receives the event's result.
        eventHandler.sendEvent(
            vendorId = dto.getVendorId(),
            eventTrigger = EventTrigger.NAVIGATE,
            callback = null,
        )
    }
}
