/*
 * Turns order-action requests into calls on OrderActionsApi and reduces each ApiResult to its
 * payload or null. Each override reads the fields it needs from a WebViewDataWrapper or
 * NavigationDataWrapper, runs most order ids through LongConverter.parseLong and most country
 * values through CountryCodeFormatter.format, and forwards them to the matching API method. The
 * class holds no state besides the injected API, so the methods are independent and may be called
 * in any order. A failure surfaces only as a null return, so callers cannot tell which error
 * occurred.
 */
package com.renretix.order_actions_webview.services.repositories

import com.renretix.order_actions_webview.businesslogic.entities.NavigationDataWrapper
import com.renretix.order_actions_webview.businesslogic.entities.WebViewDataWrapper
import com.renretix.order_actions_webview.services.apiclient.OrderActionsApi
import com.renretix.order_actions_webview.services.dtos.OrderActionsUrlResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import converters.LongConverter
import formatters.CountryCodeFormatter

/**
 * Implementation of [BasketDataRepository] that handles different API service responses
 * and produces a unified [OrderActionsUrlResult] domain object.
 */
class OrderActionsRepositoryImpl(
    private val orderActionsApi: OrderActionsApi
) : BasketDataRepository {

    /**
     * Builds the basket recreation request from four wrapper fields: referenceType and flow are
     * forwarded untouched, while the order id and country are converted first.
     */
    override suspend fun getBasketRecreationUrl(wrapper: WebViewDataWrapper): OrderActionsUrlResult? {
        val orderId = LongConverter.parseLong(wrapper.orderId)
        val referenceType = wrapper.referenceType
        val country = CountryCodeFormatter.format(wrapper.country)
        val flow = wrapper.flow

        // Named arguments keep each value bound to its parameter, so reordering these lines does
        // not change which value goes where.
        return orderActionsApi.getBasketRecreationUrl(
            orderId = orderId,
            referenceType = referenceType,
            country = country,
            flow = flow
        ).let { result ->
            when (result) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> null
            }
        }
    }

    /**
     * Unlike basket recreation, this request carries no referenceType; it sends only the order id,
     * country and flow.
     */
    override suspend fun getChangeDeliveryNotesUrl(wrapper: WebViewDataWrapper): OrderActionsUrlResult? {
        val orderId = LongConverter.parseLong(wrapper.orderId)
        val country = CountryCodeFormatter.format(wrapper.country)
        val flow = wrapper.flow

        return orderActionsApi.getChangeDeliveryNotesUrl(
            orderId = orderId,
            country = country,
            flow = flow
        ).let { result ->
            when (result) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> null
            }
        }
    }

    override suspend fun getChangeOrderAddressUrl(wrapper: WebViewDataWrapper): OrderActionsUrlResult? {
        val orderId = LongConverter.parseLong(wrapper.orderId)
        val country = CountryCodeFormatter.format(wrapper.country)
        val flow = wrapper.flow
        // The callback from the wrapper is the one extra field this request forwards beyond the
        // order id, country and flow.
        val callback = wrapper.callback
        return orderActionsApi.getChangeOrderAddressUrl(
            orderId = orderId,
            country = country,
            flow = flow,
            callback = callback
        ).let { result ->
            when (result) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> null
            }
        }
    }

    /**
     * Takes a NavigationDataWrapper rather than a WebViewDataWrapper, and its order id goes to the
     * API as read, with no LongConverter step and no country.
     */
    override suspend fun getClaimInterceptorDeeplink(wrapper: NavigationDataWrapper): OrderActionsUrlResult? {
        val orderId = wrapper.orderId
        val flow = wrapper.flow
        val origin = wrapper.origin

        // Arguments are positional here, so their order must match the parameter order of
        // OrderActionsApi.getClaimInterceptorDeeplink.
        return orderActionsApi.getClaimInterceptorDeeplink(orderId, flow, origin).let { result ->
            when (result) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> null
            }
        }
    }

    override suspend fun getOrderCancellationUrl(wrapper: WebViewDataWrapper): OrderActionsUrlResult? {
        val orderId = LongConverter.parseLong(wrapper.orderId)
        val country = CountryCodeFormatter.format(wrapper.country)
        val flow = wrapper.flow

        return orderActionsApi.getOrderCancellationUrl(
            orderId = orderId,
            country = country,
            flow = flow
        ).let { result ->
            when (result) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> null
            }
        }
    }

    override suspend fun getOrderItemsModificationUrl(wrapper: WebViewDataWrapper): OrderActionsUrlResult? {
        val orderId = LongConverter.parseLong(wrapper.orderId)
        val country = CountryCodeFormatter.format(wrapper.country)
        val flow = wrapper.flow
        // Forwards action together with the converted order id, the formatted country and flow.
        val action = wrapper.action

        // An if replaces the when used elsewhere. Since those when expressions cover only Success
        // and Failure, every non-Success result here also yields null.
        return orderActionsApi.getOrderItemsModificationUrl(
            orderId = orderId,
            country = country,
            flow = flow,
            action = action
        ).let { result ->
            if (result is ApiResult.Success) result.data else null
        }
    }

    /**
     * Sends orderId exactly as stored in the wrapper, without LongConverter and without any
     * country, plus hcSessionId, pageId and reason.
     */
    override suspend fun getPostDeliveryIssuesUrl(wrapper: WebViewDataWrapper): OrderActionsUrlResult? {
        val orderId = wrapper.orderId
        val flow = wrapper.flow
        val hcSessionId = wrapper.hcSessionId
        val pageId = wrapper.pageId
        val reason = wrapper.reason

        return orderActionsApi.getPostDeliveryIssuesUrl(
            orderId = orderId,
            flow = flow,
            hcSessionId = hcSessionId,
            pageId = pageId,
            reason = reason
        ).let { result ->
            when (result) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> null
            }
        }
    }

    /**
     * Takes the same four inputs as getBasketRecreationUrl and converts them the same way, but
     * calls the reclamation endpoint.
     */
    override suspend fun getReclamationUrl(wrapper: WebViewDataWrapper): OrderActionsUrlResult? {
        val orderId = LongConverter.parseLong(wrapper.orderId)
        val referenceType = wrapper.referenceType
        val country = CountryCodeFormatter.format(wrapper.country)
        val flow = wrapper.flow

        return orderActionsApi.getReclamationUrl(
            orderId = orderId,
            referenceType = referenceType,
            country = country,
            flow = flow
        ).let { result ->
            when (result) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> null
            }
        }
    }

    override suspend fun getSelfCompensationUrl(wrapper: WebViewDataWrapper): OrderActionsUrlResult? {
        val orderId = LongConverter.parseLong(wrapper.orderId)
        val country = CountryCodeFormatter.format(wrapper.country)
        val flow = wrapper.flow
        // origin is forwarded in addition to the order id, country and flow;
        // getClaimInterceptorDeeplink is the only other method here that sends it.
        val origin = wrapper.origin

        return orderActionsApi.getSelfCompensationUrl(
            orderId = orderId,
            country = country,
            flow = flow,
            origin = origin
        ).let { result ->
            when (result) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> null
            }
        }
    }
}
