/*
 * Gson model wrapping the events list that a component's tracking field carries.
 */
package com.renretix.alchemist.core.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.core.component.data.ComponentTracking

data class NetworkTrackingEventsWrapper(
    @SerializedName("events") override val events: List<NetworkComponentEvent>
) : ComponentTracking
