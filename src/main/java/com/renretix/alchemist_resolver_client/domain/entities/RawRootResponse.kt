package com.renretix.alchemist_resolver_client.domain.entities

import com.google.gson.JsonElement
import com.renretix.alchemist_one.api.data.dto.ActionResponse
import com.renretix.alchemist_one.api.data.dto.TrackingEventResponse

/**
 * The components resolver's answer as it arrives: the root's texts, its components as raw JSON (mapped to components
 * by the service), its actions and tracking events, and [json], the root's own content, which each caller reads into
 * its own type.
 */
data class RawRootResponse(
    val title: String?,
    val subtitle: String?,
    val topComponents: List<JsonElement>?,
    val bottomComponents: List<JsonElement>?,
    val sideComponents: List<JsonElement>?,
    val actions: List<ActionResponse>?,
    val trackingEvents: List<TrackingEventResponse>?,
    val json: JsonElement?,
)
