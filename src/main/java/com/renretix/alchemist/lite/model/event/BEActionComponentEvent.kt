/*
 * Bus event read by Gson: an id, an optional properties map that defaults to null, and the raw
 * trigger string.
 */
package com.renretix.alchemist.lite.model.event

import com.renretix.alchemist.bus.BusEvent
import com.google.gson.annotations.SerializedName

data class BEActionComponentEvent(
    @SerializedName("id")
    val id: String,
    @SerializedName("properties")
    val properties: Map<String, Any>? = null,
    @SerializedName("trigger")
    val _trigger: String
) : BusEvent
