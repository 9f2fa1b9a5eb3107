/*
 * Wraps optional tracking data as an invokable action that sends one analytics event with its
 * attributes through TrackingManager; the context argument is unused.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions

import android.content.Context
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.tracking.ActionTracking
import com.renretix.tracking.TrackingManager

internal class SummaryTracking(
    private val trackingData: ActionTracking?
) : ActionData() {


    override operator fun invoke(context: Context?) {
        // No event is sent when the tracking data or its event is null, and null attributes are
        // sent as empty.
        trackingData?.event?.let { event ->
            TrackingManager.createEvent(event)
                .addProperties(trackingData.attributes.orEmpty())
                .send()
        }
    }

}
