/*
 * Forwards radio button clicks as CLICKED events keyed by the component id. configure must run
 * before handleAction so that the lateinit handler is set.
 */
package com.renretix.fenix_bdui.view.components.radiobutton

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the radio button's clicked event through the screen's broker.
 */
internal class FenixRadioButtonViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun configure(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * The bundle is handed to sendEvent exactly as received, including null, and nothing here
     * filters it.
     */
    fun handleAction(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
