/*
 * Connects the screen's event bus to its view and hands other work to use cases. listenViewEvents
 * turns SHOW_MESSAGE_EVENT publish events into ShowMessage values that the view observes through
 * onViewInteraction. emitTryToLeaveScreenEvent publishes TRY_TO_LEAVE_SCREEN onto a bus the caller
 * passes in. The remaining methods only call use cases to send the product-replacement event or
 * clear every section state. Each listenViewEvents call starts its own collection, which lasts as
 * long as its coroutine.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.product_replacement.businesslogic.usecases.ClearAllSectionsStatesUseCase
import com.renretix.product_replacement.businesslogic.usecases.SendProductReplacementEventUseCase

public class ProductReplacementViewModel(
    private val dispatcher: DispatcherType,
    private val clearAllSectionsStates: ClearAllSectionsStatesUseCase,
    private val sendProductReplacementEvent: SendProductReplacementEventUseCase
) : ViewModel() {

    /**
     * Only this class posts to it; the view gets the read-only LiveData below.
     */
    private val _onViewInteraction = MutableLiveData<ViewInteraction>()

    public val onViewInteraction: LiveData<ViewInteraction>
        get() = _onViewInteraction

    public fun emitProductReplacementChangedEvent() {
        // No dispatcherType is passed here, unlike in listenViewEvents, so whatever default
        // launchCoroutine has applies.
        launchCoroutine(
            block = {
                sendProductReplacementEvent.invoke()
            }
        )
    }

    /**
     * Collection may run off the main thread, so values go out through postValue rather than
     * setValue. Events with any other id are ignored. For example, id SHOW_MESSAGE_EVENT with
     * properties {"message": "Out of stock"} posts ShowMessage("Out of stock"); a non-string value
     * is converted with toString.
     */
    public fun listenViewEvents(eventBus: EventBus) {
        launchCoroutine(
            dispatcherType = dispatcher,
            block = {
                eventBus.subscribe(PublishEvent::class).collect {
                    when (it.id) {
                        SHOW_MESSAGE_EVENT -> {
                            // A missing params map or "message" key shows no message.
                            it.properties?.get(MESSAGE)?.let { message ->
                                _onViewInteraction.postValue(
                                    ViewInteraction.ShowMessage(message.toString())
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    public fun clearAllSections() {
        // Runs right away on the caller's thread; no coroutine is launched.
        clearAllSectionsStates.invoke()
    }

    /**
     * Asks the screen's components whether the user may leave (the back key): the close icon answers as if tapped.
     */
    public fun emitTryToLeaveScreenEvent(eventBus: EventBus) {
        // Both the id and the trigger carry the same constant.
        eventBus.emit(PublishEvent::class, PublishEvent(id = TRY_TO_LEAVE_SCREEN, _trigger = TRY_TO_LEAVE_SCREEN))
    }

    internal companion object {
        /**
         * These strings must match the id and property key that publishers put on the bus.
         */
        private const val SHOW_MESSAGE_EVENT = "SHOW_MESSAGE_EVENT"
        private const val MESSAGE = "message"
        private const val TRY_TO_LEAVE_SCREEN = "TRY_TO_LEAVE_SCREEN"
    }
}
