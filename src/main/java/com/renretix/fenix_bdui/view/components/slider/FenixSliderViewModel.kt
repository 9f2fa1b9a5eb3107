/*
 * Reports slider value changes as UPDATED events through the broker's EventHandler; bindBroker has
 * to be called before sendUpdatedEvent, whose lateinit handler is otherwise unset.
 */
package com.renretix.fenix_bdui.view.components.slider

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler

class FenixSliderViewModel : ViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun sendUpdatedEvent(
        component: ComponentDTO,
        source: String,
        properties: Map<String, Any>
    ) {
        // The properties map is sent unchanged as the bundle, and the source is always the
        // constant "slider".
        eventHandler.sendEvent(
            id = component.id,
            trigger = EventTrigger.UPDATED,
            bundle = properties,
            source = COMPONENT_NAME
        )
    }

    companion object {
        private const val COMPONENT_NAME = "slider"
    }
}
