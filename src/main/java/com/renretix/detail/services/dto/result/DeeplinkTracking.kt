/*
 * Gson-mapped tracking event: the event name and its string parameter map, both defaulting to
 * empty.
 */
package com.renretix.detail.services.dto.result

import com.google.gson.annotations.SerializedName

data class DeeplinkTracking (
    @SerializedName("event")
    var eventName: String = "",
    @SerializedName("values")
    var eventValues: Map<String, String> = mutableMapOf()
)
