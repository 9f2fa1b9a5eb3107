package com.renretix.qc_vertical_home.presentation.ui.utils.alchemist

import android.app.Activity
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.qc_inshop_shared_components.utils.getStringValue
import com.renretix.qc_vertical_home.domain.usecases.alchemist.ReorderTrackingEvent
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderUiState
import com.renretix.routing.businesslogic.DeeplinkRouter

/**
 * Registers the sheet's link interaction ("deeplink"): its targetUrl opens through the app's router over [activity],
 * once the sheet shows its loaded content ([screenState]); a link fired before is dropped.
 */
internal fun trackInitMoment(
    interactionRegister: InteractionRegister,
    deeplinkHandler: DeeplinkRouter,
    activity: Activity,
    screenState: () -> ReOrderUiState,
) {
    interactionRegister.register(DEEPLINK to { event ->
        val target = event?.data?.let { getStringValue(TARGET_URL, it) }
        if (!target.isNullOrBlank() && screenState() is ReOrderUiState.Success) {
            deeplinkHandler.resolveDeeplink(activity, target, false)
        }
    })
}

/** The sheet's tracking events sent on [trigger] as [eventName]. */
internal object TrackingEventFilter {
    fun filter(trigger: String, eventName: String, events: List<ReorderTrackingEvent>): List<ReorderTrackingEvent> =
        events.filter { it.trigger == trigger && it.eventName == eventName }
}

/** Sends a tracking event, and fires it at the screen's [trigger] for the components that follow it. */
internal fun triggerTrackingEvent(trigger: InteractionTrigger, eventName: String, properties: Map<String, Any?>) {
    com.renretix.tracking.TrackingManager.createEvent(eventName).addProperties(properties).send()
    trigger.send(eventName, properties)
}

private const val DEEPLINK = "deeplink"
private const val TARGET_URL = "targetUrl"
