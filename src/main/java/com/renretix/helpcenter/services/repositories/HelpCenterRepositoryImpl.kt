package com.renretix.helpcenter.services.repositories

import com.renretix.helpcenter.services.dtos.HelpCenterRequest
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.models.response.Response
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.services.onlinehelp.managers.HelpCenterApiManager
import kotlin.coroutines.cancellation.CancellationException

/**
 * Asks the help center service for the page to open (through the app's HelpCenterApiManager, the
 * one the app's managers module registers) and hands the result or the processed error to the
 * caller's callbacks.
 */
class HelpCenterRepositoryImpl(
    private val helpCenterApiManager: HelpCenterApiManager,
    private val serviceErrorManager: ServiceErrorManager,
) : HelpCenterRepository {

    override suspend fun getHelpCenterUrl(
        request: HelpCenterRequest,
        onSuccess: ((HelpCenterResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?
    ) {
        val response = try {
            Response.Success(helpCenterApiManager.getHelpCenterUrl(request.toUrlRequest()))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Response.Failed(serviceErrorManager.process(throwable))
        }
        when (response) {
            is Response.Success -> onSuccess?.invoke(response.output)
            is Response.Failed -> onError?.invoke(response.error)
            else -> Unit
        }
    }

    private fun HelpCenterRequest.toUrlRequest() = HelpCenterUrlRequest(
        brand = brand,
        userId = userId,
        userToken = userToken,
        timeZone = timeZone,
        appVersion = appVersion,
        orderId = orderId,
        email = email,
        country = country,
        language = language,
        verificationToken = verificationToken,
        name = name,
        guest = guest,
        deviceId = deviceId,
    )
}
