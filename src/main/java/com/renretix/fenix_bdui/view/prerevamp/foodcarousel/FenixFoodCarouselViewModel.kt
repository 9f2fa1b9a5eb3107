/*
 * Forwards food carousel card interactions to the event handler taken from the broker. A click
 * sends a clicked trigger with an empty payload plus a fixed action name, and a swipe sends a
 * swiped trigger with an empty payload. bindBroker has to run before either handler.
 */
package com.renretix.fenix_bdui.view.prerevamp.foodcarousel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistEventHandler
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixFoodCarouselViewModel : ComponentViewModel() {

    /**
     * Set only by bindBroker; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: AlchemistEventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun onCardClicked(componentDTO: ComponentDTO) {
        eventHandler.send(
            componentDTO.id(),
            EventTrigger.CLICKED,
            emptyMap(),
            CARD_ACTION_CLICKED,
        )
    }

    fun onCardSwiped(componentDTO: ComponentDTO) {
        eventHandler.send(
            componentDTO.id(),
            EventTrigger.SWIPED,
            emptyMap(),
        )
    }

    companion object {
        private const val CARD_ACTION_CLICKED = "cardActionClicked"
    }
}
