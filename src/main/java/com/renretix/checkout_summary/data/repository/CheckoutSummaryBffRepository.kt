/*
 * Runs the checkout flow against a backend service: it starts a checkout, pushes state updates,
 * loads a checkout by id, performs server-described actions and confirms the order. Most calls go
 * through apiCall with the injected dispatcher and read the result's data or error. Start and load
 * rethrow the error's exception, while update reduces the outcome to a Boolean. Order confirmation
 * parses raw JSON bodies with Gson into a success or a typed failure result.
 */
package com.renretix.checkout_summary.data.repository

import apicall.CheckoutResponse
import apicall.SummaryResponse
import cart.InitCartUseCase
import com.google.gson.JsonObject
import com.renretix.checkout_summary.data.api.sevices.BackendActionScreen
import com.renretix.checkout_summary.data.api.sevices.CheckoutSummaryBffService
import com.renretix.checkout_summary.data.api.sevices.OrderServiceCta
import com.renretix.checkout_summary.data.dto.checkout_bff.StartCheckoutRequest
import com.renretix.checkout_summary.data.dto.checkout_bff.UpdateCheckoutBody
import com.renretix.checkout_summary.data.model.SummaryCheckout
import com.renretix.checkout_summary.data.model.SummaryData
import com.renretix.checkout_summary.data.model.action.cta.OrderRequestCta
import com.renretix.checkout_summary.data.model.action.perform_backend.PerformBackendAction
import com.renretix.checkout_summary.data.model.send_order.OrderFailedDto
import com.renretix.checkout_summary.data.model.send_order.SendOrderError
import com.renretix.checkout_summary.infrastructure.tracking.MarketingTrackingHolder
import com.renretix.checkout_summary.ui.util.PriceKeyUtils
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.fintech_checkout.summary.data.model.command.actions.ActionDtoToDomainCommand
import dispatchers.CoroutineDispatcherProvider
import com.renretix.tips.services.dtos.ConsentResponse
import json.GsonProvider
import keychain.KeychainAccess
import com.renretix.fenix.organisms.DeliveryInfoModel
import com.renretix.location_core.services.repositories.MatchingRepository
import sendorder.SendOrderResponse
import sendorder.SendOrderResult

class CheckoutSummaryBffRepository(
    private val dispatcher: CoroutineDispatcherProvider,
    private val checkoutSummaryBffService: CheckoutSummaryBffService,
    private val orderServiceCta: OrderServiceCta,
    private val summaryCheckoutResponseMapper: MatchingRepository,
    private val summaryResponseMapper: DeliveryInfoModel,
    private val actionDtoToDomainCommand: ActionDtoToDomainCommand,
    private val backendActionScreen: BackendActionScreen,
) : BasketDataRepository() {

    /**
     * Sends the request tagged CART_LEGACY. Data is mapped and returned, an error is thrown as its
     * exception, and null comes back only when the response has neither.
     */
    suspend fun startCheckout(
        startCheckoutRequest: StartCheckoutRequest
    ): SummaryCheckout? {
        val response = apiCall<CheckoutResponse>(dispatcher) {
            checkoutSummaryBffService.startCheckout(
                CART_LEGACY,
                startCheckoutRequest
            )
        }
        val checkoutResponse = response.data
        if (checkoutResponse != null) {
            // Tracking starts only after the backend returns data and before mapping, so it has
            // already started even if the mapper then throws.
            MarketingTrackingHolder.getTracker().start()
            return summaryCheckoutResponseMapper.map(checkoutResponse)
        }
        response.error?.let { throw it.exception }
        return null
    }

    suspend fun updateCheckoutWithState(
        checkoutId: String,
        state: Map<String, String>
    ): Boolean {
        // Gives true whenever any body came back and false otherwise. The error is neither thrown
        // nor exposed, so callers cannot tell why an update failed.
        return apiCall<Any>(dispatcher) {
            checkoutSummaryBffService.updateCheckoutWithState(
                checkoutId,
                UpdateCheckoutBody(state)
            )
        }.data != null
    }

    suspend fun getCheckoutFromId(checkoutId: String, queryParams: Map<String, String>?): SummaryData? {
        val response = apiCall<SummaryResponse>(dispatcher) {
            // A null map uses the overload without query parameters. An empty map still goes
            // through the overload that takes parameters.
            queryParams?.let {
                checkoutSummaryBffService.getCheckoutFromId(checkoutId, it)
            } ?: checkoutSummaryBffService.getCheckoutFromId(checkoutId)
        }
        response.data?.let { summaryResponseMapper.map(it) }?.let { return it }
        // Reached only when there was no usable mapped data. If an error is present it is rethrown
        // for the caller to handle.
        response.error?.let { throw it.exception }
        return null
    }

    suspend fun performBackendAction(performBackendAction: PerformBackendAction): ApiResult<ConsentResponse> {
        val checkoutId = performBackendAction.checkoutId.toString()

        // The comparison is exact and case-sensitive. Any other method value takes the PUT path
        // with a JSON body.
        return if (performBackendAction.method == "GET") {
            backendActionScreen.getAction(performBackendAction.endpoint, checkoutId)
        } else {
            val body = JsonObject()
            // Only entries that PriceKeyUtils.isParsable accepts are copied, and the rest are
            // dropped. If params is null, an empty body is still sent.
            performBackendAction.params?.forEach {
                if (PriceKeyUtils.isParsable(it.value)) {
                    body.m(
                        it.key,
                        KeychainAccess.getInstance().serialize(PriceKeyUtils.parseValue(it.value))
                    )
                }
            }
            backendActionScreen.putAction(performBackendAction.endpoint, checkoutId, body)
        }
    }

    suspend fun confirmCheckout(orderRequestCta: OrderRequestCta, checkoutId: String): SendOrderResult {
        val response = orderServiceCta.sendOrder(orderRequestCta, checkoutId)
        val gson = GsonProvider.getGson()
        return when (response) {
            is ApiResult.Success -> {
                // The success body is read as a character stream and parsed here outside
                // runCatching, so a parse or mapping exception reaches the caller.
                val orderResponse: SendOrderResponse = gson.fromJson(response.data.charStream(), SendOrderResponse::class.java)
                SendOrderResult.SuccessResult(actionDtoToDomainCommand.map(orderResponse.actions))
            }
            is ApiResult.Failure -> {
                // Any exception thrown while parsing the error body or building the result turns
                // into SendOrderError.ErrorConfirmOrder, so the failure branch always returns a
                // result.
                val error = runCatching {
                    val orderFailedDto: OrderFailedDto =
                        GsonProvider.getGson().fromJson(response.error.body, OrderFailedDto::class.java)
                    // Without actions or content the error is reported in the legacy format
                    if (orderFailedDto.actions.isNullOrEmpty() && orderFailedDto.errorContent == null) {
                        // The status code defaults to 0. The category is taken from index 1, then
                        // the last entry, then an empty string. For example, ["A","B","C"] gives
                        // "B", ["A"] gives "A", and null or an empty list gives "".
                        SendOrderError.LegacyOrderFailedData(
                            InitCartUseCase.create(
                                orderFailedDto.statusCode ?: STATUS_CODE,
                                orderFailedDto.errorCategories,
                                orderFailedDto.errorCategories?.getOrNull(ERROR_CATEGORY_KEY)
                                    ?: orderFailedDto.errorCategories?.let { it.lastOrNull() }
                                    ?: ERROR_CATEGORY_DEFAULT,
                                orderFailedDto.message
                            )
                        )
                    } else {
                        // Used whenever actions are present or errorContent is set. In the second
                        // case, actions may still be null or empty when they are passed to the
                        // mapper.
                        SendOrderError.OrderFailedData(
                            orderFailedDto.errorContent,
                            orderFailedDto.errorTitle,
                            orderFailedDto.errorImageUrl,
                            orderFailedDto.errorAction,
                            actionDtoToDomainCommand.map(orderFailedDto.actions),
                            orderFailedDto.message
                        )
                    }
                }.getOrDefault(SendOrderError.ErrorConfirmOrder)
                SendOrderResult.FailureResult(error)
            }
        }
    }

    companion object {
        const val CART_LEGACY = "CART_LEGACY"
        const val ERROR_CATEGORY_DEFAULT = ""
        /**
         * This is a list index, not a map key. It is read with getOrNull, so shorter lists fall
         * back instead of throwing.
         */
        const val ERROR_CATEGORY_KEY = 1
        const val STATUS_CODE = 0
    }
}
