package com.renretix.location_flows.tracking.delivery.deeplinks

import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStarted
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStartedImpl

class TrackLocationSubmissionStartedDeeplinkHandler(
    trackLocationSubmissionStarted: TrackLocationSubmissionStartedImpl
) : DeeplinkServiceHandler<Unit> {
    /**
     * The constructor takes the concrete implementation, but calls go through the
     * TrackLocationSubmissionStarted interface type.
     */
    private val trackLocationSubmissionStarted: TrackLocationSubmissionStarted = trackLocationSubmissionStarted

    /**
     * The whole request map is forwarded to the tracker unchanged; the handler always returns
     * Unit once tracking completes.
     */
    override suspend fun execute(request: Map<String, String>): Unit {
        trackLocationSubmissionStarted(request)
        return Unit
    }
}
