/*
 * Calls the autocomplete API with a session token and converts ApiResult outcomes into
 * AddressRepositoryResult. Prediction requests read the token and leave it in place. A
 * place-information request reads it and then clears it through the session token source. As a
 * result, prediction calls made before a place lookup share the token that the lookup finally
 * ends.
 */
package com.renretix.location_flows.autocomplete.services.sources.remote

import com.renretix.location_core.domain.entities.Coordinates
import com.renretix.location_flows.autocomplete.services.sources.remote.apiclient.AutoCompleteApiServices
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import predictions.PredictionItem
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSource

class AutoCompleteRemoteDataSource(
    private val autoCompleteApiServices: AutoCompleteApiServices,
    private val sessionTokenDataSource: SessionTokenDataSource,
) {
    /**
     * Returns the raw PlaceResult on success; mapping to domain types happens in the caller.
     */
    suspend fun getPlaceInformation(
        placeId: String,
        query: String,
    ): AddressRepositoryResult<PlaceResult> {
        val sessionToken = sessionTokenDataSource.getSessionToken()
        // The token is read before the request so the same token sent with earlier predictions
        // accompanies the lookup.
        val response = autoCompleteApiServices.placeInformationAsync(placeId, sessionToken, query)
        // The session token is discarded once the place lookup has been made
        sessionTokenDataSource.cleanSession()
        // Because cleanSession is called before this branch, the token is cleared whether the
        // request succeeded or failed.
        return when (response) {
            is ApiResult.Success -> AddressRepositoryResult.Success(response.value)
            is ApiResult.Failure -> AddressRepositoryResult.Error(response.error)
        }
    }

    /**
     * Unlike getPlaceInformation, this method never clears the session token.
     */
    suspend fun getPredictions(
        query: String,
        countryCode: String?,
        coordinates: Coordinates?,
    ): AddressRepositoryResult<List<PredictionItem>> {
        // With null coordinates, both latitude and longitude are null, and lat and lng are sent as
        // null.
        val latitude = coordinates?.latitude
        val longitude = coordinates?.longitude
        val sessionToken = sessionTokenDataSource.getSessionToken()
        return when (
            val response = autoCompleteApiServices.autoCompleteAsync(
                query = query,
                countryCode = countryCode,
                lat = latitude,
                lng = longitude,
                sessionToken = sessionToken,
            )
        ) {
            is ApiResult.Success -> {
                AddressRepositoryResult.Success(
                    response.value.value.map {
                        PredictionItem(
                            main = it.main,
                            reference = it.reference,
                            placeId = it.placeId,
                        )
                    },
                )
            }

            is ApiResult.Failure -> AddressRepositoryResult.Error(response.error)
        }
    }
}
