/*
 * Calls the autocomplete API and turns its ApiResult replies into the domain Result type, linking
 * requests through a shared session token. Each getPredictions call reuses the current token, so a
 * run of prediction requests shares one value. getPlaceInformation sends that same token and then
 * clears it, so the following predictions start with a fresh one. Failures from either call have
 * their code, status code, message and body copied into a ServiceError.
 */
package com.renretix.location_flows.autocomplete.services.sources.remote

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSource
import com.renretix.location_flows.autocomplete.services.sources.remote.apiclient.AutoCompleteServices
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.location_flows.core.delivery.extensions.toDomainEntity
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.location.Coordinates
import com.renretix.servicecore.apiclients.manager.ApiResult
import javax.inject.Inject

class AutoCompleteRemoteDataSourceImpl @Inject constructor(
    private val autoCompleteServices: AutoCompleteServices,
    private val sessionTokenDataSource: SessionTokenDataSource
) : AutoCompleteRemoteDataSource {

    override suspend fun getPlaceInformation(placeId: String): Result<PlaceResult> {
        val result = autoCompleteServices.placeInformationAsync(placeId, sessionTokenDataSource.getSessionToken())
        // Cleared right after the call, whether it succeeded or failed, which ends the current
        // session.
        sessionTokenDataSource.cleanSession()
        return when (result) {
            is ApiResult.Success -> Result.Success(result.value)
            is ApiResult.Failure -> Result.Failure(result.error.run { ServiceError(code, statusCode, message, body) })
        }
    }

    override suspend fun getPredictions(input: String, country: String?, coordinates: Coordinates?): Result<List<Prediction>> {
        val result = autoCompleteServices.autoCompleteAsync(
            input = input, country = country, lat = coordinates?.latitude, lng = coordinates?.longitude,
            uuid = sessionTokenDataSource.getSessionToken()
        )
        // Each prediction result is mapped in order to a domain Prediction; an empty list stays
        // empty.
        return when (result) {
            is ApiResult.Success -> Result.Success(result.value.predictionResults.map { it.toDomainEntity() })
            is ApiResult.Failure -> Result.Failure(result.error.run { ServiceError(code, statusCode, message, body) })
        }
    }
}
