/*
 * Sends a cart's chosen payment instruments to the carts backend and turns the reply into a
 * checkout summary, in a legacy and a V2 form. Both public methods build the same request body,
 * switch to the injected dispatcher, get a CartsBffService from apiClient and call the matching
 * endpoint. A successful body is parsed with Gson into the matching DTO and passed through the
 * matching mapper. Parse failures are logged under one shared tag and returned as ParserError.
 * Unsuccessful calls become ServerError in the legacy path and Unknown in the V2 path.
 */
package com.renretix.fintech_checkout.summary.data.repository

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.CheckoutGsonBuilder
import com.renretix.fintech_checkout.summary.data.SummaryV2GsonBuilder
import com.renretix.fintech_checkout.summary.data.extension.isNetworkError
import com.renretix.fintech_checkout.summary.data.mapper.SummaryCheckoutResponseMapper
import com.renretix.fintech_checkout.summary.data.mapper.SummaryCheckoutResponseV2Mapper
import com.renretix.fintech_checkout.summary.data.model.requestbody.setinstrument.SelectedInstrumentInfo
import com.renretix.fintech_checkout.summary.data.model.requestbody.setinstrument.SetInstrument
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.SummaryCheckoutDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.SummaryCheckoutV2DTO
import com.renretix.fintech_checkout.summary.data.service.CartsBffService
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.SetInstrumentSelectedToCartRepository
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckout
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckoutV2
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Marks the class for the New Relic Android agent, whose GsonInstrumentation is used when parsing.
 */
@Instrumented
internal class SetInstrumentSelectedToCartRepositoryImpl(
    private val apiClient: ApiClient,
    private val reportHandler: ReportHandlerInterface,
    private val responseMapper: SummaryCheckoutResponseMapper,
    private val responseV2Mapper: SummaryCheckoutResponseV2Mapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SetInstrumentSelectedToCartRepository {
    /**
     * Legacy flow: returns a SummaryCheckout, and any non-success ApiResult becomes ServerError
     * without looking at the failure details.
     */
    override suspend fun selectInstruments(
        cartGuid: String,
        instrumentSelectedInfo: List<InstrumentSelectedInfo>
    ): CheckoutRequestResult<SummaryCheckout> = withContext(dispatcher) {
        val requestBody = buildRequestBody(instrumentSelectedInfo)
        val api = apiClient.createRetrofit(CartsBffService::class.java)
        val response = api.selectInstruments(requestBody, cartGuid)
        if (response is ApiResult.Success) {
            handleApiResponse(response.value as ResponseBody)
        } else {
            CheckoutRequestResult.Error(error = CheckoutIOError.ServerError)
        }
    }

    /**
     * V2 flow: same request body and service, but a different endpoint, Gson setup, DTO and
     * mapper, giving a SummaryCheckoutV2.
     */
    override suspend fun selectInstrumentsV2(
        cartGuid: String,
        instrumentSelectedInfo: List<InstrumentSelectedInfo>
    ): CheckoutRequestResult<SummaryCheckoutV2> = withContext(dispatcher) {
        val requestBody = buildRequestBody(instrumentSelectedInfo)
        val api = apiClient.createRetrofit(CartsBffService::class.java)
        val response = api.selectInstrumentsV2(requestBody, cartGuid)
        if (response is ApiResult.Success) {
            // The try starts after the request, so it covers the cast, parsing and mapping; an
            // exception in any of these is logged and returned as ParserError.
            try {
                // A new V2 Gson builder instance is made on each call, while the legacy path reads
                // CheckoutGsonBuilder.builder.
                val gson = SummaryV2GsonBuilder.newInstance().getBuilder()
                val operationResult = if (response is ApiResult.Success) {
                    val responseBody: ResponseBody = response.value as ResponseBody
                    // When the builder yields a Gson, parsing goes through New Relic's
                    // GsonInstrumentation wrapper; otherwise fromJson is called directly, and both
                    // read the body's character stream into SummaryCheckoutV2DTO.
                    val summaryCheckoutDTO = if (gson is Gson) GsonInstrumentation.fromJson(
                        gson,
                        responseBody.charStream(),
                        SummaryCheckoutV2DTO::class.java
                    ) else gson.fromJson(responseBody.charStream(), SummaryCheckoutV2DTO::class.java)
                    val summaryCheckoutMapped = responseV2Mapper.map(summaryCheckoutDTO)
                    CheckoutRequestResult.Success(summaryCheckoutMapped)
                } else if (response is ApiResult.Failure) {
                    if (response.error.code.isNetworkError()) {
                        CheckoutRequestResult.Error(CheckoutIOError.NetworkError)
                    } else {
                        // Remote codes 500..599 are treated as server errors, anything else as client errors
                        when (response.error.statusCode) {
                            in 500..599 -> CheckoutRequestResult.Error(CheckoutIOError.ServerError)
                            else -> CheckoutRequestResult.Error(CheckoutIOError.ClientError)
                        }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                operationResult
            } catch (e: Exception) {
                reportHandler.logExceptionHandler(SUMMARY_PARSING_TAG, e)
                CheckoutRequestResult.Error(error = CheckoutIOError.ParserError)
            }
        } else {
            // A non-success response here yields Unknown, whereas the legacy path yields
            // ServerError for the same case.
            CheckoutRequestResult.Error(error = CheckoutIOError.Unknown)
        }
    }

    /**
     * Keeps list order and size; an empty list gives a SetInstrument with no entries, and the
     * request is still sent.
     */
    private fun buildRequestBody(instrumentSelectedInfo: List<InstrumentSelectedInfo>): SetInstrument =
        SetInstrument(instrumentSelectedInfo.map {
            // The amount is sent as text via toString, so an amount that prints as 150.5 is sent
            // as "150.5".
            SelectedInstrumentInfo(instrumentId = it.id, amount = it.amount.toString())
        })

    /**
     * Parses a legacy body into SummaryCheckoutDTO and maps it; any exception while parsing or
     * mapping is logged and returned as ParserError instead of being thrown.
     */
    private fun handleApiResponse(responseBody: ResponseBody): CheckoutRequestResult<SummaryCheckout> =
        try {
            val gson = CheckoutGsonBuilder.builder
            val summaryCheckoutDTO =
                if (gson is Gson) GsonInstrumentation.fromJson(
                    gson,
                    responseBody.charStream(), SummaryCheckoutDTO::class.java
                ) else gson.fromJson(responseBody.charStream(), SummaryCheckoutDTO::class.java)
            val summaryCheckoutMapped = responseMapper.map(summaryCheckoutDTO)
            CheckoutRequestResult.Success(data = summaryCheckoutMapped)
        } catch (parserError: Exception) {
            reportHandler.logExceptionHandler(SUMMARY_PARSING_TAG, parserError)
            CheckoutRequestResult.Error(error = CheckoutIOError.ParserError)
        }

    companion object {
        /**
         * Tag sent to reportHandler with every parsing exception, from both the legacy and V2
         * paths.
         */
        const val SUMMARY_PARSING_TAG = "error_summary_parsing"
    }
}
