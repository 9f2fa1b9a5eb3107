package com.renretix.groceries_basket.services.datasources

import com.renretix.groceries_basket.services.apiclient.BasketBFFApiClient
import com.renretix.groceries_basket.services.dtos.BasketBFFResponse
import com.renretix.groceries_basket.services.dtos.ItemsReplacementInfoDTO
import com.renretix.groceries_basket.services.dtos.ReliableValidationBFFResponse
import com.renretix.groceries_basket.services.dtos.ReliableValidationRequest
import com.renretix.groceries_basket.services.dtos.TyCRequest
import com.renretix.groceries_basket.services.dtos.UpdateItemFromBasketBodyRequest
import com.renretix.groceries_basket.services.requests.BindingRequest
import com.renretix.groceries_basket.services.requests.BottomNavigationService
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * The basket BFF's calls. A product's change, the replacement choice and the terms go to the callback path the
 * basket's answer gave for them.
 */
class BasketBFFDataSource(
    private val apiClient: BasketBFFApiClient,
    private val fwfContext: BasketFwfContext,
) {

    /** A loaded basket's flags are kept in [fwfContext]. */
    suspend fun getBindingData(request: BindingRequest): ApiResult<BasketBFFResponse> =
        apiClient.getBasketBindingData(request.basketId, request.point, request.origin).also { result ->
            (result as? ApiResult.Success)?.value?.fwfContext?.let { fwfContext.values = it }
        }

    suspend fun updateItemQuantityFromBasket(callback: String, quantity: Float, unit: String): ApiResult<BasketBFFResponse> =
        apiClient.updateItemQuantityFromBasket(callback, UpdateItemFromBasketBodyRequest(quantity, unit))

    suspend fun removeItemFromBasket(callback: String): ApiResult<BasketBFFResponse> =
        apiClient.removeItemFromBasket(callback)

    suspend fun postItemsReplacementOption(callback: String, optionId: String): ApiResult<ItemsReplacementInfoDTO> =
        apiClient.postItemsReplacementOption(callback, BottomNavigationService(optionId))

    suspend fun acceptTermsAndConditions(callback: String, request: TyCRequest): ApiResult<Void> =
        apiClient.checkTyC(callback, request)

    suspend fun validateAge(path: String, request: ReliableValidationRequest): ApiResult<ReliableValidationBFFResponse> =
        apiClient.reliableAgeValidation(path, request)
}
