package com.renretix.qc_vertical_home.domain.components

import com.google.gson.JsonElement
import com.renretix.alchemist_one.api.data.dto.ActionResponse
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.api.data.dto.EventsResponse

/**
 * A component of the reorder sheet as the components resolver gives it: its id and type, the raw content its type's
 * renderer reads, its children, and its properties and attributes.
 */
interface SearchComponent {
    val id: String
    val type: String
    val content: JsonElement?
    val children: List<SearchComponent>?
    val properties: Map<String, Any?>?
    val attributes: Map<String, Any?>?
}

data class DefaultSearchComponent(
    override val id: String,
    override val type: String,
    override val content: JsonElement?,
    override val children: List<SearchComponent>?,
    override val properties: Map<String, Any?>?,
    override val attributes: Map<String, Any?>?,
) : SearchComponent

/** The server's component as a [SearchComponent] (its actions and events kept in its properties). */
fun ComponentResponse.toSearchComponent(): SearchComponent =
    DefaultSearchComponent(id, type, content, children?.map { it.toSearchComponent() }, mapOf(ACTIONS to actions, EVENTS to events), null)

/** The component as the renderers read it. */
@Suppress("UNCHECKED_CAST")
fun SearchComponent.toComponentResponse(): ComponentResponse = ComponentResponse(
    id = id,
    type = type,
    content = content,
    children = children?.map { it.toComponentResponse() },
    actions = properties?.get(ACTIONS) as? List<ActionResponse>,
    events = properties?.get(EVENTS) as? EventsResponse,
)

private const val ACTIONS = "actions"
private const val EVENTS = "events"
