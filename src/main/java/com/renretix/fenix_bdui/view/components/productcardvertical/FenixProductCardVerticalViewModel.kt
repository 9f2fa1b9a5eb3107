package com.renretix.fenix_bdui.view.components.productcardvertical

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the vertical product card's clicked event through the screen's broker, with the
 * status of the restaurant the screen shows when it has one.
 */
class FenixProductCardVerticalViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    /** Status of the restaurant the screen shows (null: none). */
    var restaurantStatus: String? = null

    fun bind(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun onProductClick(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        val status = restaurantStatus
        eventHandler.sendEvent(
            dto.id,
            EventTrigger.CLICKED,
            if (status == null) bundle else bundle.orEmpty() + (RESTAURANT_STATUS to status),
        )
    }

    private companion object {
        const val RESTAURANT_STATUS = "restaurantStatus"
    }
}
