/*
 * Holds the skeleton state of the order status card and forwards the card's clicks to the broker's
 * event handler. observeSubscribeEvents stores the handler and collects PublishEvent items from
 * its event bus. Each item goes to handleSubscribeEvent, which updates the flow returned by
 * getShowSkeleton, gated by the flag from setSupportsShowSkeleton.
 */
package com.renretix.fenix_bdui.view.components.orderstatuscard

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.event.publish.PublishEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.commons.util.functions.launchTaskViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FenixOrderStatusCardViewModel : ViewModel() {
    private lateinit var eventHandler: EventHandler
    /**
     * While false, skeleton events are ignored, and switching it off also resets the flow to
     * false.
     */
    private var supportsShowSkeleton = false
    private val _showSkeleton = MutableStateFlow(false)
    private val showSkeleton: StateFlow<Boolean> = _showSkeleton

    fun getShowSkeleton(): StateFlow<Boolean> = showSkeleton

    private fun handleSubscribeEvent(event: PublishEvent) {
        if (supportsShowSkeleton && event.name == SHOW_ORDER_STATUS_CARD_SKELETON) {
            // A null data map, a missing key or a non-Boolean value leaves the flow unchanged; for
            // example, a "value" of the String "true" is ignored.
            val value = event.data?.get("value") as? Boolean
            value?.let {
                _showSkeleton.value = it
            }
        }
    }

    fun setSupportsShowSkeleton(supports: Boolean) {
        supportsShowSkeleton = supports
        if (!supports) {
            _showSkeleton.value = false
        }
    }

    // Subscribes only on the first call; later calls keep the first handler
    fun observeSubscribeEvents(broker: AlchemistOneBroker) {
        if (!::eventHandler.isInitialized) {
            // If the broker has no handler, nothing is stored, so a later call with another broker
            // can still subscribe.
            broker.eventHandler?.let {
                eventHandler = it
                launchTaskViewModel {
                    eventHandler.eventBus.subscribe(PublishEvent::class).collect { event ->
                        handleSubscribeEvent(event)
                    }
                }
            }
        }
    }

    /**
     * A null args map is sent as an empty map; if no handler has been stored, reading the lateinit
     * eventHandler throws UninitializedPropertyAccessException.
     */
    fun publishClick(componentDTO: ComponentDTO, eventName: String, args: Map<String, Any>?) {
        eventHandler.handleEvents(
            componentDTO.events,
            EventTrigger.CLICKED,
            args ?: emptyMap(),
            eventName
        )
    }

    companion object {
        const val SHOW_ORDER_STATUS_CARD_SKELETON = "showOrderStatusCardSkeleton"
    }
}
