/*
 * Sends a SHOWN event for the banner, keyed by the DTO's id, through the event handler taken from
 * the broker. bindBroker must run first, because reading the lateinit eventHandler earlier throws
 * UninitializedPropertyAccessException. sendShownEvent lives on the companion with @JvmStatic, so
 * Java can call it statically.
 */
package com.renretix.fenix_bdui.view.components.bannerdisplay

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
public class FenixBannerDisplayViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    public companion object {
        @JvmStatic
        public fun sendShownEvent(model: FenixBannerDisplayViewModel, dto: ComponentDTO) {
            model.eventHandler.sendEvent(
                id = dto.id,
                trigger = EventTrigger.SHOWN,
            )
        }
    }
}
