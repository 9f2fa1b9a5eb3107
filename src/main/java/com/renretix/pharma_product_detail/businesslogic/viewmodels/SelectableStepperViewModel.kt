/*
 * Backs one selectable stepper row on a product page. setComponent stores the component and makes
 * its SelectableStepperDTO content Compose state. attachBroker, or setPageContext, takes the page
 * broker's event handler and subscribes to published events once. select copies the current data
 * with the chosen stepper and sends a CLICKED event whose source depends on whether that stepper
 * has a weight unit. The answer comes back through the bus and PublishEventCollector into
 * interaction, and is then mapped to selectedAddonState. attachBroker must run before select,
 * since eventHandler is lateinit.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.pharma_product_detail.view.customviews.selectablestepper.SelectableStepper
import com.renretix.pharma_product_detail.view.customviews.selectablestepper.SelectableStepperDTO

class SelectableStepperViewModel(private val dispatcher: DispatcherType) : ComponentViewModel() {
    lateinit var eventHandler: EventHandler
    lateinit var localBroker: AlchemistOneBroker
    /**
     * Stops a second subscription when attachBroker is called again; it is checked and set inside
     * the launched coroutine.
     */
    private var eventsAttached = false

    private val _interaction = MutableLiveData<ProductCardContent>()
    val interaction: MutableLiveData<ProductCardContent>
        get() = _interaction

    fun attachBroker(broker: AlchemistOneBroker) {
        localBroker = broker
        eventHandler = broker.eventHandler

        launchCoroutine(this, dispatcherType = dispatcher) {
            // Subscribe to published events only once per view model
            if (!eventsAttached) {
                eventsAttached = true
                // collect suspends while the subscription's flow is active, so this coroutine
                // stays busy listening.
                eventHandler.bus.subscribe(PublishEvent::class).run {
                    collect(
                        PublishEventCollector(this@SelectableStepperViewModel)
                    )
                }
            }
        }
    }

    /**
     * Null until setComponent runs; select does nothing while it is null.
     */
    private var component: ComponentDTO? = null

    /** The add-on this stepper draws (the component's content); the row follows it as Compose state. */
    var selectableData by mutableStateOf(SelectableStepperDTO())
        private set

    /** The add-on the page's bus last said is selected (by its component id). */
    val selectedAddonState: LiveData<AddonSelectionState> =
        interaction.map { (it as ProductCardContent.StepperSelected).let { AddonSelectionState.Selected(it.value) } }

    fun setPageContext(broker: AlchemistOneBroker) = attachBroker(broker)

    fun setComponent(dto: ComponentDTO, componentManager: ComponentManager) {
        component = dto
        initialize(dto, componentManager)
        (dto.content as? SelectableStepperDTO)?.let { selectableData = it }
    }

    /** Selecting the add-on publishes the component's click events; the selection comes back through the bus. */
    fun select(stepper: SelectableStepper) {
        component?.let { dispatchSelectionEvent(it, selectableData.copy(stepper = stepper)) }
    }

    fun dispatchSelectionEvent(dto: ComponentDTO, dataDTO: SelectableStepperDTO) {
        val stepperType = dataDTO.stepper.weightUnit
        // Example: a weightUnit of "kg" picks SELECTABLE_WEIGHABLE, and a null or "" weightUnit
        // picks SELECTABLE_UNITS.
        val selectableEvent = if (stepperType.isNullOrEmpty()) SelectableStepperEvents.SELECTABLE_UNITS.event else SelectableStepperEvents.SELECTABLE_WEIGHABLE.event
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED, source = selectableEvent)
    }
}
