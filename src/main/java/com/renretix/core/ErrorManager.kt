/*
 * Maps a failed request's Throwable onto an ErrorManagerCallback. HTTP errors go through
 * ConnectionErrorHandler and become either a service-unavailable call with the default error or a
 * failure with the converted error. Any other throwable becomes a failure built from an empty
 * message and a code that separates no-network from the rest.
 */
package com.renretix.core

import com.renretix.baseui.deprecated.dialog.error.ErrorManagerCallback
import com.renretix.baseui.deprecated.interfaces.ErrorManagerI
import com.renretix.models.extensions.empty
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionErrorHandler
import com.renretix.services.core.connection.NetworkStateInterceptor
import javax.inject.Inject
import retrofit2.HttpException

class ErrorManager @Inject constructor(
        private val errorHandler: ConnectionErrorHandler,
) : ErrorManagerI {

    override fun manageError(throwable: Throwable, callback: ErrorManagerCallback) {
        if (throwable is HttpException) {
            val connectionError = errorHandler.handleServiceError(throwable)
            if (connectionError.isUnavailableError) {
                // Passes the models default error rather than details from the handled error.
                callback.serviceUnavailable(com.renretix.models.errors.ConnectionError.default)
            } else {
                callback.serviceDidFail(connectionError.convert())
            }
        } else {
            // Code 6 is used for NoNetworkException and 5 for everything else. The services
            // ConnectionError is converted to the type the callback takes.
            val connectionError = com.renretix.services.core.connection.ConnectionError(
                    String.empty(),
                    if (throwable is NetworkStateInterceptor.NoNetworkException)
                        6
                    else
                        5).convert()
            callback.serviceDidFail(connectionError)
        }
    }

}
