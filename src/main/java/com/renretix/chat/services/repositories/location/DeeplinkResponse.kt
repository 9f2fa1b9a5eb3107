package com.renretix.chat.services.repositories.location

import com.google.gson.annotations.SerializedName

/** The reply of the location link run as a service: the user's location with its country. */
data class DeeplinkResponse(
    @SerializedName("location") val location: Location? = null,
) {
    data class Location(
        @SerializedName("country") val country: Country? = null,
    )

    data class Country(
        @SerializedName("code") val code: String? = null,
    )
}
