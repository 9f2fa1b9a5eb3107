package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.services.repositories.BasketDataRepositoryImpl
import com.renretix.groceries_basket.services.requests.BindingRequest

/** The basket's cart, its delivery point and the screen it was opened from. */
data class BasketRefreshRequest(
    val cartGuid: String,
    val latitude: String,
    val longitude: String,
    val origin: String?,
)

/** Loads the basket for the delivery point; null when the load failed. */
class BasketRefreshUseCase(private val repository: BasketDataRepositoryImpl) {
    suspend fun refreshBasket(request: BasketRefreshRequest): BasketData? =
        repository.getBindingData(
            BindingRequest(
                basketId = request.cartGuid,
                point = "${request.latitude},${request.longitude}",
                origin = request.origin.orEmpty(),
            ),
        )
}
