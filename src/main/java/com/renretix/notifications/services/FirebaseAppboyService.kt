package com.renretix.notifications.services

import com.renretix.commons.di.DependenciesNotifier
import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import com.renretix.notifications.businesslogic.token.RefreshTokenUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

/**
 * The Firebase push service (HuaweiAppboyService is the Huawei build's): each new push token goes
 * to the token listeners (the marketing SDK among them) once the app's dependencies are set up.
 */
@AndroidEntryPoint
class FirebaseAppboyService : Hilt_FirebaseAppboyService() {

    @Inject
    @field:Named("InternalNotificationBuilder")
    lateinit var originalBuilder: NotificationBuilder

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var refreshTokenCallback: RefreshTokenUpdater

    @Inject
    lateinit var dependenciesNotifier: DependenciesNotifier

    @Inject
    @field:Named("ListNotificationBuilder")
    lateinit var notificationsBuildersList: List<@JvmSuppressWildcards NotificationBuilder>

    @Inject
    lateinit var reportHandlerInterface: ReportHandlerInterface

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token appears in logs only in debug builds; the listeners get it every time.
        if (appProperties.isAppDebug())
            reportHandlerInterface.logMessageHandler(TAG, "$NEW_TOKEN:$token")
        dependenciesNotifier.dispatch {
            refreshTokenCallback.onRefreshToken(token)
        }
    }

    private companion object {
        const val TAG = "FCM_SERVICE"
        const val NEW_TOKEN = "NEW_TOKEN"
    }
}
