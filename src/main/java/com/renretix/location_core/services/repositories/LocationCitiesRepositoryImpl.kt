package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.services.datasoruce.LocationCitiesRemoteDataSource
import com.renretix.location_core.utils.AddressUtilities
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.StreetType
import javax.inject.Inject

internal class LocationCitiesRepositoryImpl @Inject constructor(
    private val locationCitiesRemoteDataSource: LocationCitiesRemoteDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val countryRepository: CountryRepository,
) : LocationCitiesRepository {

    /**
     * The name is matched against the country's cities ignoring case and surrounding blanks; no
     * match is a failure without error.
     */
    override suspend fun getCityByName(countryId: Long?, cityName: String): Result<City> =
        when (val cities = getCitiesForCountry(countryId)) {
            is Result.Success -> AddressUtilities.getCityByName(cities.value, cityName)
                ?.let { Result.Success(it) } ?: Result.Failure()
            is Result.Failure -> cities
        }

    /**
     * Without a country id the selected country's cities are fetched; the list is kept with the
     * country it belongs to.
     */
    override suspend fun getCitiesForCountry(countryId: Long?): Result<List<City>> {
        val id = countryId ?: locationDataRepository.getCountryId()
        val result = locationCitiesRemoteDataSource.getCitiesForCountry(id)
        if (result is Result.Success) {
            if (countryId == null) {
                countryRepository.saveCitiesWithinSelectedCountry(result.value)
            } else {
                countryRepository.saveCitiesWithinAvailableCountry(id, result.value)
            }
        }
        return result
    }

    /**
     * On success with a country, that country becomes the one of the current location; a reply
     * without data is a failure.
     */
    override suspend fun getLocationDataForCoordinates(lat: String, lng: String): Result<LocationDataForCoordinates> =
        when (val result = locationCitiesRemoteDataSource.getLocationDataForCoordinates(lat, lng)) {
            is Result.Success -> {
                val data = result.value ?: return Result.Failure()
                data.country?.let { countryRepository.saveCountryFromCurrentLocation(it) }
                Result.Success(data)
            }
            is Result.Failure -> result
        }

    override suspend fun getStreetTypes(countryId: Long): Result<List<StreetType>> =
        locationCitiesRemoteDataSource.getStreetTypes(countryId)
}
