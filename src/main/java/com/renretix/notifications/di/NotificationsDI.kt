package com.renretix.notifications.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.notifications.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import notificationsapi.notificationsApiModule

public class NotificationsDI {
    public companion object {
        /**
         * Koin starts here with the module lists, the Hilt-built objects and the SDK's component in
         * one call, so this runs once before anything resolves from Koin.
         */
        public fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(modules = listOf(notificationsModule, appboyModule, hiltProvidedModule, notificationsApiModule))
            }
        }

        public fun setup(app: Application) {
            // Needs the Hilt singleton component already built for this application, or the entry
            // point lookup fails.
            EntryPoints.get(app, HiltProviderToKoin::class.java).appboyInitializer.init()
        }
    }
}
