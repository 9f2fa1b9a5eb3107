package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase

/**
 * Publishes the product card M's impression and its taps (clicked, with the tapped part as the
 * event's source) through the broker of the screen that shows it.
 */
class FenixProductCardMViewModel() : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun setActivity(activity: AlchemistActivityBase) {
        eventHandler = activity.getBroker().eventHandler
    }

    fun onImpression(dto: ComponentDTO) {
        eventHandler.sendEvent(dto.id, EventTrigger.IMPRESSION)
    }

    fun onTap(dto: ComponentDTO, source: String) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, null, source)
    }
}
