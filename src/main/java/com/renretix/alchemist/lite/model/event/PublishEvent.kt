package com.renretix.alchemist.lite.model.event

import com.renretix.alchemist.bus.BusEvent
import com.google.gson.annotations.SerializedName

/**
 * Same payload shape as the other events; only the type sets it apart on the bus.
 */
data class PublishEvent(
    @SerializedName("id")
    val id: String,
    @SerializedName("properties")
    val properties: Map<String, Any>? = null,
    @SerializedName("trigger")
    val _trigger: String
) : BusEvent
