/*
 * Declares suspend Retrofit GET calls to order-actions paths, each returning
 * ApiResult<OrderActionsUrlResult>. Every method shares the same annotations and result type and
 * differs only in its path and in which query parameters it sends. The paths are relative, so
 * Retrofit resolves them against the base URL the client is built with.
 */
package com.renretix.order_actions_webview.services.apiclient

import com.renretix.order_actions_webview.services.dtos.OrderActionsUrlResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.Query

@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface OrderActionsApi {

    @Authenticated
    @GET(URL_ORDER_CANCELLATION)
    suspend fun getOrderCancellationUrl(
        @Query("orderId") orderId: Long?,
        @Query("country") country: String?,
        @Query("flow") flow: String?
    ): ApiResult<OrderActionsUrlResult>

    @Authenticated
    @GET(URL_ORDER_ITEMS_MODIFICATION)
    suspend fun getOrderItemsModificationUrl(
        @Query("orderId") orderId: Long?,
        @Query("country") country: String?,
        @Query("flow") flow: String?,
        @Query("action") action: String?
    ): ApiResult<OrderActionsUrlResult>

    @Authenticated
    @GET(URL_USER_SELF_CLAIM_COMPENSATION)
    suspend fun getSelfCompensationUrl(
        @Query("orderId") orderId: Long?,
        @Query("country") country: String?,
        @Query("flow") flow: String?,
        @Query("origin") origin: String?
    ): ApiResult<OrderActionsUrlResult>

    @Authenticated
    @GET(URL_CHANGE_ORDER_ADDRESS)
    suspend fun getChangeOrderAddressUrl(
        @Query("orderId") orderId: Long?,
        @Query("country") country: String?,
        @Query("flow") flow: String?,
        @Query("callback") callback: String?
    ): ApiResult<OrderActionsUrlResult>

    @Authenticated
    @GET(URL_CHANGE_DELIVERY_NOTES)
    suspend fun getChangeDeliveryNotesUrl(
        @Query("id") orderId: Long?,
        @Query("country") country: String?,
        @Query("flow") flow: String?
    ): ApiResult<OrderActionsUrlResult>

    @Authenticated
    @GET(URL_BASKET_RECREATION)
    suspend fun getBasketRecreationUrl(
        @Query("referenceId") referenceId: Long?,
        @Query("referenceType") referenceType: String?,
        @Query("country") country: String?,
        @Query("flow") flow: String?
    ): ApiResult<OrderActionsUrlResult>

    @Authenticated
    @GET(URL_RECLAMATIONS)
    suspend fun getReclamationUrl(
        @Query("orderId") orderId: Long?,
        @Query("country") country: String?,
        @Query("flow") flow: String?,
        @Query("callback") callback: String?,
    ): ApiResult<OrderActionsUrlResult>

    @Authenticated
    @GET(URL_POST_DELIVERY_ISSUES)
    suspend fun getPostDeliveryIssuesUrl(
        @Query("orderId") orderId: String?,
        @Query("flow") flow: String?,
        @Query("hcSessionId") hcSessionId: String?,
        @Query("pageId") pageId: String?,
        @Query("reason") reason: String?,
    ): ApiResult<OrderActionsUrlResult>

    @Authenticated
    @GET(URL_CLAIM_INTERCEPTOR)
    suspend fun getClaimInterceptorDeeplink(
        @Query("orderId") orderId: String?,
        @Query("flow") flow: String?,
        @Query("origin") origin: String?
    ): ApiResult<OrderActionsUrlResult>

    /**
     * The paths must be compile-time const to serve as annotation arguments, and being private
     * still lets the interface's own annotations reference them.
     */
    companion object {
        private const val URL_ORDER_CANCELLATION = "order-actions/cancellation-microsite"
        private const val URL_ORDER_ITEMS_MODIFICATION = "order-actions/microsites-url/order-items-modification"
        private const val URL_USER_SELF_CLAIM_COMPENSATION = "order-actions/microsites-url/user-self-claim-compensation"
        private const val URL_CHANGE_ORDER_ADDRESS = "order-actions/microsites-url/order-address-change"
        private const val URL_CHANGE_DELIVERY_NOTES = "order-actions/microsites-url/delivery-notes-change"
        private const val URL_BASKET_RECREATION = "order-actions/microsites-url/basket-recreation"
        private const val URL_RECLAMATIONS = "order-actions/microsites-url/claim-book"
        private const val URL_POST_DELIVERY_ISSUES = "order-actions/microsites-url/order-post-delivery-issues"
        private const val URL_CLAIM_INTERCEPTOR = "order-actions/microsites-url/claim-interceptor"
    }
}
