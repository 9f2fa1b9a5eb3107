/*
 * Holds the "publish" and "subscribe" event lists of a component; BEComponent reads the publish
 * list.
 */
package com.renretix.alchemist.lite.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.lite.model.event.PublishEvent

internal data class BEComponentEvents(
    @SerializedName("publish")
    val publisherEvents: List<PublishEvent>? = null,
    @SerializedName("subscribe")
    private val subscribedEvents: List<EventToListen>? = emptyList(),
)
