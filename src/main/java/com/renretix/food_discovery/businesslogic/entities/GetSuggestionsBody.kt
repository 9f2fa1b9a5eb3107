package com.renretix.food_discovery.businesslogic.entities

import com.google.gson.annotations.SerializedName

/**
 * The alchemist resolver's request for the suggestions of what the user is typing: the [section]
 * resolved and its [data] (the text typed, where and in which business type).
 */
data class GetSuggestionsBody(
    @SerializedName("section") val section: String,
    @SerializedName("data") val data: Data,
) {
    data class Data(
        @SerializedName("searched") val searched: String,
        @SerializedName("origin") val origin: String,
        @SerializedName("businessType") val businessType: String,
        @SerializedName("location") val location: Location,
        @SerializedName("country_code") val countryCode: String,
        @SerializedName("vendorId") val vendorId: String? = null,
    )

    data class Location(
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
    )
}
