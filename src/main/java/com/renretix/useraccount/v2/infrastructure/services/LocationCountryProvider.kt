/*
 * Exposes the country id stored in LocationDataRepository as a CountryId, reading the repository
 * again on each call instead of caching it.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.service.CountryProvider

internal class LocationCountryProvider(private val locationDataRepository: LocationDataRepository) :
    CountryProvider {
    private fun findCountryId(): Long = locationDataRepository.countryId

    override fun getCountryId(): CountryId = CountryId(findCountryId())

    /**
     * A stored id of 0 counts as no country, although getCountryId still wraps it as CountryId(0).
     */
    override fun hasNoCountry(): Boolean = findCountryId() == 0L
}
