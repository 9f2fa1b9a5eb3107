/*
 * Turns a close-icon tap, or a published TRY_TO_LEAVE_SCREEN event, into a CLICKED event for the
 * component. attachBroker must run first, because it stores the broker and takes its event
 * handler, which sendClickEvent and startListening both read. startListening launches a coroutine
 * on the given dispatcher that collects PublishEvent objects from the handler's bus. A flag
 * ensures that repeated calls do not add a second subscriber.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine

class CloseIconViewModel(
    private val dispatcher: DispatcherType
) : BaseComponentViewModel<ComponentDTO>() {

    private lateinit var eventHandler: EventHandler
    /**
     * Set inside the coroutine before collecting begins; later startListening calls still launch a
     * coroutine, but it ends at once.
     */
    private var eventsAttached = false
    private var localBroker: AlchemistOneBroker? = null

    fun attachBroker(broker: AlchemistOneBroker) {
        localBroker = broker
        eventHandler = broker.eventHandler
    }

    fun sendClickEvent(dto: ComponentDTO) {
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED)
    }

    fun startListening(componentDTO: ComponentDTO) {
        launchCoroutine(
            dispatcherType = dispatcher
        ) {
            // Subscribes to published events only once.
            if (!eventsAttached) {
                eventsAttached = true
                eventHandler.bus
                    .subscribe(PublishEvent::class)
                    .collect { event ->
                        if (event.id == TRY_TO_LEAVE_SCREEN) {
                            // Replays the componentDTO captured by the first startListening call,
                            // not any DTO passed to later calls.
                            sendClickEvent(componentDTO)
                        }
                    }
            }
        }
    }

    companion object {
        private const val TRY_TO_LEAVE_SCREEN = "TRY_TO_LEAVE_SCREEN"
    }


}
