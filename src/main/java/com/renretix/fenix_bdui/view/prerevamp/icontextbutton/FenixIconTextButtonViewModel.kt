/*
 * Turns an icon text button click into a clicked event on the broker's event handler, keyed by the
 * component's id and carrying the caller's bundle unchanged.
 */
package com.renretix.fenix_bdui.view.prerevamp.icontextbutton

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the icon text button's clicked event through the screen's broker.
 */
internal class FenixIconTextButtonViewModel : ComponentViewModel() {

    /**
     * Filled by setActivity, which must be called before onClick or the access throws.
     */
    private lateinit var eventHandler: EventHandler

    fun setActivity(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun onClick(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, bundle)
    }
}
