/*
 * Sends swimlane progress clicks to the broker's event handler with a caller-supplied bundle and
 * action id. attachBroker must run first to set the lateinit handler that sendClick reads.
 */
package com.renretix.fenix_bdui.view.components.incentiveswimlaneprogress

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixIncentiveSwimlaneProgressViewModel : ComponentViewModel() {
    /**
     * Assigned only in attachBroker; sendClick before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: EventHandler

    fun attachBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * The action id sent is the actionId argument.
     */
    fun sendClick(dto: ComponentDTO, actionId: String, map: Map<String, Any>) {
                // The caller's map is passed as the bundle and, unlike the icon button's bundle,
                // it cannot be null.
                eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, map, actionId)
    }
}
