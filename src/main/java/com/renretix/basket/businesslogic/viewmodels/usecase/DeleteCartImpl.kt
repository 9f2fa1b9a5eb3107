package com.renretix.basket.businesslogic.viewmodels.usecase

import cb1.RequestError
import com.renretix.basket.services.repositories.BasketAlchemistOneRepository
import tz.RequestResult

/**
 * Wraps the repository call so callers receive a RequestResult rather than an exception for
 * invalid arguments.
 */
class DeleteCartImpl(
    private val repository: BasketAlchemistOneRepository
) : DeleteCart {
    /**
     * Other exception types still propagate to the caller; only IllegalArgumentException becomes a
     * Failure.
     */
    override suspend fun deleteCart(cartId: String): RequestResult<Unit> {
        return try {
            repository.deleteCart(cartId)
        } catch (e: IllegalArgumentException) {
            // Invalid arguments are reported as a failed result instead of being thrown
            RequestResult.Failure(RequestError(0, 0, e.message))
        }
    }
}
