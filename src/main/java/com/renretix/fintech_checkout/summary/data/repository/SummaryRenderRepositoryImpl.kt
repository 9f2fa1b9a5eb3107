/*
 * Loads the checkout summary screen from the carts backend in two response formats and saves
 * billing info on a cart. Each call gets a CartsBffService from apiClient, runs on the injected
 * dispatcher and turns the ApiResult into a CheckoutRequestResult. A successful body is parsed by
 * Gson into a DTO and then mapped to a domain model. Exceptions thrown while parsing or mapping
 * are reported under SUMMARY_PARSING_TAG and become ParserError. Between calls the class keeps
 * only its constructor collaborators.
 */
package com.renretix.fintech_checkout.summary.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.CheckoutGsonBuilder
import com.renretix.fintech_checkout.summary.data.SummaryV2GsonBuilder
import com.renretix.fintech_checkout.summary.data.extension.isNetworkError
import com.renretix.fintech_checkout.summary.data.model.billing_info.BillingInfoBffData
import com.renretix.fintech_checkout.summary.data.mapper.SummaryCheckoutResponseMapper
import com.renretix.fintech_checkout.summary.data.mapper.SummaryCheckoutResponseV2Mapper
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.SummaryCheckoutDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.SummaryCheckoutV2DTO
import com.renretix.fintech_checkout.summary.data.service.CartsBffService
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.SummaryRenderRepository
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckout
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckoutV2
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * The dispatcher defaults to Dispatchers.IO. Passing another one moves the network calls and
 * parsing onto it, which lets tests run this code on a controlled dispatcher.
 */
@Instrumented
class SummaryRenderRepositoryImpl(
    private val apiClient: ApiClient,
    private val reportHandler: ReportHandlerInterface,
    private val summaryCheckoutResponseMapper: SummaryCheckoutResponseMapper,
    private val summaryCheckoutResponseV2Mapper: SummaryCheckoutResponseV2Mapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SummaryRenderRepository, CheckoutBffRepository {

    /**
     * Only an ApiResult.Success reaches parsing. Every other result becomes
     * CheckoutIOError.Unknown, so this path has no network, server or client split like the V2
     * path.
     */
    override suspend fun getScreenData(
        cartGuid: String
    ): CheckoutRequestResult<SummaryCheckout> =
        withContext(dispatcher) {
            // The service is requested from apiClient on each call, because the repository keeps
            // no service field.
            val service = apiClient.createRetrofit(CartsBffService::class.java)
            val result = service.getScreenData(
                cartGuid = cartGuid
            )

            when (result) {
                is ApiResult.Success -> {
                    handleApiResponse(result.value)
                }

                else -> {
                    CheckoutRequestResult.Error(
                        CheckoutIOError.Unknown
                    )
                }
            }
        }

    /**
     * The service call happens before the try. The try wraps building Gson, parsing and mapping,
     * so failures in those steps are reported and returned as ParserError.
     */
    override suspend fun getSummaryScreenV2(
        cartGuid: String
    ): CheckoutRequestResult<SummaryCheckoutV2> =
        withContext(dispatcher) {
            val service = apiClient.createRetrofit(CartsBffService::class.java)
            val result = service.getScreen(
                cartGuid = cartGuid
            )

            try {
                // A new Gson comes from SummaryV2GsonBuilder on each call. The V1 path instead
                // reuses CheckoutGsonBuilder.builder.
                val gson = SummaryV2GsonBuilder.newInstance().getBuilder()
                when (result) {
                    is ApiResult.Success -> {
                        // The body is read as a character stream straight into the DTO, without
                        // first building a String.
                        val body = gson.fromJson(
                            result.value.charStream(),
                            SummaryCheckoutV2DTO::class.java
                        )
                        val data = summaryCheckoutResponseV2Mapper.map(body)
                        CheckoutRequestResult.Success(
                            data
                        )
                    }

                    is ApiResult.Failure -> {
                        // The network check on error.code comes first. Only when it fails does
                        // statusCode decide: for example, 503 gives ServerError and 404 gives
                        // ClientError.
                        if (result.error.code.isNetworkError()) {
                            CheckoutRequestResult.Error(
                                CheckoutIOError.NetworkError
                            )
                        } else {
                            // Any 5xx remote code (500 to 599) counts as a server error; any other
                            // remote code, such as a 4xx, is reported as a client error.
                            CheckoutRequestResult.Error(
                                when (result.error.statusCode) {
                                    in 500..599 -> CheckoutIOError.ServerError
                                    else -> CheckoutIOError.ClientError
                                },
                                null
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // The same tag as the V1 path is used, so parse failures from both screen versions
                // are reported together.
                reportHandler.logExceptionHandler(SUMMARY_PARSING_TAG, e)
                CheckoutRequestResult.Error(
                    CheckoutIOError.ParserError
                )
            }
        }

    /**
     * Saves the billing form on the cart, as CheckoutBffRepositoryImpl does; the redesign flag goes
     * to the service as the string "true" or "false". True when the cart took it.
     */
    override suspend fun putBillingInfo(billingInfoBffData: BillingInfoBffData, cartGuid: String, isRedesign: Boolean): Boolean =
        withContext(dispatcher) {
            // The `is` check turns any result other than Success into false. The response value
            // itself is discarded.
            apiClient.createRetrofit(CartsBffService::class.java)
                .putBillingInfo(cartGuid, billingInfoBffData, isRedesign.toString()) is ApiResult.Success
        }

    /**
     * Called by getScreenData only with the body of a Success result. This keeps the parse-and-map
     * step, and its exception handling, out of the dispatcher block.
     */
    private fun handleApiResponse(
        responseBody: ResponseBody
    ): CheckoutRequestResult<SummaryCheckout> {
        return try {
            val gson = CheckoutGsonBuilder.builder
            val response = gson.fromJson<SummaryCheckoutDTO>(
                responseBody.charStream(),
                SummaryCheckoutDTO::class.java
            )
            // Mapping happens inside the try, so an exception from the mapper also ends as
            // ParserError and not as a crash.
            val data = summaryCheckoutResponseMapper.map(response)
            CheckoutRequestResult.Success(
                data
            )
        } catch (e: Exception) {
            reportHandler.logExceptionHandler(SUMMARY_PARSING_TAG, e)
            CheckoutRequestResult.Error(
                CheckoutIOError.ParserError
            )
        }
    }

    companion object {
        /**
         * Passed to logExceptionHandler by both parse paths.
         */
        const val SUMMARY_PARSING_TAG = "error_summary_parsing"
    }
}
