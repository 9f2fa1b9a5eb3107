/*
 * Turns a category selection into a CLICKED event. initialize stores the broker's event handler,
 * and select then hands the component's id and the bundle to that handler.
 */
package com.renretix.fenix_bdui.view.components.categoryselector

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the category selector's clicked event through the screen's broker.
 */
class FenixCategorySelectorViewModel : ComponentViewModel() {

    /**
     * Set only by initialize, so calling select first throws UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: EventHandler

    fun initialize(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * The bundle is passed on unchanged and may be null.
     */
    fun select(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
