/*
 * Builds the request body for a null page and fetches that page from the Alchemist resolver
 * repository. The location from GetLocationParams is required and supplies the country code. It
 * also supplies the coordinates wherever the caller passes none. The customer id comes from
 * UserProperties.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.GetNullPageBody
import com.renretix.food_discovery.businesslogic.entities.search.Context
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import com.renretix.commons.properties.UserProperties
import discovery.AlchemistPage

internal class FetchNullPageFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val userProperties: UserProperties,
) {
    /**
     * Each coordinate falls back on its own: a given latitude with a null longitude mixes the
     * caller's latitude with the stored longitude. A null user id is sent as an empty customerId
     * rather than null.
     */
    suspend operator fun invoke(
        section: String,
        query: String,
        longitude: Double?,
        latitude: Double?,
        queryInHeader: String?,
        selectLocation: String?,
        urlKeyword: String?,
    ): AlchemistPage {
        // Throws FoodDiscoveryException before any request if no location is available, even when
        // the caller passed both coordinates.
        val location = getLocationParams() ?: throw FoodDiscoveryException("Location not available")
        // The section resolved goes in the outer body, the query and where it was searched in the
        // inner data.
        val data = GetNullPageBody.Data(
            searched = query,
            context = Context(
                queryInHeader = queryInHeader,
                selectLocation = selectLocation,
                urlKeyword = urlKeyword,
            ),
            location = GetNullPageBody.LocationNullPage(
                point = GetNullPageBody.Location(
                    latitude = latitude ?: location.lat,
                    longitude = longitude ?: location.lng,
                ),
            ),
            countryCode = location.countryCode,
            customerId = userProperties.userId()?.toString().orEmpty(),
        )
        val body = GetNullPageBody(
            section = section,
            data = data,
        )
        return repository.fetchAlchemistPage(
            body,
        )
    }

}
