/*
 * Fetches channel data from the repository inside suspend functions and hands each outcome to one
 * optional listener. Only the listener callback is switched to the main dispatcher; the repository
 * call runs in the caller's context. Success and Failed results reach the listener, while Error
 * results are only logged through the report handler, so the listener hears nothing about them. If
 * no listener is set, the repository call still runs and its result is dropped.
 */
package com.renretix.customercomms.channels

import com.renretix.channels.ChannelsRepository
import com.renretix.extensions.toLogString
import kotlinx.coroutines.withContext
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.errors.ConnectionError
import com.renretix.models.errors.ServiceError
import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response
import kotlinx.coroutines.Dispatchers

class ChannelManager internal constructor(
    private val channelsRepository: ChannelsRepository,
    private val reportHandler: ReportHandlerInterface
) {

    /**
     * Read only after the fetch returns, so the listener set at that moment receives the result,
     * not the one set when the call started.
     */
    var channelsListener: ChannelsListener? = null

    /**
     * Writes one line tagged with the caller's name, e.g. "ChannelManager::getChannelsItems: "
     * followed by the error's log string.
     */
    private fun onResponseError(error: ConnectionError, methodName: String) {
        reportHandler.logMessageHandler("ChannelManager::$methodName: ${error.toLogString()}")
    }

    suspend fun getOnlinePaymentMethodIds(countryId: String) {
        val result = channelsRepository.getOnlinePaymentMethodsId(countryId)
        channelsListener?.let { listener ->
            withContext(Dispatchers.Main) {
                // A Failed result here goes to onChannelsItemsFailure, the same callback channel
                // items use, so that callback alone does not say which request failed.
                when (result) {
                    is Response.Success -> listener.onOnlinePaymentMethodIdsSuccess(result.output)
                    is Response.Failed -> listener.onChannelsItemsFailure(result.error)
                    is Response.Error -> onResponseError(result.error, "getOnlinePaymentMethodIds")
                }
            }
        }

    }

    suspend fun getChannelsItems(parameters: Map<String, String>) {

        val result = channelsRepository.getChannelsItems(parameters)
        channelsListener?.let { listener ->
            withContext(Dispatchers.Main) {
                // The shops, filters and total count are passed through unchanged and may each be
                // null.
                when (result) {
                    is Response.Success -> listener.onChannelsItemsSuccess(result.output.shops,
                        result.output.restaurantAvailableSearchFilters,
                        result.output.numberOfRestaurantsInvolvedInQuery)
                    is Response.Failed -> listener.onChannelsItemsFailure(result.error)
                    is Response.Error -> onResponseError(result.error, "getChannelsItems")
                }
            }
        }

    }

    interface ChannelsListener {
        fun onChannelsItemsSuccess(items: List<Shop>?, filters: RestaurantAvailableSearchFilters?, totalItems: Int?)
        fun onOnlinePaymentMethodIdsSuccess(onlinePaymentMethodsIds: String)
        fun onChannelsItemsFailure(error: ServiceError)
    }
}
