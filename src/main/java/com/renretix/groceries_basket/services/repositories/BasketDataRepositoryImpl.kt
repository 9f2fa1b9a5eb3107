/*
 * Turns basket data-source responses into nullable UI models. Each suspend call passes its
 * arguments to basketBFFDataSource. An ApiResult.Success payload goes through BasketMapper, and
 * every other result becomes null, so callers cannot tell one failure from another. Event flags
 * come synchronously from localDataSource.
 */
package com.renretix.groceries_basket.services.repositories

import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.models.ItemsReplacementUiModel
import com.renretix.groceries_basket.services.datasources.BasketBFFDataSource
import com.renretix.groceries_basket.services.dtos.TyCRequest
import com.renretix.groceries_basket.services.mappers.BasketMapper
import com.renretix.groceries_basket.services.requests.BindingRequest
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * Holds its two data sources for its whole life and keeps no state between calls.
 */
class BasketDataRepositoryImpl(
    private val basketBFFDataSource: BasketBFFDataSource,
    private val localDataSource: BottomNavigationService,
) : BasketDataRepository {

    override suspend fun getBindingData(request: BindingRequest): BasketData? {
        // Binding the result in the when subject lets the Success branch read result.data through
        // a smart cast.
        return when (val result = basketBFFDataSource.getBindingData(request)) {
            is ApiResult.Success -> {
                BasketMapper.toBasketData(result.data)
            }

            else -> {
                // Null stands for every non-Success ApiResult.
                null
            }
        }
    }

    override suspend fun updateItemQuantityFromBasket(
        itemId: String,
        quantity: Float,
        bindingId: String
    ): BasketData? {
        return when (val result = basketBFFDataSource.updateItemQuantityFromBasket(
            itemId,
            quantity,
            bindingId)) {
            is ApiResult.Success -> {
                BasketMapper.toBasketData(result.data)
            }

            else -> {
                null
            }
        }

    }

    /**
     * Takes only itemId, with no bindingId, unlike the quantity update.
     */
    override suspend fun removeItemFromBasket(itemId: String): BasketData? {
        return when (val result = basketBFFDataSource.removeItemFromBasket(itemId)) {
            is ApiResult.Success -> {
                BasketMapper.toBasketData(result.data)
            }

            else -> {
                null
            }
        }
    }

    override suspend fun postItemsReplacementOption(
        itemId: String,
        itemReplacementId: String
    ): ItemsReplacementUiModel? {
        return when (val result = basketBFFDataSource.postItemsReplacementOption(
            itemId,
            itemReplacementId)) {
            is ApiResult.Success -> {
                // Uses a different mapper from the other calls because this call returns a
                // replacement model rather than BasketData.
                BasketMapper.toItemsReplacementUiModel(result.data)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Not suspending: it reads the local flag without any network call.
     */
    override fun isEventEnabled(eventName: String): Boolean {
        return localDataSource.isEnabled(eventName)
    }

    /**
     * Returns Unit whatever the data source returns, so callers get no success signal from it.
     */
    override suspend fun acceptTermsAndConditions(id: String, version: Int, source: String) {
        val request = TyCRequest(version, source)
        basketBFFDataSource.acceptTermsAndConditions(id, request)
    }

}
