/*
 * Gson-mapped tracking event with an id, a trigger name, an optional action id and string
 * properties that default to an empty map.
 */
package com.renretix.home_bdui.old.dtos

import com.google.gson.annotations.SerializedName

class TrackingNode(
    @SerializedName("component_action_id") val componentActionId: String?,
    @SerializedName("properties") val properties: Map<String, String> = mutableMapOf(),
    @SerializedName("id") val id: String,
    @SerializedName("trigger") val trigger: String
)
