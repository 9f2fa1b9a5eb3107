/*
 * Builds a search request from the stored query parameters and the current location, sends it
 * through the API client, and wraps the outcome in a ResultWrapper. initPropertyParams must run
 * before getRootComponent; otherwise reading the lateinit propertyMaps throws inside the try and
 * the call returns a code 600 error. A missing location yields an error without any network call.
 */
package com.renretix.food_discovery.services.repositories

import alchemistsource.AlchemistDataSource
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.services.apiclient.AlchemistApiClient
import errors.ErrorDetails
import results.ResultWrapper
import retrofit2.HttpException
import searchrequest.FilterSelected
import searchrequest.GetSearchResultBody

internal class AlchemistRepository(
    private var apiClient: AlchemistApiClient,
    private val getLocationParams: GetLocationParams,
) : AlchemistDataSource {

    // Supplies the search parameters set through initPropertyParams.
    lateinit var propertyMaps: () -> Map<String, Any>

    override suspend fun getRootComponent(): ResultWrapper<RootComponent> {
        return try {
            var alchemistResponse: RootComponent
            // When execute() returns null the block is skipped and the elvis branch gives an error
            // with code 0, type 0 and a fixed message.
            getLocationParams.execute()?.let { location ->
                val query = propertyMaps().get("query") as String
                val section = propertyMaps().get("section") as String
                val listFilterSelected = propertyMaps().get("listFilterSelected") as List<FilterSelected>

                val getSearchResultBody = GetSearchResultBody(
                    section = section,
                    search = GetSearchResultBody.Search(
                        query = query,
                        addressId = location.addressId,
                        location = GetSearchResultBody.Location(
                            latitude = location.latitude,
                            longitude = location.longitude,
                        ),
                        listFilterSelected = listFilterSelected,
                    ),
                )
                alchemistResponse = apiClient.getAlchemist(getSearchResultBody)
                ResultWrapper.Success(data = alchemistResponse)
            } ?: ResultWrapper.Error(
                errorDetails = ErrorDetails(
                    code = 0,
                    type = 0,
                    gatewayMessage = "Location not available",
                ),
            )
        } catch (httpException: HttpException) {
            // This catch must stay before the generic one, because HttpException is itself an
            // Exception; the HTTP status fills both fields, so a 404 reply gives code 404 and type
            // 404.
            ResultWrapper.Error(
                errorDetails =
                ErrorDetails(
                    code = httpException.code(),
                    type = httpException.code(),
                    gatewayMessage = httpException.message(),
                ),
            )
        } catch (exception: Exception) {
            // Every other failure, such as a failed cast or a network error, gets the fixed code
            // 600, and the exception's message is appended to the text.
            ResultWrapper.Error(
                errorDetails =
                ErrorDetails(
                    code = 600,
                    type = 600,
                    gatewayMessage = "Unexcepted error: " + exception.message,
                ),
            )
        }
    }

    fun initPropertyParams(query: String, section: String, listFilterSelected: List<FilterSelected>) {
        // Stores a lambda that captures the arguments, so each getRootComponent call rebuilds the
        // same map; calling this again replaces the earlier parameters.
        propertyMaps = {
            mapOf(
                "query" to query,
                "section" to section,
                "listFilterSelected" to listFilterSelected,
            )
        }
    }
}
