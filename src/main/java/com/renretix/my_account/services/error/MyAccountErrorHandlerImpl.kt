/*
 * Converts a ServiceError into a MyAccountError by parsing its error body as JSON with Gson and
 * stamping the remote code onto the result.
 */
package com.renretix.my_account.services.error

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.errors.ServiceError

@Instrumented
class MyAccountErrorHandlerImpl(private val gson: Gson) : MyAccountErrorHandler {

    private fun parseErrorResponse(errorCode: Int, errorResponseString: String?): MyAccountError {
        try {
            // A null or empty body gives an error that holds only the code, and parsing is
            // skipped.
            val errorResponse: MyAccountError = if (errorResponseString == null || errorResponseString.isEmpty()) {
                Log.e(TAG, "ErrorResponse is null or empty")
                MyAccountError(errorCode)
            } else {
                gson.fromJson(errorResponseString, MyAccountError::class.java)
            }
            // Overwrites any errorCode read from the JSON body, so the remote code wins over it.
            errorResponse.errorCode = errorCode
            return errorResponse
        } catch (e: JsonParseException) {
            Log.e(TAG, "Error parsing errorResponseString: ${e.localizedMessage}")
        }
        // Reached only when Gson throws JsonParseException, and returns an error that holds only
        // the code.
        return MyAccountError(errorCode)
    }

    override fun handleError(error: ServiceError): MyAccountError {
        return parseErrorResponse(error.remoteCode, error.errorResponse)
    }

    companion object {
        private val TAG = MyAccountErrorHandlerImpl::class.java.simpleName
    }
}
