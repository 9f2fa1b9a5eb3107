package com.renretix.feedback.businesslogic.handlers.webnavigation

import com.renretix.feedback.businesslogic.models.NavigationEvent
import com.renretix.feedback.utils.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the feedback page's events to FeedbackWebViewModel: a CLOSE event sent through the page's
 * JavaScript interface becomes a back navigation (with its payload's `completed`), and the page's
 * end of loading (the loader dismissed) a dismiss event.
 */
class FeedbackEventRelay : OnGenericFunctionExecuted {

    private val navigation = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = BUFFER)
    private val dismiss = MutableSharedFlow<Unit>(extraBufferCapacity = BUFFER)

    fun navigationEvents(): Flow<NavigationEvent> = navigation

    fun dismissEvents(): Flow<Unit> = dismiss

    /** Called on the web view's JavaScript thread. */
    override fun sendGenericEvent(eventData: HashMap<String, Any>) {
        if (eventData[Constants.EVENT] == Constants.CLOSE_EVENT) {
            val payload = eventData[Constants.PAYLOAD] as? Map<*, *>
            navigation.tryEmit(NavigationEvent.Back(payload?.get(Constants.COMPLETED) == true))
        }
    }

    fun onPageLoaded() {
        dismiss.tryEmit(Unit)
    }

    private companion object {
        const val BUFFER = 8
    }
}
