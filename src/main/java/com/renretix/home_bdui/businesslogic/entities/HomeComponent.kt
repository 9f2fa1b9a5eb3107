/*
 * Models one node of a tree of home screen components, read from JSON through the SerializedName
 * keys. Each node holds an id, a type string, child nodes, raw JSON content, and lists of tracking
 * and action events. The companion rebuilds a node with a new child list. That copy carries over
 * the private tracking list, which code outside the class cannot read.
 */
package com.renretix.home_bdui.businesslogic.entities

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.lite.model.event.BEActionComponentEvent
import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent

data class HomeComponent(
    @SerializedName("id") val id: String = "",
    @SerializedName("componentType") val componentType: String = "",
    @SerializedName("children") val children: List<HomeComponent> = listOf(),
    @SerializedName("content") var content: JsonElement? = JsonObject(),
    @SerializedName("tracking") private val trackingEvents: List<BETrackingComponentEvent> = listOf(),
    @SerializedName("actions") val actionEvents: List<BEActionComponentEvent> = listOf(),
) {
    /**
     * The copy shares content and the event lists with the original by reference, so changing the
     * shared content object affects both nodes.
     */
    companion object {
        // Copies the component, replacing only its children.
        @JvmStatic
        fun copyWithChildren(original: HomeComponent, childrenCopy: ArrayList<HomeComponent>) = HomeComponent(
            id = original.id,
            componentType = original.componentType,
            children = childrenCopy,
            content = original.content,
            trackingEvents = original.trackingEvents,
            actionEvents = original.actionEvents
        )
    }
}
