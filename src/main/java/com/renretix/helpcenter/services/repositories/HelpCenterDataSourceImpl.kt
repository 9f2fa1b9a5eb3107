package com.renretix.helpcenter.services.repositories

import com.renretix.helpcenter.services.apiclient.HelpCenterApiManager
import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.models.response.Response
import com.renretix.servicecore.erros.ServiceErrorManager

class HelpCenterDataSourceImpl(
    private val helpCenterApiManager: HelpCenterApiManager,
    private val serviceErrorManager: ServiceErrorManager
) : HelpCenterDataSource {

    override suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest):
            Response<HelpCenterResult> {
        // Catching Throwable converts every error, including cancellation and errors, into a
        // Failed response.
        return try {
            Response.Success(
                helpCenterApiManager.getHelpCenterUrl(request = request)
            )
        } catch (throwable: Throwable) {
            // The error manager turns the throwable into the failure payload.
            Response.Failed(serviceErrorManager.process(throwable = throwable))
        }
    }
}
