/*
 * Sends each component's "shown" tracking event once for a list of header components. For each
 * component with tracking data, the event is whatever g_2.v returns for that data with "shown" and
 * null; non-null results go to trackEvent with the current interaction trigger.
 */
package com.renretix.food_home.presentation.screen.food_home.extensions

import com.renretix.alchemist.core.component.data.Component
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import kotlin.jvm.internal.g_2
import tracking.trackEvent

@Composable
public fun List<Component>.ConfigureHeaderShownTracking() {
    val interactionTrigger = LocalInteractionTrigger.current
    // Because the flag is saved, it survives recomposition and saved-state restore, so a restored
    // screen does not send the events again.
    var hasBeenShown by rememberSaveable { mutableStateOf(false) }

    // A new list restarts this effect, but once the flag is set no later list sends any events.
    LaunchedEffect(this) {
        if (!hasBeenShown) {
            hasBeenShown = true
            this@ConfigureHeaderShownTracking.forEach { component ->
                val shownEvent = component.tracking?.let { g_2.v(it, "shown", null) }

                if (shownEvent != null) {
                    trackEvent(interactionTrigger, null, shownEvent)
                }
            }
        }
    }
}
