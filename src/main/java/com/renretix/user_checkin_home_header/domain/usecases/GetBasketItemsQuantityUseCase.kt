/*
 * Turns the repository's basket item list into one total quantity wrapped in a Success, for
 * callers that need a count rather than the items.
 */
package com.renretix.user_checkin_home_header.domain.usecases

import com.renretix.servicecore.apiclients.manager.ApiResult
import basketdata.BasketRepositoryImpl
import basketrepository.BasketRepository

class GetBasketItemsQuantityUseCase(repository: BasketRepositoryImpl) {

    private val repository: BasketRepository = repository

    suspend fun getBasketItemsQuantity(): ApiResult<Int> = when (val result = repository.getBasketItems()) {
        is ApiResult.Success -> {
            // Items with quantities 2 and 3 give 5; an empty basket gives 0.
            val totalQuantity = result.value.sumOf { it.quantity }
            ApiResult.Success(totalQuantity)
        }
        is ApiResult.Failure -> {
            // A failed load is reported as a successful quantity of zero
            ApiResult.Success(0)
        }
    }
}
