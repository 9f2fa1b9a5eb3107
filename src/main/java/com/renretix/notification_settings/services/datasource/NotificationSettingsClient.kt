package com.renretix.notification_settings.services.datasource

import com.renretix.notification_settings.services.dtos.NSData
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface NotificationSettingsClient {

    @Authenticated
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @GET("notification-settings/users/{userId}")
    suspend fun getNotificationSettings(
        @Path("userId") userId: String,
        @Query("country_code") countryCode: String
    ): ApiResult<NSData>

    @Authenticated
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @PUT("notification-settings/users/{userId}")
    suspend fun editNotificationSettings(
        @Path("userId") userId: String,
        @Body data: NSData
    ): ApiResult<NSData>
}
