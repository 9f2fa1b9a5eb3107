/*
 * Holds an origin and an event type, which Gson writes and reads under the JSON keys origin and
 * event_type.
 */
package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import com.google.gson.annotations.SerializedName

data class ClosePlusFixedBannerRequest(
    @field:SerializedName("origin") val origin: String,
    @field:SerializedName("event_type") val eventType: String
)
