/*
 * One tracking event: an event name plus free-form data keyed by string, with values of any type.
 */
package com.renretix.groceries_crossselling.services.dtos

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("event") val event: String,
    @SerializedName("data") val data: Map<String, Any>
)
