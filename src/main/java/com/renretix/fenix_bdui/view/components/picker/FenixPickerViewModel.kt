/*
 * Turns a picker selection into an UPDATED event sent through the broker's event handler, carrying
 * the chosen item's label and value as payload. bindBroker must be called before onItemSelected,
 * because the handler is lateinit and throws if read unassigned.
 */
package com.renretix.fenix_bdui.view.components.picker

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.fenix.system.picker.PickerItem

class FenixPickerViewModel : ViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * The event uses action id "selected"; for example, an item with label "Red" and value "r"
     * produces the payload {label=Red, value=r}.
     */
    fun onItemSelected(dto: ComponentDTO, opcionSelected: PickerItem) {
        eventHandler.sendEvent(
            componentId = dto.componentId(),
            eventTrigger = EventTrigger.UPDATED,
            actionId = ACTION_ID,
            payload =
                mapOf(
                    LABEL to opcionSelected.label,
                    VALUE to opcionSelected.value,
                ),
        )
    }

    /**
     * These strings name the action and payload keys, so changing them changes what the event
     * carries.
     */
    companion object {
        private const val ACTION_ID: String = "selected"
        private const val LABEL: String = "label"
        private const val VALUE: String = "value"
    }
}
