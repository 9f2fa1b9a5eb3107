/*
 * Fulfils LocationCitiesApiClient by building a LocationService through the inherited apiClient
 * and passing each call's arguments to it. All four methods follow one shape: create the service,
 * call the matching endpoint, wrap the result in Response.Success, and on any Throwable pass the
 * exception to serviceErrorManager.process and wrap the outcome in Response.Failed. No service
 * instance is kept between calls, so every request creates its own.
 */
package com.renretix.location_core.services.apiclient

import com.renretix.location_core.services.dtos.CityForCoordinateResult
import com.renretix.location_core.services.dtos.GetAreasForCityResult
import com.renretix.location_core.services.dtos.GetCitiesForCountryResult
import com.renretix.models.models.location.StreetType
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class LocationCitiesApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), LocationCitiesApiClient {

    override suspend fun getAreas(cityId: Long, withRestaurants: Boolean): Response<GetAreasForCityResult> {
        return try {
            // The constructor parameters are not declared as properties, so apiClient here is the
            // member inherited from BaseApiClient. create is given both the service class and the
            // endpoint's function reference.
            val areasService: LocationService = apiClient.create(
                LocationService::class,
                LocationService::getAreas
            )
            Response.Success(areasService.getAreas(cityId, withRestaurants))
        } catch (exception: Throwable) {
            Response.Failed(serviceErrorManager.process(exception))
        }
    }

    override suspend fun getCitiesForCountry(countryId: Long): Response<GetCitiesForCountryResult> {
        return try {
            val citiesService: LocationService = apiClient.create(
                LocationService::class,
                LocationService::getCities
            )
            Response.Success(citiesService.getCities(countryId))
        } catch (exception: Throwable) {
            Response.Failed(serviceErrorManager.process(exception))
        }
    }

    override suspend fun getLocationDataForCoordinates(lat: String, lng: String): Response<CityForCoordinateResult> {
        return try {
            val cityForCoordinateService: LocationService = apiClient.create(
                LocationService::class,
                LocationService::getCityForCoordinates
            )
            // lat and lng are passed on exactly as received, with no parsing or range check here.
            Response.Success(cityForCoordinateService.getCityForCoordinates(lat, lng))
        } catch (exception: Throwable) {
            Response.Failed(serviceErrorManager.process(exception))
        }
    }

    override suspend fun getStreetTypes(countryId: Long): Response<List<StreetType>> {
        return try {
            val streetTypesService: LocationService = apiClient.create(
                LocationService::class,
                LocationService::getStreetTypes
            )
            Response.Success(streetTypesService.getStreetTypes(countryId))
        } catch (exception: Throwable) {
            Response.Failed(serviceErrorManager.process(exception))
        }
    }
}
