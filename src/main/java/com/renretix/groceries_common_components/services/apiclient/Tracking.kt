/*
 * One tracking entry that holds an event name and an untyped key-value map, both nullable.
 */
package com.renretix.groceries_common_components.services.apiclient

import com.google.gson.annotations.SerializedName

internal data class Tracking(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("data")
    val data: Map<String, Any>? = null,
)
