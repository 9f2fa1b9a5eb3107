/*
 * Holds one Gson-mapped tracking entry: its id, its trigger name as plain text, and string
 * properties.
 */
package com.renretix.core.backendframework.entities.dtos

import com.google.gson.annotations.SerializedName

class TrackingNode(
    @SerializedName("properties") val properties: Map<String, String> = mutableMapOf(),
    @SerializedName("id") val id: String,
    @SerializedName("trigger") val trigger: String,
)
