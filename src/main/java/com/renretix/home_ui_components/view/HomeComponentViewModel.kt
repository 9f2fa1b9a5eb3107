package com.renretix.home_ui_components.view

import androidx.lifecycle.ViewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler

public class HomeComponentViewModel : ViewModel() {

    /**
     * The screen's event handler, taken from its broker by [setBroker]; until then events are
     * dropped.
     */
    private var eventHandler: EventHandler? = null

    fun setBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Publishes the clicked events of [component].
     */
    fun onComponentClick(component: ComponentDTO) {
        eventHandler?.sendEvent(component.id, EventTrigger.CLICKED)
    }

    /**
     * Publishes the impression events of [component].
     */
    fun onComponentImpression(component: ComponentDTO) {
        eventHandler?.sendEvent(component.id, EventTrigger.IMPRESSION)
    }
}
