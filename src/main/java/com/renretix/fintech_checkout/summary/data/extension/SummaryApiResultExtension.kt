/*
 * Holds the response mapping shared by summary data sources. mapResponse parses a successful body
 * into the reified type T with the summary Gson and converts it through matchSuccessResponse. It
 * also classifies failures as network, server or client errors. isNetworkError treats only the
 * internal code 601 as a network error.
 */
package com.renretix.fintech_checkout.summary.data.extension

import com.renretix.fintech_checkout.summary.data.SummaryV2GsonBuilder
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.manager.ApiResult
import okhttp3.ResponseBody

private const val INTERNAL_NETWORK_ERROR_CODE = 601

const val SUMMARY_PARSING_TAG = "error_summary_parsing"

/**
 * T must be reified so that T::class.java is available to Gson at runtime, which requires the
 * function to be inline. matchErrorResponse is noinline because a nullable function type cannot be
 * inlined.
 */
internal inline fun <reified T, U> ApiResult<ResponseBody>.mapResponse(
    matchSuccessResponse: (data: T) -> U,
    reportHandler: ReportHandlerInterface,
    noinline matchErrorResponse: ((data: T) -> U)? = null
): CheckoutRequestResult<U> {
    return try {
        val builder = SummaryV2GsonBuilder.newInstance().getBuilder()
        when (this) {
            is ApiResult.Success -> {
                val reader = this.value.charStream()
                val startCheckoutResponse = builder.fromJson(reader, T::class.java)
                CheckoutRequestResult.Success(data = matchSuccessResponse(startCheckoutResponse))
            }

            is ApiResult.Failure -> {
                if (this.error.code.isNetworkError()) {
                    CheckoutRequestResult.Error(
                        error = CheckoutIOError.NetworkError,
                        data = null
                    )
                } else {
                    // Any 5xx status (500..599) is ServerError, every other
                    // non-network code is ClientError.
                    CheckoutRequestResult.Error(
                        error = if (this.error.statusCode in 500..599) {
                            CheckoutIOError.ServerError
                        } else {
                            CheckoutIOError.ClientError
                        },
                        data = matchErrorResponse?.let {
                            // The error body is parsed as T and converted only when
                            // matchErrorResponse is given; otherwise the error carries null data.
                            // A parse failure here also falls into the ParserError catch.
                            val errorResponse: T = builder.fromJson(this.error.body, T::class.java)
                            it(errorResponse)
                        }
                    )
                }
            }
        }
    } catch (e: Exception) {
        reportHandler.logExceptionHandler(SUMMARY_PARSING_TAG, e)
        CheckoutRequestResult.Error(
            error = CheckoutIOError.ParserError,
            data = null
        )
    }
}

internal fun Int.isNetworkError() = this == INTERNAL_NETWORK_ERROR_CODE
