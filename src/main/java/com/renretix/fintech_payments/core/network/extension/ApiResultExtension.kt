/*
 * Converts an ApiResult holding a raw response body into a FintechPaymentsResult, reading the JSON
 * with the payments Gson setup. Success bodies are parsed into T and mapped by the success lambda.
 * Failures become NetworkError, ServerError or ClientError, and the error body is parsed and
 * mapped only when an error mapper is given. Any exception thrown while parsing or mapping is
 * logged and returned as ParserError.
 */
package com.renretix.fintech_payments.core.network.extension

import com.renretix.fintech_payments.core.logger.PaymentReportLogger
import com.renretix.fintech_payments.core.network.response.FintechPaymentsResult
import com.renretix.fintech_payments.core.network.response.PaymentsGsonBuilder
import com.renretix.fintech_payments.core.network.response.PaymentsIOError
import com.renretix.servicecore.apiclients.manager.ApiResult
import okhttp3.ResponseBody

const val TAG_EXCEPTION = "error_payments_parsing"

// Internal code reported by the API client when the request could not reach the server
fun isNetworkError(internalCode: Int): Boolean =
    internalCode == 601

/**
 * T is reified so that T::class.java is available to Gson at runtime; the error mapper is noinline
 * because it is nullable and used as a value.
 */
inline fun <reified T, U> mapResponse(
    response: ApiResult<ResponseBody>,
    logger: PaymentReportLogger,
    matchSuccessResponse: (T) -> U,
    noinline matchErrorResponse: ((T) -> U)? = null
): FintechPaymentsResult<U> {
    return try {
        val gson = PaymentsGsonBuilder.newInstance().builder

        when (response) {
            is ApiResult.Success -> {
                val result = gson.fromJson(response.value.charStream(), T::class.java)
                FintechPaymentsResult.Success(matchSuccessResponse(result))
            }
            is ApiResult.Failure -> {
                if (isNetworkError(response.error.code)) {
                    FintechPaymentsResult.Error(PaymentsIOError.NetworkError, null)
                } else {
                    // With no error mapper the error body is never parsed, so data stays null.
                    val data = matchErrorResponse?.let {
                        val result = gson.fromJson(response.error.body, T::class.java)
                        it(result)
                    }
                    val remoteCode = response.error.statusCode
                    val ioError =
                        if (remoteCode in 500..599) {
                            PaymentsIOError.ServerError
                        } else {
                            PaymentsIOError.ClientError
                        }
                    FintechPaymentsResult.Error(ioError, data)
                }
            }
        }
    } catch (e: Exception) {
        // Gson or mapper failures in either branch end here, with no data attached.
        logger.logException(TAG_EXCEPTION, e)
        FintechPaymentsResult.Error(PaymentsIOError.ParserError, null)
    }
}
