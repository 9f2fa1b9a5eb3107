/*
 * Wraps ChannelsData calls in ApiResult, resolving the service from the inherited resolver on each
 * call. Any thrown error becomes ApiResult.Error through the error mapper. The payment-method call
 * also reduces its response to a comma-separated string of ids.
 */
package com.renretix.main.channels

import com.renretix.main.shoplist.model.SearchRestaurantsResponse
import com.renretix.models.results.OnlinePaymentMehodResult
import com.renretix.servicecore.apiclients.manager.ApiClientManager
import serviceresolver.ServiceResolver
import errormapping.ErrorMapper
import apiresult.ApiResult
import repository.BaseRepository

class ChannelsRepository(
    serviceResolver: ServiceResolver,
    apiClientManager: ApiClientManager,
    errorMapper: ErrorMapper
) : BaseRepository(
    serviceResolver = serviceResolver,
    apiClientManager = apiClientManager,
    errorMapper = errorMapper
) {
    suspend fun getChannelsItems(
        parameters: Map<String, String>
    ): ApiResult<SearchRestaurantsResponse> {
        return try {
            // Resolution sits inside the try, so a failure to resolve the service is also mapped
            // to an Error instead of propagating.
            val service = (serviceResolver as ServiceResolver).resolve(ChannelsData::class, ChannelsData::getChannelItems)
            val response = service.getChannelItems(parameters)
            ApiResult.Success(response)
        } catch (e: Throwable) {
            val error = errorMapper.map(e)
            ApiResult.Error(error)
        }
    }

    suspend fun getOnlinePaymentMethodsId(
        countryId: String
    ): ApiResult<String> {
        val apiResult = try {
            val service = (serviceResolver as ServiceResolver).resolve(ChannelsData::class, ChannelsData::getOnlinePaymentMethodsIds)
            val response = service.getOnlinePaymentMethodsIds(countryId)
            ApiResult.Success(response)
        } catch (e: Throwable) {
            val error = errorMapper.map(e)
            ApiResult.Error(error)
        }
        // The try only yields Success or Error; the Loading branch keeps the when exhaustive and
        // passes its data through.
        return when (apiResult) {
            is ApiResult.Error -> ApiResult.Error(apiResult.error)
            is ApiResult.Loading -> ApiResult.Loading(apiResult.data)
            is ApiResult.Success -> {
                // joinToString separates with a comma and a space, and the replace then strips the
                // spaces: ids 1, 5 and 12 become "1,5,12", and an empty list gives an empty
                // string.
                val onlineIds = apiResult.data.paymentMethods.joinToString { it.id.toString() }
                ApiResult.Success(onlineIds.replace(" ", ""))
            }
        }
    }
}
