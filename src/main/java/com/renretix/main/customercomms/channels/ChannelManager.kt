/*
 * Fetches channel shop listings and a shop's online payment method ids from ChannelsRepository and
 * passes the outcome to one registered listener on the main dispatcher. Success and error results
 * go to the listener, while a Loading result is written to ReportHandler as a connection error. If
 * no listener is set, the repository call still runs but its result is discarded without logging,
 * so setChannelsListener must be called before fetching.
 */
package com.renretix.main.customercomms.channels

import com.renretix.main.channels.ChannelsRepository
import com.renretix.main.shoplist.model.ShopListShop
import com.renretix.models.models.filter.shops.RestaurantAvailableSearchFilters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import errors.ApiError
import errors.ResponseInfo
import com.renretix.logger.businesslogic.report.ReportHandler
import results.ApiResult

import java.util.ArrayList

/**
 * Manager in charge of connecting repository components and interacting with upper layers
 * e.g. [ChannelViewModel] in the channels case
 */
internal class ChannelManager(
    private val channelsRepository: ChannelsRepository,
    private val reportHandler: ReportHandler
) {

    /**
     * Null until setChannelsListener runs; a later call replaces the earlier listener, so only one
     * receives callbacks.
     */
    private var channelsListener: ChannelListener? = null

    interface ChannelListener {
        fun onShopsLoaded(shops: ArrayList<ShopListShop>, filters: RestaurantAvailableSearchFilters, totalCount: Int?)
        fun onPaymentMethodIds(onlinePaymentMethodIds: String)
        fun onError(error: ApiError)
    }

    suspend fun getChannelsItems(params: Map<String, String>) {
        channelsRepository.getChannelsItems(params).let { result ->
            channelsListener?.let { listener ->
                // Results are delivered to the listener on the main thread
                withContext(Dispatchers.Main) {
                    // Loading carries errorInfo here and is treated as a connection failure, so
                    // the listener gets no callback for it.
                    when (result) {
                        is ApiResult.Success -> listener.onShopsLoaded(result.data.shops, result.data.filters, result.data.count)
                        is ApiResult.Error -> listener.onError(result.error)
                        is ApiResult.Loading -> result.errorInfo.logConnectionError("getChannelsItems")
                    }
                }
            }
        }
    }

    suspend fun getOnlinePaymentMethodIds(shopId: String) {
        channelsRepository.getOnlinePaymentMethodsId(
            shopId
        ).let { result ->
            channelsListener?.let { listener ->
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> listener.onPaymentMethodIds(result.data)
                        is ApiResult.Error -> listener.onError(result.error)
                        is ApiResult.Loading -> result.errorInfo.logConnectionError("getOnlinePaymentMethodIds")
                    }
                }
            }
        }
    }

    /**
     * The caller's name prefixes the log line; if messages is null, the template prints "null".
     */
    private fun ResponseInfo.logConnectionError(fromWhere: String) {
        reportHandler.log("ChannelManager::$fromWhere: ConnectionError: code = $code, category = $category, httpCategory = $httpCategory, msg = $msg, detail = $detail, messages = ${messages?.joinToString(", ")}")
    }

    /**
     * Takes a ChannelViewModel, which compiles only because that view model implements
     * ChannelListener.
     */
    fun setChannelsListener(listener: ChannelViewModel) {
        this.channelsListener = listener
    }
}
