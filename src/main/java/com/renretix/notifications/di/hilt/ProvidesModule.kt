/*
 * Supplies the objects that Hilt cannot build from constructors: a message manager owned by the
 * library, the Application, and one shared list of notification builders.
 */
package com.renretix.notifications.di.hilt

import android.app.Application
import android.content.Context
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule {
    @Provides
    fun providesAppboyInAppMessageManager(): AppboyInAppMessageManager {
        return AppboyInAppMessageManager.getInstance()
    }

    @Provides
    @NotificationApplication
    fun providesApplication(@ApplicationContext appContext: Context): Application {
        // The cast throws ClassCastException if the application context is not an Application.
        return appContext.applicationContext as Application
    }

    /**
     * Scoped to the singleton component, so every request for the named list gets the same mutable
     * list. Builders added to it are seen by every holder.
     */
    @Provides
    @Singleton
    @Named("ListNotificationBuilder")
    fun providesListDeeplinkExecutorEntity() = mutableListOf<NotificationBuilder>()
}
