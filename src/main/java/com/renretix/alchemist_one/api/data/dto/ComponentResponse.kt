package com.renretix.alchemist_one.api.data.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A component as the server sends it: its type, the raw content that the type's content class
 * reads, its children, the actions it fires and the events it publishes.
 */
data class ComponentResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("content")
    val content: JsonElement? = null,

    @SerializedName("children")
    val children: List<ComponentResponse>? = null,

    @SerializedName("actions")
    val actions: List<ActionResponse>? = null,

    @SerializedName("events")
    val events: EventsResponse? = null,
)
