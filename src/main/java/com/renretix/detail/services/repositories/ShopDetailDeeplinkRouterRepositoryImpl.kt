/*
 * Fetches deeplink routing info for a vendor on the injected dispatcher. Each call creates the API
 * client from the Retrofit generator. The API wrapper is then unwrapped into the parsed result, or
 * into a thrown DeeplinkRouterException.
 */
package com.renretix.detail.services.repositories

import com.renretix.detail.services.apiclient.ShopDetailsApiClient
import com.renretix.detail.services.dto.result.GetDeeplinkResult
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.commons.dispatchers.CoroutineDispatcherProvider
import kotlinx.coroutines.withContext

class ShopDetailDeeplinkRouterRepositoryImpl(
    private val retrofitGenerator: RetrofitGenerator,
    private val dispatcher: CoroutineDispatcherProvider,
): ShopDetailDeeplinkRouterRepository {

    override suspend fun getShopDetailsDeeplinkInfo(
        vendorId: String,
        deeplinkQueryParams: Map<String, String>,
    ): GetDeeplinkResult = withContext(dispatcher) {
        // On Failure the message embeds the vendor id and the API error message, so vendor 42
        // gives "Deeplink router error with partnerId:42. " followed by that message; no cause is
        // attached.
        retrofitGenerator.create(ShopDetailsApiClient::class.java).getShopDetailsDeeplinkInfo(
            vendorId = vendorId,
            deeplinkQueryParams = deeplinkQueryParams
        ).let { result ->
            when (result) {
                is ApiResponse.Success -> result.value
                is ApiResponse.Failure -> throw DeeplinkRouterException(
                    message = "Deeplink router error with partnerId:$vendorId. ${result.error.message}"
                )
            }
        }
    }
}
