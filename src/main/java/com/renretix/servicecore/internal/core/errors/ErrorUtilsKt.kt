/*
 * Typed variants of the HTTP error handling: Gson decodes the body into a caller-given class, and
 * a result that is a BasicError of type T is copied into a WSError. handleTypedError adds the same
 * missing-body branch, showing the server-error display instead.
 */
package com.renretix.servicecore.internal.core.errors

import com.google.gson.Gson
import com.renretix.servicecore.internal.model.WSError
import java.io.IOException
import retrofit2.HttpException

const val EMPTY_JSON = "{}"

inline fun <reified T : BasicError> HttpException.toWSError(clazz: Class<*>): WSError {
    var wsError = WSError()
    try {
        // A missing body is parsed as an empty JSON object, so Gson still returns an object of
        // clazz rather than null.
        val error = Gson().fromJson(response()?.errorBody()?.string() ?: EMPTY_JSON, clazz)
        // T is reified, so this check runs at runtime; if clazz does not produce a T, the default
        // WSError is returned. A message "Bad" yields message "Bad" and messages ["Bad"].
        if (error is T) {
            wsError = WSError(
                code = error.code(),
                cause = error.cause(),
                message = error.message(),
                messages = listOf(error.message())
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return wsError
}

@Throws(IOException::class, NullPointerException::class)
inline fun <reified T : BasicError> HttpException.handleTypedError(
    errorUiHandler: ErrorUIHandler,
    clazz: Class<*>
): WSError {
    var wsError = WSError()

    // The let block yields Unit, so the elvis branch runs only when the response or its error body
    // is null.
    this.response()?.errorBody()?.let {
        wsError = this.toWSError<T>(clazz)
    } ?: errorUiHandler.show500Error()

    return wsError
}
