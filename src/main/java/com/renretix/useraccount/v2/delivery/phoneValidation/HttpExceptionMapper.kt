package com.renretix.useraccount.v2.delivery.phoneValidation

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renretix.servicecore.internal.model.WSError
import retrofit2.HttpException

/**
 * Reads the service's error code (WSError's code) from a failed request's error body; any other
 * failure, or a body without one, gives null.
 */
class HttpExceptionMapper {

    fun getErrorCode(error: Throwable): String? {
        val body = (error as? HttpException)?.response()?.errorBody()?.string() ?: return null
        return try {
            Gson().fromJson(body, WSError::class.java)?.code
        } catch (e: JsonParseException) {
            null
        }
    }
}
