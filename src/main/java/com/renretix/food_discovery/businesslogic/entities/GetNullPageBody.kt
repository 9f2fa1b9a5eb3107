/*
 * Request body for the null page, annotated for Gson. A section name wraps a Data payload that
 * holds the searched text, the context, a latitude/longitude point and the customer id, with
 * defaults filling the rest.
 */
package com.renretix.food_discovery.businesslogic.entities

import com.renretix.food_discovery.businesslogic.entities.search.Context

import com.google.gson.annotations.SerializedName

data class GetNullPageBody(
    private val section: String,
    private val data: Data,
) {
    data class Data(
        private val searched: String,
        private val context: Context,
        private val config: String = "food_searchx_default_null_page",
        private val location: LocationNullPage,
        @SerializedName("country_code") private val countryCode: String? = "",
        private val isPickUp: Boolean = false,
        private val brand: String = "renretix",
        @SerializedName("customer_id") private val customerId: String,
        @SerializedName("vertical_type") private val verticalType: String = "restaurants,shops,groceries",
        @SerializedName("language_code") private val languageCode: String = "es",
        private val businessType: String = "RESTAURANT",
        private val vendorId: String? = null,
        private val contextVariables: ContextVariables? = null
    )

    data class LocationNullPage(
        private val point: Location
    )

    data class Location(
        private val latitude: Double,
        private val longitude: Double
    )
}
