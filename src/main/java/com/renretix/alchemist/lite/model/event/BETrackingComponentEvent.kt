/*
 * Gson-mapped bus event holding an id, properties that default to null, and the trigger kept as an
 * unparsed string.
 */
package com.renretix.alchemist.lite.model.event

import com.renretix.alchemist.bus.BusEvent
import com.google.gson.annotations.SerializedName

data class BETrackingComponentEvent(
    @SerializedName("id")
    val id: String,
    @SerializedName("properties")
    val properties: Map<String, Any>? = null,
    @SerializedName("trigger")
    val _trigger: String
) : BusEvent
