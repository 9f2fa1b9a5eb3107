/*
 * Reports the category picked in a swim lane as an UPDATED event with the "selected" action id.
 * The event carries the category's id, name and position, plus the lane's length. bindBroker must
 * run before trackCategorySelected, because the handler is lateinit.
 */
package com.renretix.fenix_bdui.view.components.vendorcategorycarousel

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.fenix.patterns.FenixVendorCategoryUiModel
import swimlane.SwimLaneContent

internal class FenixVendorCategoryCarouselViewModel : ViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * A null category sends nothing. The position is found by matching ids among the lane's items:
     * with items a, b, c and a pick of b, the position is 1 and the length is 3. An id that is not
     * in the lane gives -1.
     */
    fun trackCategorySelected(
        swimLaneInterface: SwimLaneContent,
        componentData: ComponentDTO,
        category: FenixVendorCategoryUiModel?
    ) {
        category?.let { selectedCategory ->
            val index = swimLaneInterface.items().indexOfFirst { it.id == selectedCategory.id }
            eventHandler.handleEvent(
                swimLaneId = componentData.getEventSource(),
                trigger = EventTrigger.UPDATED,
                attrs = mapOf(
                    CATEGORY_ID to selectedCategory.id,
                    CATEGORY_NAME to selectedCategory.name,
                    CATEGORY_POSITION to index,
                    SWIMLANE_LENGTH to swimLaneInterface.items().count()
                ),
                actionId = ACTION_ID
            )
        }
    }

    /**
     * These are the attribute keys and the action id sent with every category event.
     */
    private companion object {
        const val ACTION_ID = "selected"
        const val CATEGORY_ID = "categoryId"
        const val CATEGORY_NAME = "categoryName"
        const val CATEGORY_POSITION = "categoryPosition"
        const val SWIMLANE_LENGTH = "swimlaneLength"
    }
}
