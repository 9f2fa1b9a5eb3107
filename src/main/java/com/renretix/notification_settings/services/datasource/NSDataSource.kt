package com.renretix.notification_settings.services.datasource

import com.renretix.notification_settings.services.dtos.NSData
import com.renretix.servicecore.apiclients.manager.ApiResult

/** The settings service's calls, through its API client. */
internal class NSDataSource(private val client: NotificationSettingsClient) {
    suspend fun getNotificationSettings(userId: String, countryCode: String): ApiResult<NSData> =
        client.getNotificationSettings(userId, countryCode)

    suspend fun editNotificationSettings(userId: String, data: NSData): ApiResult<NSData> =
        client.editNotificationSettings(userId, data)
}
