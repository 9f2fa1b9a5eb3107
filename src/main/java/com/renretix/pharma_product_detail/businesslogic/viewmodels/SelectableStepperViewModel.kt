package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.g0_2
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.event.publish.PublishEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchWithDispatcher
import com.renretix.pharma_product_detail.view.customviews.selectablestepper.SelectableStepperDTO

/**
 * Forwards stepper selections published on the event bus to the view as ProductCardContent, and
 * dispatches click events for the stepper.
 */
class SelectableStepperViewModel(private val dispatcher: DispatcherType) : BaseComponentViewModel<ComponentDTO>() {
    lateinit var eventHandler: EventHandler
    lateinit var localBroker: AlchemistOneBroker
    private var eventsAttached = false

    private val _interaction = g0_2<ProductCardContent>()
    val interaction: g0_2<ProductCardContent>
        get() = _interaction

    /**
     * The eventHandler must be set here before dispatchSelectionEvent is called, since it is
     * lateinit and read there without a check.
     */
    fun attachBroker(broker: AlchemistOneBroker) {
        localBroker = broker
        eventHandler = broker.eventHandler

        launchWithDispatcher(dispatcher = dispatcher) {
            // Subscribe to published events only once per view model
            if (!eventsAttached) {
                // The flag is set before collect because collect suspends for as long as the bus
                // emits, so a later attach could otherwise start a second collector.
                eventsAttached = true
                eventHandler.eventBus.subscribe(PublishEvent::class).run {
                    collect(
                        PublishEventCollector(this@SelectableStepperViewModel)
                    )
                }
            }
        }
    }

    fun dispatchSelectionEvent(dto: ComponentDTO, dataDTO: SelectableStepperDTO) {
        val stepperType = dataDTO.stepperData.weightUnit
        // A null or empty weight unit means the product is counted in units; any other value means
        // it is sold by weight.
        val selectableEvent = if (stepperType.isNullOrEmpty()) SelectableStepperEvents.SELECTABLE_UNITS.event else SelectableStepperEvents.SELECTABLE_WEIGHABLE.event
        eventHandler.dispatchEvents(
            dto.events,
            EventTrigger.CLICKED,
            eventName = selectableEvent
        )
    }
}
