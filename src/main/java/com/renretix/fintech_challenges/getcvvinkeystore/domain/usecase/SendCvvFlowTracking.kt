/*
 * Sends one CvvFlowTracking model through the tracking service. The call runs on the dispatcher
 * from the provider, so callers can use it from any coroutine context.
 */
package com.renretix.fintech_challenges.getcvvinkeystore.domain.usecase

import com.renretix.fintech_challenges.core.network.CvvFlowTrackingService
import com.renretix.fintech_challenges.getcvvinkeystore.domain.model.CvvFlowTracking
import coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

internal class SendCvvFlowTracking(
    private val cvvFlowTrackingService: CvvFlowTrackingService,
    private val dispatcher: DispatcherProvider,
) {

    suspend fun send(cvvFlowTracking: CvvFlowTracking) {
        // withContext switches dispatchers only for the service call and returns to the caller's
        // context when the call finishes.
        withContext(dispatcher.coroutineDispatcher()) {
            cvvFlowTrackingService.sendCvvFlowTracking(cvvFlowTracking)
        }
    }
}
