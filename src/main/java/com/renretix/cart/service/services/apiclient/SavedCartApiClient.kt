/*
 * Declares the call that fetches a saved cart by its guid, wrapped in a Response.
 */
package com.renretix.cart.service.services.apiclient

import com.renretix.cart.service.repository.models.SavedCartResult
import com.renretix.models.response.Response

interface SavedCartApiClient {
    suspend fun getSavedCart(cartGuid: String): Response<SavedCartResult>
}
