/*
 * Calls HelpCenterApiManager and wraps its result in Response.Success. Any error other than
 * cancellation is passed through ServiceErrorManager and returned as Response.Failed.
 */
package com.renretix.helpcenter.services.repositories

import com.renretix.helpcenter.services.apiclient.HelpCenterApiManager
import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.models.response.Response
import com.renretix.servicecore.erros.ServiceErrorManager
import kotlin.coroutines.cancellation.CancellationException

class HelpCenterDataSourceImpl(
    private val helpCenterApiManager: HelpCenterApiManager,
    private val serviceErrorManager: ServiceErrorManager
) : HelpCenterDataSource {

    override suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest):
            Response<HelpCenterResult> {
        // Catching Throwable converts every error other than cancellation into a
        // Failed response.
        return try {
            Response.Success(
                helpCenterApiManager.getHelpCenterUrl(request = request)
            )
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller's scope instead of being
            // reported as a failed request. This catch must come before the Throwable catch, which
            // would otherwise swallow it.
            throw cancellation
        } catch (throwable: Throwable) {
            // ServiceErrorManager converts the raw throwable into the payload that Failed carries
            // back to the caller.
            Response.Failed(serviceErrorManager.process(throwable = throwable))
        }
    }
}
