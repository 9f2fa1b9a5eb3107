package com.renretix.notifications.di

import appboyservice.AppboyService
import com.renretix.notifications.businesslogic.push.PushManager
import notificationhandler.NotificationHandler
import notificationsapi.NotificationsComponent
import notificationsrepository.NotificationsRepository
import notificationstracker.NotificationsTracker
import org.koin.dsl.module

/**
 * Declared with factory, so each lookup asks NotificationsComponent again. Nothing is cached in
 * this module.
 */
val appboyModule = module {
    factory<AppboyService> {
        get<NotificationsComponent>().appboyService()
    }
}

val notificationsModule = module {
    // The handler list comes straight from the component, so its order and contents are whatever
    // the component returns.
    factory<List<NotificationHandler>> {
        get<NotificationsComponent>().notificationHandlers()
    }

    factory<PushManager> {
        get<NotificationsComponent>().pushManager()
    }

    factory<NotificationsRepository> {
        get<NotificationsComponent>().notificationsRepository()
    }

    factory<NotificationsTracker> {
        get<NotificationsComponent>().notificationsTracker()
    }
}
