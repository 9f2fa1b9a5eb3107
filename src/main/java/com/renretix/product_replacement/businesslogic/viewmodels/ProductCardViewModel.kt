/*
 * Records a user's replacement choice for a missing product and then tells the component framework
 * that the card changed. setBroker fills the lateinit eventHandler, so it must run before
 * sendMessage or setReplacementState reaches the handler, or Kotlin throws
 * UninitializedPropertyAccessException. setReplacementState does its work in a coroutine on the
 * injected dispatcher: it saves a Replaced section state keyed by the missing product id, pauses,
 * then sends an UPDATED event.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.product_replacement.businesslogic.usecases.SetSectionStateUseCase
import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponseContent

import com.renretix.product_replacement.utils.showMessage

import com.renretix.product_replacement.businesslogic.sections.SectionState

import kotlinx.coroutines.delay

public class ProductCardViewModel(
    private val dispatcher: DispatcherType,
    private val setSectionState: SetSectionStateUseCase
) : BaseComponentViewModel<ComponentDTO>() {

    private lateinit var eventHandler: EventHandler
    private var localBroker: AlchemistOneBroker? = null

    public fun setBroker(broker: AlchemistOneBroker) {
        localBroker = broker
        eventHandler = broker.eventHandler
    }

    /**
     * Posts the text on the event handler's bus through showMessage.
     */
    public fun sendMessage(message: String) {
        showMessage(
            eventHandler.bus,
            message
        )
    }

    public fun setReplacementState(
        component: ComponentDTO?,
        missingProductId: String,
        replacementProductId: String,
        quantity: Int,
        headerInfo: UpdatedQuantityResponseContent
    ) {
        // The state is stored before the pause and the UPDATED event, so it is already set when
        // the event goes out. A null component only fails at the cast, after the state has been
        // saved.
        launchCoroutine(
            dispatcherType = dispatcher,
            block = {
                setSectionState.invoke(
                    missingProductId,
                    SectionState.Replaced(
                        replacementProductId,
                        quantity,
                        headerInfo
                    )
                )
                delay(DELAY)
                eventHandler.sendEvent(
                    (component as ComponentDTO).id,
                    EventTrigger.UPDATED,
                    source = COMPONENT_ACTION
                )

            })
    }

    internal companion object {
        private const val COMPONENT_ACTION = "sectionUpdated"
        /**
         * Milliseconds, so the pause between saving the state and sending UPDATED is one second.
         */
        private const val DELAY = 1000L
    }
}
