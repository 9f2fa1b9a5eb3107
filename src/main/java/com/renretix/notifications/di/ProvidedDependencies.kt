/*
 * Declares three Koin modules that expose objects built elsewhere. appboyModule and
 * notificationsModule read them from a NotificationsComponent resolved from Koin, while
 * hiltProvidedModule reads them from a Hilt entry point tied to the Android context. Every
 * definition is a factory, so each lookup reruns its lambda and asks the source again.
 */
package com.renretix.notifications.di

import appboyservice.AppboyService
import com.renretix.di.ext.androidContext
import com.renretix.notifications.appboy.configuration.AppboyConfiguration
import com.renretix.notifications.businesslogic.push.PushManager
import com.renretix.notifications.businesslogic.push.SilentPushManager
import com.renretix.notifications.di.hilt.HiltProviderToKoin
import com.renretix.notifications.utils.PushNotificationUtils
import dagger.hilt.EntryPoints
import notificationhandler.NotificationHandler
import notificationsapi.NotificationsComponent
import notificationsrepository.NotificationsRepository
import notificationstracker.NotificationsTracker
import org.koin.dsl.module

val appboyModule = module {
    factory<AppboyService> {
        get<NotificationsComponent>().appboyService()
    }
}

/**
 * Resolves NotificationsComponent from the Koin graph, so a module registering that component must
 * be loaded before any of these lookups run.
 */
val notificationsModule = module {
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

/**
 * The Hilt-built objects that Koin-made classes read (the sign-in's AppboyHelper, the order status' silent-push
 * handler, the rider chat's screens), handed on from the notifications' entry point.
 */
val hiltProvidedModule = module {
    factory<AppboyConfiguration> {
        // EntryPoints.get needs a context whose application is Hilt-enabled; androidContext()
        // supplies the context Koin was started with.
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).appboyConfiguration
    }

    factory<SilentPushManager> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).silentPushManager
    }

    factory<PushNotificationUtils> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).pushNotificationUtils
    }
}
