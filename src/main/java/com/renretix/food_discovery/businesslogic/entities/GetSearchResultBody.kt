package com.renretix.food_discovery.businesslogic.entities

import com.google.gson.annotations.SerializedName

/**
 * The alchemist resolver's request for the results of a search: the [section] resolved and the
 * [search] (the query, where, and the filters chosen).
 */
data class GetSearchResultBody(
    @SerializedName("section") val section: String,
    @SerializedName("search") val search: Search,
) {
    data class Search(
        @SerializedName("query") val query: String,
        @SerializedName("addressId") val addressId: String?,
        @SerializedName("location") val location: Location,
        @SerializedName("businessType") val businessType: String,
        @SerializedName("origin") val origin: String,
        @SerializedName("listFilterSelected") val listFilterSelected: List<FilterSelected>,
        @SerializedName("vendorId") val vendorId: String? = null,
    )

    data class Location(
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
    )

    /** A filter group and the options chosen in it. */
    data class FilterSelected(
        @SerializedName("id") val id: String,
        @SerializedName("values") val values: List<String>,
    )
}
