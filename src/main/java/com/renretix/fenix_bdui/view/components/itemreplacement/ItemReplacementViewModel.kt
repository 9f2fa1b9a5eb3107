package com.renretix.fenix_bdui.view.components.itemreplacement

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the item replacement's clicked event (its replace button) through the screen's broker.
 */
class ItemReplacementViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun initialize(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun onReplacementClicked(dto: ComponentDTO) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED)
    }
}
