/*
 * Reports whether the location data repository knows a current country, and offers a suspend
 * lookup that waits for the first country change among location changes.
 */
package com.renretix.irl.domain.services.repositories.orchestrator.implementations

import countries.CountryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import locationevents.LocationEvent
import locationdata.LocationDataRepository

/**
 * Implementation for [CountryRepository]
 *
 * @param locationDataRepository to handle location data
 */
public class CountryRepositoryImpl(
    private val locationDataRepository: LocationDataRepository
) : CountryRepository {

    override fun hasCountry(): Boolean = locationDataRepository.currentCountry() != null

    override suspend fun countryChanged(): Flow<LocationEvent>? {
        // firstOrNull suspends until a CountryChanged event arrives, then stops collecting; if the
        // stream ends without one, the result is null.
        val countryChange = locationDataRepository.locationChanges()
            .filter { it is LocationEvent.CountryChanged }
            .firstOrNull()

        // The returned flow emits only that one event and completes, so later changes are not
        // delivered.
        return countryChange?.let { flowOf(it) }
    }
}
