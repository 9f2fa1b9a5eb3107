package com.renretix.alert_system.services.apiclient

import com.renretix.alert_system.services.dtos.AlertDataRequest
import com.renretix.alert_system.services.dtos.AlertsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST

/** The alert system's service: the alerts for the user and point the request names. */
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface AlertSystemServiceClient {
    @POST("alert-system/alerts")
    suspend fun getAlerts(@Body alertData: AlertDataRequest): ApiResult<AlertsResponse>
}
