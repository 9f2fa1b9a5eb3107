/*
 * Builds ConnectionError values and turns Retrofit HTTP failures into WSError objects. handleError
 * decides by whether the response carries an error body: if it does, parseErrorMessage decodes it
 * with Gson; if not, the UI handler shows its server-error display. Either way a WSError is
 * returned, a default-built one when nothing could be parsed. One Gson instance is shared by every
 * call.
 */
package com.renretix.servicecore.internal.core.errors

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.servicecore.internal.model.WSError
import java.io.IOException
import retrofit2.HttpException

@Instrumented
object ErrorUtils {
    private val gson = Gson()

    fun generateConnectionError(
        code: Int = 0,
        messages: List<String>? = null,
        category: String? = String.empty(),
        message: String? = null,
        isHandbableError: Boolean = false,
        httpCategory: Int = 0,
        errorDetail: String? = null
    ): ConnectionError = with(ConnectionError.Builder()) {
        withCode(code)
        // A null message is replaced by the empty-string extension value, so the builder never
        // receives null here.
        withErrorMessage(message ?: String.empty())
        withErrorCategory(category)
        withIsHandableError(isHandbableError)
        withHttpCategory(httpCategory)
        withErrorDetail(errorDetail)
        // Messages are set only when the list has entries; for null or an empty list the builder
        // keeps whatever it holds by default.
        if (!messages.isNullOrEmpty()) {
            withMessages(messages)
        }
        build()
    }

    private fun parseErrorMessage(exception: HttpException): WSError {
        // Starting from a default WSError means a parse failure still returns an object.
        var wsError = WSError()
        try {
            wsError = gson.fromJson(exception.response()?.errorBody()?.string(), WSError::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return wsError
    }

    @Throws(IOException::class, NullPointerException::class)
    fun handleError(exception: HttpException, errorUiHandler: ErrorUIHandler): WSError {
        var wsError = WSError()
        // Only a response whose error body passes notNull is parsed; otherwise show500Error runs
        // and the default WSError is returned.
        if (exception.response()?.errorBody().notNull()) wsError = parseErrorMessage(exception)
        else {
            errorUiHandler.show500Error()
        }
        return wsError
    }
}
