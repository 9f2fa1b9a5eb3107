/*
 * Wraps the suspend bin-campaign endpoint in a callback API. getBinCampaigns launches a task with
 * the main dispatcher type and calls the endpoint with the request's fields. The result then goes
 * to ApiResult once that task finishes.
 */
package com.renretix.payment.services.apiclient

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.payment.services.dtos.BinCampaignResponseGryphon
import com.renretix.payment.services.dtos.BinCampaignsRequest
import com.renretix.servicecore.internal.core.ApiClient
import javax.inject.Inject

class GryphonApi @Inject constructor(
    apiClient: ApiClient,
) {

    /**
     * Endpoint proxy built once per instance by ApiClient from GryphonData and reused for every
     * call.
     */
    private val getBinCampaignList = apiClient.create(GryphonData::class, GryphonData::getBinCampaigns)

    fun getBinCampaigns(binCampaignsRequest: BinCampaignsRequest, apiResult: ApiResult<BinCampaignResponseGryphon?>) {
        // Written inside the task and read by the completion handler; if the endpoint returns
        // null, onSuccess receives null.
        var data: BinCampaignResponseGryphon? = null
        // Errors are reported through onError; onSuccess runs only when the task completes normally.
        launchTask(
            dispatcherType = DispatcherType.MAIN,
            exceptionHandler = {
                apiResult.onError(it.message)
            },
        ) {
            // The arguments are passed by position, so their order must match getBinCampaigns:
            // initiative, country, city, partner, iins.
            data = binCampaignsRequest.run {
                getBinCampaignList
                    .getBinCampaigns(initiative, countryId, cityId, partnerId, iins)
            }
        }.invokeOnCompletion { cause -> if (cause == null) apiResult.onSuccess(data) } // runs once the task ends without failure
    }
}
