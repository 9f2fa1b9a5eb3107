package com.renretix.alchemist_one.api.data.dto

import qm.b_2

/**
 * An absent publish list stays null, while an absent subscribe list becomes empty.
 */
data class EventsResponse(

    @b_2("publish")
    val publisherEvents: List<PublishEventResponse>? = null,

    @b_2("subscribe")
    val subscribedEvents: List<EventToListenResponse>? = emptyList(),
)
