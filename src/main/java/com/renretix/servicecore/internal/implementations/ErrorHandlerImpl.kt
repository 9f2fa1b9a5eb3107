/*
 * Converts failures from network calls into ConnectionError values and hands them to a
 * caller-supplied callback, or triggers unavailable-error navigation. The fluent setters mutate
 * this instance and return it, so they must run before handle, and their settings stay for every
 * later call on the same instance. An HttpException goes through getConnectionError, which turns
 * the error body into a WSError either through ErrorUtils or by Gson-parsing it into typeParse,
 * then picks a numeric category from the status code; handleHttpException filters the result
 * before calling back. Any other throwable becomes category 5, or 6 for NoNetworkException.
 */
package com.renretix.servicecore.internal.implementations

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.valueOrDefault
import com.renretix.servicecore.internal.core.errors.BasicError
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.core.errors.ErrorParse
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.core.errors.ErrorUtils
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.servicecore.internal.model.WSError
import com.renretix.servicecore.internal.utils.NoNetworkException
import javax.inject.Inject
import retrofit2.HttpException

@Instrumented
internal class ErrorHandlerImpl @Inject constructor(
    private val errorUIHandler: ErrorUIHandler
) : ErrorHandler {

    companion object {
        private const val HTTP_STATUS_CODE_419 = 419
    }

    var ignoreUIErrors = false
    /**
     * Target class for Gson when typeOfParse is not DEFAULT; a parsed result that is not a
     * BasicError is discarded and an empty WSError is used.
     */
    private var typeParse: Class<*> = WSError::class.java
    private var typeOfParse = ErrorParse.DEFAULT
    /**
     * Matched by errorName against the error code to decide whether an error is handable and
     * whether it is a flash error.
     */
    var supportedErrors: Set<SupportedErrors> = mutableSetOf()

    override fun handle(throwable: Throwable, error: ((Throwable, ConnectionError, Boolean) -> Unit)?, executeAnyway: Boolean) {
        when (throwable) {
            is HttpException -> handleHttpException(throwable, error, executeAnyway)
            else -> handleGeneralExceptions(throwable, error)
        }
    }

    override fun ignoreUIErrorOnly(ignore: Boolean): ErrorHandler {
        this.ignoreUIErrors = ignore

        return this
    }

    override fun setParseType(errorParse: ErrorParse): ErrorHandler {
        this.typeOfParse = errorParse

        return this
    }

    override fun withKnownErrors(errors: Set<SupportedErrors>): ErrorHandler {
        this.supportedErrors = errors

        return this
    }

    override fun <T : BasicError> withTypeParse(clazz: Class<T>): ErrorHandler {
        this.typeParse = clazz

        return this
    }

    /**
     * Builds a WSError from the response first, then maps the status code to the category number
     * passed to generateConnectionError.
     */
    private fun getConnectionError(throwable: Throwable?): ConnectionError {
        return try {
            val e: HttpException = throwable as HttpException
            val responseCode = e.code()
            val cause: WSError = when (typeOfParse) {
                ErrorParse.DEFAULT -> ErrorUtils.handleError(e, errorUIHandler)
                else -> {
                    // Parses the error body with the configured error type
                    var customError = WSError()
                    // A response without an error body triggers the 500 error UI and continues
                    // with an empty WSError, whatever the status code.
                    if (e.response()?.errorBody() != null) {
                        customError = WSError()
                        try {
                            // A null anywhere in this chain substitutes an empty JSON object.
                            val body = e.response()?.errorBody()?.string() ?: "{}"
                            val parsed = GsonInstrumentation.fromJson(Gson(), body, typeParse)
                            if (parsed is BasicError) {
                                customError = WSError(
                                    parsed.code(),
                                    parsed.cause(),
                                    listOf(parsed.message()),
                                    parsed.message()
                                )
                            }
                        } catch (ex: Exception) {
                            // Parse failures are only logged; customError stays the empty WSError.
                            ex.printStackTrace()
                        }
                    } else {
                        errorUIHandler.show500Error()
                    }
                    customError
                }
            }

            // Categories: 400, 401, 404 and 419 give 1 or 0, 500 gives 2, 503 gives 4, 412 gives
            // 7, and any other code gives 3.
            when (responseCode) {
                400, 401, 404 -> {
                    // Handable only when the body has no error category and its code names a
                    // supported error; e.g. category null, code "X" and a supported errorName "X"
                    // give true and category 1.
                    val isHandableValue = cause.errorCategory.isNullOrEmpty() && supportedErrors.any { it.errorName == cause.code }
                    // A non-empty errorCategory is kept only when code is also non-empty,
                    // otherwise code is used; e.g. ("AUTH", "E1") gives "AUTH", ("", "E1") gives
                    // "E1", ("AUTH", null) gives null, which is left to valueOrDefault with the
                    // status code text as fallback.
                    var errorCategory = cause.errorCategory?.takeIf { it.isNotEmpty() }?.let { value ->
                        if (cause.code.isNullOrEmpty().not()) value else cause.code
                    } ?: cause.code
                    ErrorUtils.generateConnectionError(
                        responseCode,
                        cause.messages,
                        errorCategory.valueOrDefault(responseCode.toString()),
                        cause.errorCategory,
                        isHandableValue,
                        if (isHandableValue && cause.code.isNullOrEmpty().not()) 1 else 0,
                        cause.errorDetail
                    )
                }
                500 -> ErrorUtils.generateConnectionError(
                    responseCode,
                    null,
                    null,
                    String.empty(),
                    false,
                    2
                )
                503 -> ErrorUtils.generateConnectionError(
                    responseCode,
                    null,
                    null,
                    String.empty(),
                    false,
                    4
                )
                // Messages are passed only when the body has no error category, and the fourth
                // argument takes the category or, failing that, the code.
                412 -> ErrorUtils.generateConnectionError(
                    responseCode,
                    if (cause.errorCategory == null) cause.messages else null,
                    null,
                    cause.errorCategory ?: cause.code,
                    false,
                    7
                )
                // Same rules as the 400, 401 and 404 branch.
                HTTP_STATUS_CODE_419 -> {
                    val isHandableValue = cause.errorCategory.isNullOrEmpty() && supportedErrors.any { it.errorName == cause.code }
                    var errorCategory = cause.errorCategory?.takeIf { it.isNotEmpty() }?.let { value ->
                        if (cause.code.isNullOrEmpty().not()) value else cause.code
                    } ?: cause.code
                    ErrorUtils.generateConnectionError(
                        responseCode,
                        cause.messages,
                        errorCategory.valueOrDefault(responseCode.toString()),
                        cause.errorCategory,
                        isHandableValue,
                        if (isHandableValue && cause.code.isNullOrEmpty().not()) 1 else 0,
                        cause.errorDetail
                    )
                }
                else -> {
                    ErrorUtils.generateConnectionError(
                        responseCode,
                        null,
                        null,
                        String.empty(),
                        false,
                        3
                    )
                }
            }
        } catch (ex: Exception) {
            /**
             * The cast exception is going to take effect when the exception that is going to be
             * received is in a different implementation that the retrofit2.HttpException
             */
            ConnectionError.default
        }
    }

    /**
     * Non-HTTP failures carry an empty message and are never flagged as flash errors.
     */
    private fun handleGeneralExceptions(throwable: Throwable, error: ((Throwable, ConnectionError, Boolean) -> Unit)?) {
        error?.invoke(
                throwable, ConnectionError.Builder()
                .withErrorMessage(String.empty())
                .withHttpCategory(if (throwable is NoNetworkException) 6 else 5)
                .build(), false
        )
    }

    private fun handleHttpException(
            throwable: Throwable,
            error: ((Throwable, ConnectionError, Boolean) -> Unit)?,
            executeAnyway: Boolean
    ) {
        val connectionError = getConnectionError(throwable)
        // Unavailable errors only navigate; the callback is not invoked.
        if (connectionError.isUnavailableError) {
            errorUIHandler.unavailableErrorNavigation()
        } else {
            // A flash error has category 1, a non-null message and an errorCategory naming a
            // supported error.
            connectionError.let { connectionError ->
                val isFlashError: Boolean =
                        (connectionError.httpCategory == 1 && connectionError.errorMessage != null) && supportedErrors.any { it.errorName == connectionError.errorCategory }

                // A handable error that is not a flash error is dropped unless executeAnyway is
                // set; e.g. a handable error whose message is null is not reported.
                if (isFlashError || !connectionError.isHandableError || executeAnyway) {
                    error?.invoke(throwable, connectionError, isFlashError)
                }
            }
        }
    }
}
