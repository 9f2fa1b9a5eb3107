/*
 * Fetches search suggestions for the device's current location. Each call builds a SuggesterData
 * client, reads latitude, longitude and country from the location repository, and hands the
 * Deferred to the api manager, which reports through the given callbacks. The two overloads differ
 * only in what reaches onSuccess: the deprecated one passes just the suggestion items, and the
 * newer one also passes tracking flags.
 */
package com.renretix.suggester.services.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.suggester.services.apiclient.SuggesterData
import com.renretix.suggester.services.dtos.SuggestionsItem
import com.renretix.suggester.services.dtos.TrackingFlag
import javax.inject.Inject

class SuggesterRepository @Inject constructor(private val apiClient: ApiClient,
                          private val apiManager: ApiManager,
                          private val locationDataRepository: LocationDataRepository) {

    @Deprecated("switch to the overloaded version of this method")
    fun getSuggestions(
        businessType: String,
        text: String,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: (List<SuggestionsItem>?) -> Unit
    ) {
        // A fresh client is created on every request; the repository keeps no per-request state in
        // fields.
        val dataProvider = apiClient.create(SuggesterData::class, SuggesterData::getSuggestions)
        // Location is read at call time, so each request uses the latest position the location
        // repository holds.
        val call = dataProvider.getSuggestions(locationDataRepository.getCurrentLatitude(),
            locationDataRepository.getCurrentLongitude(),
            locationDataRepository.getCountryId(),
            businessType,
            text)
        // onError and onFinish go to the api manager unchanged; items arrive as null when the
        // response or its suggestions block is null.
        apiManager.call(call, onError, onFinish) { response ->
            onSuccess(response?.suggestions?.items)
        }
    }

    fun getSuggestions(
        businessType: String,
        text: String,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: (List<SuggestionsItem>?, List<TrackingFlag>) -> Unit
    ) {
        val dataProvider = apiClient.create(SuggesterData::class, SuggesterData::getSuggestions)
        val call = dataProvider.getSuggestions(locationDataRepository.getCurrentLatitude(),
            locationDataRepository.getCurrentLongitude(),
            locationDataRepository.getCountryId(),
            businessType,
            text)
        // Flags fall back to an empty list when the response, its headers or the flags list is
        // null, so this onSuccess never receives null flags.
        apiManager.call(call, onError, onFinish) { response ->
            onSuccess(response?.suggestions?.items, response?.responseHeaders?.flags ?: emptyList())
        }
    }
}
