package com.renretix.location_core.services.repositories

import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_core.domain.entities.CityForCoordinate
import com.renretix.location_core.services.datasoruce.LocationCitiesRemoteDataSourceImpl

class LocationCitiesRepositoryImpl(
    private val locationCitiesRemoteDataSource: LocationCitiesRemoteDataSourceImpl,
    private val countryRepository: CountryRepositoryImpl
) : LocationCitiesRepository {
    /**
     * Returns the data source result unchanged; on success with a country, that country becomes
     * the current one first.
     */
    suspend fun getNewLocationDataForCoordinates(
        latitude: String,
        longitude: String
    ): AddressRepositoryResult<CityForCoordinate> {
        return when (val response =
            locationCitiesRemoteDataSource.getNewLocationDataForCoordinates(
                latitude,
                longitude
            )) {
            is AddressRepositoryResult.Success -> {
                // A success without a country leaves the current country as it was.
                response.data.country?.let {
                    countryRepository.setCurrentCountry(it)
                }
                response
            }

            is AddressRepositoryResult.Error -> {
                response
            }
        }
    }

}
