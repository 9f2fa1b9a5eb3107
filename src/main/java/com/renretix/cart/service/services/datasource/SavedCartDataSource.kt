/*
 * Declares the data source contract for loading a saved cart by guid as a Response.
 */
package com.renretix.cart.service.services.datasource

import com.renretix.cart.service.repository.models.SavedCartResult
import com.renretix.models.response.Response

interface SavedCartDataSource {
    suspend fun getSavedCart(cartGuid: String): Response<SavedCartResult>
}
