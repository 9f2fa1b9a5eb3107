/*
 * Declares the two tracking calls for vertical and more-vertical launcher events.
 */
package com.renretix.home.tracking

import com.renretix.home.tracking.events.MoreVerticalEvent
import com.renretix.home.tracking.events.VerticalEvent

interface LauncherTrackingManager {
    fun trackMoreVerticals(event: MoreVerticalEvent)
    fun trackVerticals(event: VerticalEvent)
}
