/*
 * Maps the library's interfaces to their implementations in the application-wide Hilt component,
 * so a request for an interface yields the concrete class. Some implementations back two
 * interfaces at once. Those classes carry their own singleton scope, so both interfaces share one
 * instance and its callback list, and that shared list is how posted updates reach registered
 * listeners.
 */
package com.renretix.notifications.di.hilt

import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.renretix.notifications.appboy.configuration.AppboyConfiguration
import com.renretix.notifications.appboy.configuration.AppboyConfigurationImpl
import com.renretix.notifications.appboy.logger.AppboyLogger
import com.renretix.notifications.appboy.logger.AppboyLoggerImpl
import com.renretix.notifications.appboy.message.InAppMessageManagerListenerImpl
import com.renretix.notifications.appboy.properties.AppboyPreferences
import com.renretix.notifications.appboy.properties.AppboyPreferencesImpl
import com.renretix.notifications.businesslogic.handlers.RegistrationTask
import com.renretix.notifications.businesslogic.handlers.RegistrationTaskImpl
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import com.renretix.notifications.businesslogic.helpers.NotificationBuilderImpl
import com.renretix.notifications.businesslogic.push.SilentPushManager
import com.renretix.notifications.businesslogic.push.SilentPushManagerImpl
import com.renretix.notifications.businesslogic.push.SilentPushUpdater
import com.renretix.notifications.businesslogic.token.RefreshToken
import com.renretix.notifications.businesslogic.token.RefreshTokenManager
import com.renretix.notifications.businesslogic.token.RefreshTokenManagerImpl
import com.renretix.notifications.businesslogic.token.RefreshTokenUpdater
import com.renretix.notifications.utils.PushNotificationUtils
import com.renretix.notifications.utils.PushNotificationsUtilsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {
    @Binds
    abstract fun providesAppboyConfiguration(appboyConfigurationImpl: AppboyConfigurationImpl): AppboyConfiguration

    @Binds
    abstract fun providesAppboyLogger(appboyLogger: AppboyLoggerImpl): AppboyLogger

    @Binds
    abstract fun providesAppboyPreferences(appboyPreferencesImpl: AppboyPreferencesImpl): AppboyPreferences

    @Binds
    abstract fun providesPushNotificationUtils(pushNotificationsUtilsImpl: PushNotificationsUtilsImpl): PushNotificationUtils

    @Binds
    abstract fun providesRegistrationTask(registrationTask: RegistrationTaskImpl): RegistrationTask

    @Binds
    abstract fun providesSilentPushManager(silentPushManagerImpl: SilentPushManagerImpl): SilentPushManager

    /**
     * Binds the same class as the SilentPushManager binding. Because SilentPushManagerImpl is
     * scoped to the singleton component, an intent posted through this updater reaches callbacks
     * registered through the manager.
     */
    @Binds
    abstract fun providesSilentPushUpdater(silentPushManagerImpl: SilentPushManagerImpl): SilentPushUpdater

    /**
     * Pairs with the RefreshTokenManager binding below. Both resolve to the one
     * RefreshTokenManagerImpl, so a token passed to the updater goes to callbacks added through
     * the manager.
     */
    @Binds
    abstract fun providesRefreshTokenUpdater(refreshTokenManagerImpl: RefreshTokenManagerImpl): RefreshTokenUpdater

    @Binds
    @Singleton
    abstract fun providesRefreshTokenManager(refreshTokenManager: RefreshTokenManagerImpl): RefreshTokenManager

    @Binds
    abstract fun providesInAppMessageManagerListener(inAppMessageManagerListener: InAppMessageManagerListenerImpl): IInAppMessageManagerListener

    /**
     * AppboyConfigurationImpl is also bound above as AppboyConfiguration without a scope. This
     * scoped binding keeps a single RefreshToken instance for the component's life.
     */
    @Binds
    @Singleton
    abstract fun providesRefreshToken(appboyConfigurationImpl: AppboyConfigurationImpl): RefreshToken

    /**
     * The name qualifier keeps this single builder apart from the named list of builders supplied
     * in ProvidesModule, so injection sites must ask for it by the same name.
     */
    @Binds
    @Named("InternalNotificationBuilder")
    abstract fun providesNotificationBuilder(notificationBuilder: NotificationBuilderImpl): NotificationBuilder
}
