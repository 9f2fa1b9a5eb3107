package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.alchemist_one.api.data.dto.EventsResponse

/**
 * A server component bound to a view: its [id] and [type], the mapped [content], the [events] it
 * publishes and its [children].
 */
data class ComponentDTO(
    val id: String,
    val type: String,
    val content: ComponentContent?,
    val events: EventsResponse? = null,
    val children: List<ComponentDTO>? = null,
)
