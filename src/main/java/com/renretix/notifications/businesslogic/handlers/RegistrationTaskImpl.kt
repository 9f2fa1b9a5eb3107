package com.renretix.notifications.businesslogic.handlers

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.notifications.businesslogic.token.RefreshTokenManager
import com.renretix.notifications.businesslogic.token.RefreshTokenUpdater
import com.renretix.servicecore.internal.localstorage.Preferences
import javax.inject.Inject

/**
 * Registers the device for pushes at the app's start: the push token kept in preferences is handed
 * to the token listeners (the marketing SDK among them, see AppboyInitializer), and the app version
 * it was registered with is recorded.
 */
class RegistrationTaskImpl @Inject constructor(
    private val refreshTokenCallback: RefreshTokenUpdater,
    private val refreshTokenManager: RefreshTokenManager,
    private val preferences: Preferences,
    private val reportHandlerInterface: ReportHandlerInterface
) : RegistrationTask {

    override fun getToken(versionCode: Long) {
        try {
            val token = preferences.fcmToken
            if (!token.isNullOrEmpty()) {
                refreshTokenCallback.onRefreshToken(token)
                preferences.registeredAppVersion = versionCode
            }
        } catch (e: Exception) {
            reportHandlerInterface.logExceptionHandler(TAG, e)
        }
    }

    private companion object {
        const val TAG = "RegistrationTask"
    }
}
