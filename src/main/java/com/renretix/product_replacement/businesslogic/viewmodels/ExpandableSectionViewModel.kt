/*
 * Tracks the state of one expandable section, keyed by a missing product id, and republishes that
 * state whenever the bus announces a section update. setMissingProductId should come first.
 * startListening must run before setCashbackState or collapseSection, because it is the only place
 * the event handler is assigned. Writes go through the set use case and are followed by an UPDATED
 * event. Reads arrive only through the sectionUpdated subscription, which reloads the state from
 * the get use case.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.product_replacement.businesslogic.usecases.GetSectionStateUseCase
import com.renretix.product_replacement.businesslogic.usecases.SetSectionStateUseCase

import com.renretix.product_replacement.businesslogic.sections.SectionState

import kotlinx.coroutines.delay

class ExpandableSectionViewModel(
    private val dispatcher: DispatcherType,
    private val getSectionState: GetSectionStateUseCase,
    private val setSectionState: SetSectionStateUseCase
) : BaseComponentViewModel<ComponentDTO>() {

    /**
     * Starts as Pending until the first refresh posts a stored state.
     */
    private val _sectionStateChange = MutableLiveData<SectionState>(SectionState.Pending)
    val sectionStateChange: MutableLiveData<SectionState> get() = _sectionStateChange

    private var eventsAttached = false
    private var missingProductId = ""
    lateinit var eventHandler: EventHandler
    private fun refreshSectionState() {
        // Uses postValue because this runs inside the collecting coroutine on the given
        // dispatcher, which may not be the main thread.
        _sectionStateChange.postValue(getSectionState.invoke(missingProductId))
    }

    fun setMissingProductId(missingProductId: String) {
        this.missingProductId = missingProductId
    }

    fun startListening(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
        // The flag is checked inside the coroutine, so the handler is reassigned on every call but
        // only the first call subscribes.
        launchCoroutine(dispatcherType = dispatcher) {
            // Subscribes to published events only once.
            if (!eventsAttached) {
                eventsAttached = true
                eventHandler
                    .bus
                    .subscribe(PublishEvent::class)
                    .collect { event ->
                        if (event.id == SECTION_UPDATED) {
                            refreshSectionState()
                        }
                    }
            }
        }
    }

    fun setCashbackState(component: ComponentDTO) {
        launchCoroutine(dispatcherType = dispatcher) {
            setSectionState.invoke(missingProductId, SectionState.Skipped)

            // Skipped is stored first, and UPDATED is sent 1000 ms later rather than at once.
            delay(DELAY)

        eventHandler.sendEvent(
            component.id,
            EventTrigger.UPDATED,
            source = COMPONENT_ACTION
        )
        }
    }

    fun collapseSection(component: ComponentDTO) {
        // Stores Pending and sends UPDATED at once on the caller's thread, with no coroutine or
        // delay.
        setSectionState.invoke(missingProductId, SectionState.Pending)
        eventHandler.sendEvent(
            component.id,
            EventTrigger.UPDATED,
            source = COMPONENT_ACTION
        )
    }

    companion object {
        /**
         * Both constants hold the same text, so the source sent with UPDATED matches the event id
         * that triggers a refresh.
         */
        private const val COMPONENT_ACTION = "sectionUpdated"
        private const val SECTION_UPDATED = "sectionUpdated"
        private const val DELAY = 1000L
    }
}
