/*
 * Delegates saved cart loading straight to SavedCartApiClient, passing the guid through and
 * returning its Response unchanged, with no caching or mapping.
 */
package com.renretix.cart.service.services.datasource

import com.renretix.cart.service.repository.models.SavedCartResult
import com.renretix.cart.service.services.apiclient.SavedCartApiClient
import com.renretix.models.response.Response

class SavedCartDataSourceImpl(
    private val apiClient: SavedCartApiClient
) : SavedCartDataSource {

    override suspend fun getSavedCart(cartGuid: String): Response<SavedCartResult> {
        return apiClient.getSavedCart(cartGuid)
    }
}
