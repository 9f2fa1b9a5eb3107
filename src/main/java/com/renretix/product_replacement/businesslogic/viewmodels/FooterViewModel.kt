/*
 * Tracks how many replacement sections are done and drives a footer button that either submits the
 * replacement or flags the sections still pending. `startListening` must run first: it sets
 * `eventHandler` and subscribes once to bus events, refreshing `doneSectionsQuantity` on each
 * section update. `onButtonClicked` compares the done count with the count the caller passes in.
 * On a match, `sendData` posts the request and reports progress through `onViewInteraction`.
 * Otherwise the pending sections are highlighted and a section-updated event is fired.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.managers.EventTriggerHelper
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.product_replacement.businesslogic.usecases.ClearAllSectionsStatesUseCase
import com.renretix.product_replacement.businesslogic.usecases.GetDoneSectionsQuantityUseCase
import com.renretix.product_replacement.businesslogic.usecases.HighlightAllPendingSectionsUseCase
import com.renretix.product_replacement.businesslogic.usecases.PerformTrackingUseCase
import com.renretix.product_replacement.businesslogic.usecases.SendProductReplacementEventUseCase
import com.renretix.product_replacement.businesslogic.usecases.SendReplacementDataUseCase
import com.renretix.product_replacement.view.uimodels.ReplacementResponseStatus
import com.renretix.product_replacement.businesslogic.models.SendReplacementRequest
import com.renretix.product_replacement.utils.findActionEvent
import com.renretix.product_replacement.utils.showMessage
import kotlinx.coroutines.flow.collect

class FooterViewModel(
    private val dispatcher: DispatcherType,
    private val getDoneSectionsQuantity: GetDoneSectionsQuantityUseCase,
    private val highlightAllPendingSections: HighlightAllPendingSectionsUseCase,
    private val clearAllSections: ClearAllSectionsStatesUseCase,
    private val sendReplacementData: SendReplacementDataUseCase,
    private val sendProductReplacementEvent: SendProductReplacementEventUseCase,
    private val performTracking: PerformTrackingUseCase,
) : BaseComponentViewModel<ComponentDTO>() {
    /**
     * Starts at 0 and changes only when the bus listener sees a `SECTION_UPDATED` event.
     */
    private val _doneSectionsQuantity = MutableLiveData(0)
    val doneSectionsQuantity: LiveData<Int> = _doneSectionsQuantity

    /**
     * Keeps repeated `startListening` calls from stacking extra subscriptions; later calls only
     * replace `eventHandler`.
     */
    private var eventsAttached: Boolean = false

    /**
     * `Loading` while a send runs, `Completed` when the use case returns nothing, and null again
     * after an error response.
     */
    private val _onViewInteraction = MutableLiveData<ViewInteraction?>()
    val onViewInteraction: LiveData<ViewInteraction?> = _onViewInteraction

    /**
     * Set by `startListening`, so that call must come before any click or send path that reads it.
     */
    lateinit var eventHandler: EventHandler

    fun startListening(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
        CoroutineLauncher.launch(scope = this, dispatcherType = dispatcher) {
            if (!eventsAttached) {
                // Raised before `collect` because `collect` suspends while the subscription lasts,
                // so the flag must already be true for any later call.
                eventsAttached = true
                eventHandler.bus.subscribe(PublishEvent::class).collect { event ->
                    if (event.id == SECTION_UPDATED) {
                        _doneSectionsQuantity.value = getDoneSectionsQuantity.invoke()
                    }
                }
            }
        }
    }

    // Sends the replacement once every section is done; otherwise highlights the pending ones.
    fun onButtonClicked(
        component: ComponentDTO?,
        remainingSections: Int,
    ) {
        CoroutineLauncher.launch(scope = this, dispatcherType = dispatcher) {
            // If 3 sections are done and `remainingSections` is 3, the data is sent; if only 2 are
            // done, the pending ones are highlighted instead.
            if (getDoneSectionsQuantity.invoke() == remainingSections) {
                sendData(dto = component)
            } else {
                notifySectionUpdated(dto = component)
            }
        }
    }

    /**
     * `dto` must be non-null here, because the cast to `ComponentDTO` throws on null.
     */
    private fun notifySectionUpdated(dto: ComponentDTO?) {
        highlightAllPendingSections.invoke()
        EventTriggerHelper.trigger(
            eventHandler = eventHandler,
            componentId = (dto as ComponentDTO).id,
            eventTrigger = EventTrigger.UPDATED,
            eventName = SECTION_UPDATED,
        )
    }

    private suspend fun sendData(dto: ComponentDTO?) {
        // The target and payload come from the component's `CLICKED` action properties under the
        // "url" and "body" keys.
        val event = dto?.let { findActionEvent(it, EventTrigger.CLICKED) }
        val url = event?.properties?.get(URL)
        val body = event?.properties?.get(BODY)
        _onViewInteraction.value = ViewInteraction.Loading
        sendReplacementData.invoke(
            SendReplacementRequest(
                id = url.toString(),
                params = body as? Map<String, Any>,
            ),
        )?.let { response ->
            when (response.replacementStatus) {
                // On success, `Loading` is left in place while the section states are cleared,
                // navigation is triggered and the replacement event is sent.
                ReplacementResponseStatus.SUCCESS -> {
                    clearAllSections.invoke()
                    EventTriggerHelper.trigger(
                        eventHandler = eventHandler,
                        componentId = (dto as ComponentDTO).id,
                        eventTrigger = EventTrigger.NAVIGATE,
                    )
                    sendProductReplacementEvent.invoke()
                }

                ReplacementResponseStatus.ERROR -> {
                    // Resets the interaction so the loading state ends before the error message
                    // (empty when none is given) is shown.
                    _onViewInteraction.value = null
                    showMessage(eventHandler.bus, response.replacementDetailsModel?.message.orEmpty())
                }

                else -> {}
            }
        } ?: run {
            _onViewInteraction.value = ViewInteraction.Completed
        }
    }

    sealed interface ViewInteraction {
        data object Loading : ViewInteraction
        data object Completed : ViewInteraction
    }

    companion object {
        private const val BODY = "body"
        private const val COMPONENT_ACTION = "sectionUpdated"
        private const val URL = "url"

        /**
         * Public alias of the private action name, so code outside this class can use the same
         * event id.
         */
        const val SECTION_UPDATED = COMPONENT_ACTION
    }
}
