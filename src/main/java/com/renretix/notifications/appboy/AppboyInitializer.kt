package com.renretix.notifications.appboy

import android.app.Application
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.renretix.commons.properties.AppProperties
import com.renretix.notifications.appboy.configuration.AppboyConfiguration
import com.renretix.notifications.appboy.properties.AppboyProperties
import com.renretix.notifications.businesslogic.token.RefreshToken
import com.renretix.notifications.businesslogic.token.RefreshTokenManager
import com.renretix.servicecore.internal.localstorage.Preferences
import javax.inject.Inject

/**
 * Sets up the marketing push SDK at the app's start (NotificationsDI.setup): push token refreshes
 * are handed on to the SDK, its in-app messages go through the app's listener, and the device's
 * advertising id is registered with it.
 */
class AppboyInitializer @Inject constructor(
    private val application: Application,
    private val appProperties: AppProperties,
    private val appboyProperties: AppboyProperties,
    private val refreshToken: RefreshToken,
    private val refreshTokenManager: RefreshTokenManager,
    private val inAppMessageManagerListener: IInAppMessageManagerListener,
    private val advertisingIdRegisterer: AdvertisingIdRegisterer,
    private val appboyConfiguration: AppboyConfiguration,
    private val preferences: Preferences,
) {

    fun init() {
        // The token manager holds its callbacks weakly; the refresh token is a Hilt singleton, so
        // it stays registered for the app's life.
        refreshTokenManager.addCallback(refreshToken)
        AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(inAppMessageManagerListener)
        advertisingIdRegisterer.register(application)
    }
}
