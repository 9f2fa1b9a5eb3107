/*
 * Sets up this feature's dependency injection from the Application. It first adds a
 * NotificationsDeepLinkModuleLoader to the shared list named "deeplinkHandlers", then starts Koin
 * with the notification center, promotions and server modules.
 */
package com.renretix.notification_center.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.notification_center.deeplink.NotificationsDeepLinkModuleLoader
import org.koin.core.qualifier.named

class NotificationCenterDI {
    companion object : PeyaKoinComponent {
        @JvmStatic
        fun init(app: Application) {
            /**
             * Added deeplinkHandler.
             */
            app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(NotificationsDeepLinkModuleLoader())

            startKoinPeya {
                androidContext(app)
                modules(listOf(notificationCenterModule, promotionsModule, serverModule))
            }
        }
    }
}
