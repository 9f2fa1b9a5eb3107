/*
 * Wraps the ChannelsData calls so that each one returns a Response instead of throwing. A service
 * is created from apiClient per call, and successful output is wrapped in Response.Success. Any
 * Throwable is passed through serviceErrorManager into Response.Failed. The payment-method lookup
 * also reshapes the id list into a single string.
 */
package com.renretix.channels

import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import com.renretix.models.response.Response
import com.renretix.models.results.OnlinePaymentMehodResult
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shoplist.model.SearchRestaurantsResponse

internal class ChannelsRepository(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager) {
    suspend fun getChannelsItems(parameters: Map<String, String?>): Response<SearchRestaurantsResponse> {
        return try {
            val channelsData = apiClient.create(ChannelsData::class, ChannelsData::getChannelItems)
            Response.Success(channelsData.getChannelItems(parameters))
        } catch (throwable: Throwable) {
            Response.Failed(serviceErrorManager.process(throwable))
        }
    }

    suspend fun getOnlinePaymentMethodsId(countryId: String): Response<String> {
        // This value is typed with the raw result so that the when below can convert it into a
        // Response<String>.
        val res: Response<OnlinePaymentMehodResult> = try {
            val channelsData = apiClient.create(ChannelsData::class, ChannelsData::getOnlinePaymentMethodsIds)
            // Only countryId is passed here; the other query values come from the interface
            // defaults.
            Response.Success(channelsData.getOnlinePaymentMethodsIds(countryId))
        } catch (throwable: Throwable) {
            Response.Failed(serviceErrorManager.process(throwable))
        }

        // Failed and Error are rebuilt rather than returned because the type parameter changes to
        // String; the error itself passes through unchanged.
        return when (res) {
            is Response.Success -> {
                // joinToString uses the default ", " separator, so ids 1 and 7 give "1, 7" before
                // the replace. An empty list yields a Success holding an empty string.
                val paymentIds = res.output.paymentMethodIdList.joinToString {
                    it.id.toString()
                }.replace(String.space(), String.empty())

                Response.Success(output = paymentIds )
            }
            is Response.Failed -> Response.Failed(res.error)
            is Response.Error -> Response.Error(res.error)
        }
    }
}
