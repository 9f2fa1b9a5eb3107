/*
 * Starts a checkout for a cart by posting its id to the carts service and turns the reply into a
 * CheckoutRequestResult. The request runs on the injected dispatcher, which is IO by default. A
 * successful body is parsed with the summary Gson, while failures are sorted into network, server
 * or client errors, none of which carry data. Exceptions raised while handling the reply are
 * reported under SUMMARY_PARSING_TAG and become ParserError.
 */
package com.renretix.fintech_checkout.summary.data.data_source

import com.renretix.fintech_checkout.summary.data.SummaryV2GsonBuilder
import com.renretix.fintech_checkout.summary.data.extension.SUMMARY_PARSING_TAG
import com.renretix.fintech_checkout.summary.data.extension.isNetworkError
import com.renretix.fintech_checkout.summary.data.model.deeplink.StartCheckoutBody
import com.renretix.fintech_checkout.summary.data.model.deeplink.StartCheckoutResponse
import com.renretix.fintech_checkout.summary.data.service.CartsBffService
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.StartCheckoutDataSource
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartCheckoutRemoteDataSource(
    retrofitGenerator: RetrofitGenerator,
    private val reportHandlerInterface: ReportHandlerInterface,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : StartCheckoutDataSource {

    /**
     * Retrofit proxy for the carts service, created once per data source and reused by every call.
     */
    val service = retrofitGenerator.createRetrofit(CartsBffService::class.java)

    private fun buildRequestBody(cartGuid: String): StartCheckoutBody {
        return StartCheckoutBody(basketId = cartGuid)
    }

    override suspend fun startCheckout(cartGuid: String): CheckoutRequestResult<StartCheckoutResponse> {
        return withContext(dispatcher) {
            // The call is made inside withContext, so the network work runs on the dispatcher
            // rather than on the caller's thread.
            val response = service.startCheckout(buildRequestBody(cartGuid))
            try {
                val builder = SummaryV2GsonBuilder.newInstance().getBuilder()
                when (response) {
                    is ApiResult.Success -> {
                        val reader = response.value.charStream()
                        val startCheckoutResponse = builder.fromJson(reader, StartCheckoutResponse::class.java)
                        CheckoutRequestResult.Success(data = startCheckoutResponse)
                    }

                    is ApiResult.Failure -> {
                        // A code equal to the internal network error code (601) means a network
                        // failure. It is checked before the HTTP status is looked at.
                        if (response.error.code.isNetworkError()) {
                            CheckoutRequestResult.Error(
                                error = CheckoutIOError.NetworkError,
                                data = null
                            )
                        } else {
                            // Statuses 500 through 599 give ServerError; for example, 503 gives
                            // ServerError and 404 gives ClientError.
                            CheckoutRequestResult.Error(
                                error = if (response.error.statusCode in 500..599) {
                                    CheckoutIOError.ServerError
                                } else {
                                    CheckoutIOError.ClientError
                                },
                                data = null
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while building Gson or reading and parsing the body is
                // logged here and mapped to ParserError.
                reportHandlerInterface.logExceptionHandler(SUMMARY_PARSING_TAG, e)
                CheckoutRequestResult.Error(
                    error = CheckoutIOError.ParserError,
                    data = null
                )
            }
        }
    }
}
