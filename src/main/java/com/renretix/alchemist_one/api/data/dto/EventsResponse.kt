/*
 * Groups events parsed by Gson: the JSON key publish fills publisherEvents, and subscribe fills
 * subscribedEvents.
 */
package com.renretix.alchemist_one.api.data.dto

import com.google.gson.annotations.SerializedName

data class EventsResponse(

    @SerializedName("publish")
    val publisherEvents: List<PublishEventResponse>? = null,

    @SerializedName("subscribe")
    val subscribedEvents: List<EventToListenResponse>? = emptyList(),
)
