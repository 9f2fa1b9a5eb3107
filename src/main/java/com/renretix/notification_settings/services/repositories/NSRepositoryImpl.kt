/*
 * Fetches and updates the current user's notification settings through the data source and turns
 * each ApiResult into an NSRepositoryResult. Both calls read the user id from userProperties at
 * call time, and any failure goes through the error handler, whose result becomes the Error
 * payload.
 */
package com.renretix.notification_settings.services.repositories

import com.renretix.notification_settings.services.dtos.NSData
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.notification_settings.services.datasource.NSDataSource
import com.renretix.notification_settings.services.errorhandler.NotificationSettingsErrorHandler
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.commons.properties.UserProperties

internal class NSRepositoryImpl(
        private val dataSource: NSDataSource,
        private val locationDataRepository: LocationDataRepository,
        private val userProperties: UserProperties,
        private val notificationSettingsErrorHandler: NotificationSettingsErrorHandler
) : NotificationSettingsRepository {
    override suspend fun getNotificationSettings(): NSRepositoryResult<NSData> {
        // The country code is turned into a string and upper-cased before the request, so a code
        // of "es" is sent as "ES".
        return when (val result = dataSource.getNotificationSettings(userProperties.userId().toString(), locationDataRepository.getCountryCode().toString().uppercase())) {
            is ApiResult.Success -> NSRepositoryResult.Success((result.data))
            is ApiResult.Failure -> NSRepositoryResult.Error(notificationSettingsErrorHandler.handleError(result.error))
        }
    }

    override suspend fun editNotificationSettings(data: NSData): NSRepositoryResult<NSData> {
        // Unlike the fetch, the edit sends no country code, and Success wraps the data the source
        // returns rather than the data passed in.
        return when (val result = dataSource.editNotificationSettings(userProperties.userId().toString(), data)) {
            is ApiResult.Success -> NSRepositoryResult.Success(result.data)
            is ApiResult.Failure -> NSRepositoryResult.Error(notificationSettingsErrorHandler.handleError(result.error))
        }
    }
}
