package com.renretix.notification_settings.services.repositories

import com.renretix.notification_settings.services.dtos.NSData

/** The user's notification settings, read and saved. */
interface NotificationSettingsRepository {
    suspend fun getNotificationSettings(): NSRepositoryResult<NSData>

    suspend fun editNotificationSettings(data: NSData): NSRepositoryResult<NSData>
}

sealed class NSRepositoryResult<out T> {
    data class Success<out T>(val data: T) : NSRepositoryResult<T>()

    data class Error(val error: Throwable) : NSRepositoryResult<Nothing>()
}
