/*
 * Reports lifecycle events for the chip swimlane. notifyLoaded and notifyShown each send one event
 * through the broker's handler, carrying the component id and an empty bundle. bindBroker must be
 * called first, because the handler is lateinit.
 */
package com.renretix.fenix_bdui.view.components.productchipswimlane

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixProductChipSwimlaneViewModel : ComponentViewModel() {
    private lateinit var eventHandler: com.renretix.alchemist_one.businesslogic.managers.EventHandler

    fun bindBroker(broker: com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun notifyLoaded(dto: com.renretix.alchemist_one.businesslogic.entities.ComponentDTO) {
        eventHandler.sendEvent(
            id = dto.id,
            trigger = com.renretix.alchemist_one.businesslogic.entities.EventTrigger.LOADED,
            bundle = emptyMap(),
        )
    }

    /**
     * This has the same event shape as notifyLoaded and differs only in the SHOWN trigger.
     */
    fun notifyShown(dto: com.renretix.alchemist_one.businesslogic.entities.ComponentDTO) {
        eventHandler.sendEvent(
            id = dto.id,
            trigger = com.renretix.alchemist_one.businesslogic.entities.EventTrigger.SHOWN,
            bundle = emptyMap(),
        )
    }
}
