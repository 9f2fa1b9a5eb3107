package com.renretix.launcher.businesslogic.tracking

import com.renretix.launcher.businesslogic.tracking.attr.ItemGroupEvent
import com.renretix.launcher.businesslogic.tracking.attr.SwimLaneClickedEvent

/**
 * Declares the two launcher analytics events. Each is sent from a suspend function that takes its
 * event data.
 */
interface LauncherTrackingManager{
    suspend fun trackItemGroupSelected(data: ItemGroupEvent)

    suspend fun trackSwimLaneClicked(data: SwimLaneClickedEvent)
}
