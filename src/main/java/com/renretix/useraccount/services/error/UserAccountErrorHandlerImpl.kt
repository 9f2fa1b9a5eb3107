/*
 * Maps a ServiceError to a UserAccountError by parsing its error body with Gson. When the body is
 * null, empty or unparseable, it returns a UserAccountError that holds only errorCode. Each
 * returned error carries the ServiceError's remoteCode.
 */
package com.renretix.useraccount.services.error

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.errors.ServiceError

@Instrumented
class UserAccountErrorHandlerImpl : UserAccountErrorHandler {

    companion object {
        private val TAG: String = UserAccountErrorHandlerImpl::class.java.simpleName
    }

    override fun handleError(error: ServiceError): UserAccountError =
        parseErrorResponse(error.remoteCode, error.errorResponse)

    private fun parseErrorResponse(errorCode: Int, errorResponseString: String?): UserAccountError {
        return try {
            val userAccountError = if (errorResponseString.isNullOrEmpty()) {
                Log.e(TAG, "ErrorResponse is null or empty")
                UserAccountError(errorCode = errorCode)
            } else {
                GsonInstrumentation.fromJson(Gson(), errorResponseString, UserAccountError::class.java)
            }
            // For example, remote code 400 with body {"code":"INVALID","messages":["x"]} gives
            // UserAccountError(400, "INVALID", ["x"]), whatever errorCode the body held.
            userAccountError.errorCode = errorCode
            userAccountError
        } catch (exception: JsonParseException) {
            // JsonParseException is the parent of JsonSyntaxException, so this catches more Gson
            // parse failures than ComplianceErrorHandlerImpl does.
            Log.e(TAG, "Error parsing errorResponseString: ${exception.localizedMessage}")
            UserAccountError(errorCode = errorCode)
        }
    }
}
