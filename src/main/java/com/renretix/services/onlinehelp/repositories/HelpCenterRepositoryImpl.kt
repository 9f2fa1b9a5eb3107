/*
 * Wraps the API manager's help-center call so that callers get a Response instead of an exception.
 * A success holds the result, and a failure holds whatever serviceErrorManager makes of the thrown
 * error. Cancellation is the only throwable allowed to escape.
 */
package com.renretix.services.onlinehelp.repositories

import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.models.response.Response
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.services.onlinehelp.managers.HelpCenterApiManager
import kotlin.coroutines.cancellation.CancellationException

class HelpCenterRepositoryImpl(
    private val helpCenterApiManager: HelpCenterApiManager,
    private val serviceErrorManager: ServiceErrorManager,
) : HelpCenterRepository {
    override suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest): Response<HelpCenterResult> {
        return try {
            // Any Throwable from the API call but cancellation, including parsing failures, is caught
            // and converted to Response.Failed by serviceErrorManager.
            val result = helpCenterApiManager.getHelpCenterUrl(request)
            Response.Success(result)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Response.Failed(serviceErrorManager.process(throwable))
        }
    }

    companion object {
        /**
         * HelpCenterApiManagerImpl puts this in front of the request's app version.
         */
        const val APP_VERSION_TAG = "Android_v"
    }
}
