/*
 * Converts a ServiceError into a ComplianceError by parsing the error body as JSON with Gson. When
 * the body is null, empty or malformed, it falls back to a bare ComplianceError. On every path
 * that returns, errorCode is the remote code taken from the ServiceError.
 */
package com.renretix.useraccount.services.error

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.compliance.ComplianceError
import com.renretix.models.errors.ServiceError

@Instrumented
class ComplianceErrorHandlerImpl : ComplianceErrorHandler {

    companion object {
        private val TAG: String = ComplianceErrorHandlerImpl::class.java.simpleName
    }

    override fun handleError(error: ServiceError): ComplianceError =
        parseErrorResponse(error.remoteCode, error.errorResponse)

    private fun parseErrorResponse(errorCode: Int, errorResponseString: String?): ComplianceError {
        return try {
            val complianceError = if (errorResponseString.isNullOrEmpty()) {
                Log.e(TAG, "ErrorResponse is null or empty")
                ComplianceError(errorCode = errorCode)
            } else {
                GsonInstrumentation.fromJson(
                    Gson(),
                    errorResponseString,
                    ComplianceError::class.java,
                )
            }
            // Overwrites any errorCode read from the body, so a body holding errorCode 0 under
            // remote code 409 still yields 409.
            complianceError.errorCode = errorCode
            complianceError
        } catch (exception: JsonSyntaxException) {
            // Only JsonSyntaxException is caught here; any other exception thrown during parsing
            // propagates to the caller.
            Log.e(TAG, "Error parsing errorResponseString: ${exception.localizedMessage}")
            ComplianceError(errorCode = errorCode)
        }
    }
}
