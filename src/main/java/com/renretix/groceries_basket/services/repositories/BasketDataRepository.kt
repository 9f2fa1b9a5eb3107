package com.renretix.groceries_basket.services.repositories

import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.models.ItemsReplacementUiModel
import com.renretix.groceries_basket.services.requests.BindingRequest

/** The basket's data: loads it, changes its products and replacement choice, accepts its terms. */
interface BasketDataRepository {
    suspend fun getBindingData(request: BindingRequest): BasketData?
    suspend fun updateItemQuantityFromBasket(itemId: String, quantity: Float, bindingId: String): BasketData?
    suspend fun removeItemFromBasket(itemId: String): BasketData?
    suspend fun postItemsReplacementOption(itemId: String, itemReplacementId: String): ItemsReplacementUiModel?
    fun isEventEnabled(eventName: String): Boolean
    suspend fun acceptTermsAndConditions(id: String, version: Int, source: String)
}
