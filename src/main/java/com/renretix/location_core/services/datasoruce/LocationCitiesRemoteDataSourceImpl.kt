package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.domain.entities.CityForCoordinate
import com.renretix.location_core.services.apiclient.LocationService
import com.renretix.servicecore.apiclients.manager.ApiResult
import locationinfo.CityInfo
import com.renretix.location_core.services.mappers.CountryMapper
import com.renretix.location_core.domain.entities.AddressRepositoryResult

internal class LocationCitiesRemoteDataSourceImpl(
    private val locationService: LocationService,
) : LocationCitiesRemoteDataSource {
    /**
     * Coordinates arrive as strings and are passed through without parsing.
     */
    override suspend fun getNewLocationDataForCoordinates(latitude: String, longitude: String): AddressRepositoryResult<CityForCoordinate> =
        locationService.getNewCityForCoordinates(latitude = latitude, longitude = longitude).let { result ->
            when (result) {
                is ApiResult.Success -> AddressRepositoryResult.Success(
                    value = result.value.let {
                        // City and country are mapped independently; either may be null while the
                        // other is present, and a success can carry both as null.
                        CityForCoordinate(
                            city = it.city?.let { city -> CityInfo(id = city.id, name = city.name) },
                            country = it.country?.let { country -> CountryMapper.toCountryInfo(country) },
                        )
                    },
                )
                is ApiResult.Failure -> AddressRepositoryResult.Error(result.value)
            }
        }
}
