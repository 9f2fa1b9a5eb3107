package com.renretix.food_discovery.businesslogic.entities

import com.renretix.food_discovery.businesslogic.entities.search.Context
import hd1.ContextVariables
import qm.JsonName

data class GetNullPageBody(
    private val section: String,
    private val data: Data,
) {
    /**
     * Defaults fill a plain null-page request; only searched, context, location and customerId
     * must be given, and JsonName keeps snake_case keys for the annotated fields.
     */
    data class Data(
        private val searched: String,
        private val context: Context,
        private val config: String = "food_searchx_default_null_page",
        private val location: LocationNullPage,
        @field:JsonName("country_code") private val countryCode: String? = "",
        private val isPickUp: Boolean = false,
        private val brand: String = "renretix",
        @field:JsonName("customer_id") private val customerId: String,
        @field:JsonName("vertical_type") private val verticalType: String = "restaurants,shops,groceries",
        @field:JsonName("language_code") private val languageCode: String = "es",
        private val businessType: String = "RESTAURANT",
        private val vendorId: String? = null,
        private val contextVariables: ContextVariables? = null
    )

    /**
     * Wraps the coordinates under a point object rather than sending them flat.
     */
    data class LocationNullPage(
        private val point: Location
    )

    data class Location(
        private val latitude: Double,
        private val longitude: Double
    )
}
