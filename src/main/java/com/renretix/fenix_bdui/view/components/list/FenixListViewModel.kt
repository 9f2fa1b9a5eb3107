/*
 * Sends a CLICKED event, keyed by the component's id and carrying no arguments, through the event
 * handler taken from the broker.
 */
package com.renretix.fenix_bdui.view.components.list

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
class FenixListViewModel : ComponentViewModel() {
    private lateinit var eventHandler: EventHandler

    fun initBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * initBroker must run first; otherwise reading the lateinit eventHandler throws
     * UninitializedPropertyAccessException.
     */
    fun fireClickEvent(componentDTO: ComponentDTO) {
        eventHandler.sendEvent(
            componentDTO.id,
            EventTrigger.CLICKED,
            emptyMap() // No extra args in this component
        )
    }
}
