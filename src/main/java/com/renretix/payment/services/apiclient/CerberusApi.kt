package com.renretix.payment.services.apiclient

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.payment.services.dtos.InstrumentsRequest
import com.renretix.payment.services.dtos.InstrumentsResponse
import com.renretix.servicecore.internal.core.ApiClient
import javax.inject.Inject

/**
 * Client of the Cerberus service: the user's payment instruments (CerberusData), answered through
 * an ApiResult on the main thread.
 */
class CerberusApi @Inject constructor(
    apiClient: ApiClient,
) {

    private val getUserInstrumentList = apiClient.create(CerberusData::class, CerberusData::getUserInstruments)

    fun getUserInstruments(request: InstrumentsRequest, apiResult: ApiResult<InstrumentsResponse?>) {
        launchTask(
            dispatcherType = DispatcherType.MAIN,
            exceptionHandler = { apiResult.onError(it.message) },
        ) {
            // The fields of the request are passed positionally, in the order of the CerberusData parameters.
            val response = request.run {
                getUserInstrumentList.getUserInstruments(userId, country, amount, partnerId, cartId, application, applicationVersion)
            }
            apiResult.onSuccess(response)
        }
    }
}
