package com.renretix.food_discovery.businesslogic.entities

import com.google.gson.annotations.SerializedName

/** Values the alchemist resolver's page rules read besides the request's own (the business type, the shop). */
data class ContextVariables(
    private val businessType: String? = null,
    private val vendorId: String? = null,
)

/** A point of the user's place, as the alchemist resolver's requests send it. */
data class ResolverLocation(
    private val latitude: Double,
    private val longitude: Double,
)

/**
 * The food home's page ([section]) at the user's place for the business types it shows, the origin
 * it was opened from, the filters applied and the kind of change that asked for it.
 */
data class GetFoodHomeBody(
    private val section: String,
    private val location: ResolverLocation,
    @SerializedName("country_code") private val countryCode: String,
    private val areaId: String,
    private val businessTypes: List<String>,
    private val origin: String?,
    private val filters: List<Filter>,
    private val updateEvent: String,
) {
    data class Filter(
        private val id: String,
        private val values: List<String>,
    )
}

/** The food home's empty state page ([section]), shown when no shop matches, at the user's place. */
data class GetEmptyStateBody(
    private val section: String,
    private val location: ResolverLocation,
    private val businessTypes: List<String>,
)

/** The cross-selling components of a shop ([shopId], [vendorName]) at the user's place. */
data class GetXSellingComponentsBody(
    private val shopId: String,
    private val vendorName: String,
    private val components: List<String>,
    private val location: ResolverLocation,
)
