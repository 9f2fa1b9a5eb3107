/*
 * Lets code outside Hilt's injection pull objects from the application-wide component.
 * NotificationsDI reads appboyInitializer from it through EntryPoints.get. Each property is a
 * lookup in that component, so a scoped binding returns its shared instance.
 */
package com.renretix.notifications.di.hilt

import com.renretix.notifications.appboy.AppboyInitializer
import com.renretix.notifications.appboy.configuration.AppboyConfiguration
import com.renretix.notifications.appboy.logger.AppboyLogger
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import com.renretix.notifications.businesslogic.push.SilentPushManager
import com.renretix.notifications.utils.PushNotificationUtils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@EntryPoint
@InstallIn(SingletonComponent::class)
public interface HiltProviderToKoin {
    public val appboyConfiguration: AppboyConfiguration
    public val appboyInitializer: AppboyInitializer
    public val appboyLogger: AppboyLogger
    public val pushNotificationUtils: PushNotificationUtils
    public val silentPushManager: SilentPushManager

    /**
     * The qualifier sits on the getter so that Dagger looks up the binding named for the shared
     * list of builders supplied in ProvidesModule.
     */
    @get:Named("ListNotificationBuilder")
    public val listNotificationBuilder: List<NotificationBuilder>
}
