/*
 * Suspending contract for fetching a saved cart by guid as a Result.
 */
package com.renretix.cart.service.repository

import com.renretix.models.cart.RestoredSavedCart
import com.renretix.models.utils.wrappers.Result

interface SavedCartRepository {
    suspend fun getSavedCart(cartGuid: String): Result<RestoredSavedCart>
}
