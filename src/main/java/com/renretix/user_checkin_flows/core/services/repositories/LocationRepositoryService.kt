/*
 * Answers location repository calls by forwarding them to the deeplink data source. The selected
 * country is read from the data of getAllLocations and is null when that result or its data is
 * null.
 */
package com.renretix.user_checkin_flows.core.services.repositories

import com.renretix.user_checkin_flows.core.services.sources.deeplinks.LocationDeeplinkDataSource
import tg2.DomainCountry
import com.renretix.servicecore.repositories.LocationRepository

class LocationRepositoryService(
    private val locationDeeplinkDataSource: LocationDeeplinkDataSource,
) : LocationRepository {

    override suspend fun getCountries(): List<DomainCountry> =
        locationDeeplinkDataSource.getCountries()

    override suspend fun getSelectedCountry(): DomainCountry? =
        locationDeeplinkDataSource.getAllLocations()?.data?.country

    override suspend fun clearSelectedCountry() {
        locationDeeplinkDataSource.getSubmissionMethod()
    }
}
