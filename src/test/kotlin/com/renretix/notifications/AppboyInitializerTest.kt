package com.renretix.notifications

import com.appboy.Appboy
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.renretix.commons.properties.AppProperties
import com.renretix.notifications.appboy.AdvertisingIdRegisterer
import com.renretix.notifications.appboy.AppboyInitializer_Factory
import com.renretix.notifications.appboy.configuration.AppboyConfigurationImpl_Factory
import com.renretix.notifications.appboy.properties.AppboyProperties
import com.renretix.notifications.businesslogic.token.RefreshTokenManagerImpl_Factory
import com.renretix.notifications.businesslogic.token.RefreshTokenUpdater
import com.renretix.servicecore.internal.localstorage.Preferences
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The marketing push SDK's start (NotificationsDI.setup runs AppboyInitializer.init), built the
 * way the app's Hilt component builds it: afterwards a refreshed push token reaches the SDK.
 */
@RunWith(RobolectricTestRunner::class)
class AppboyInitializerTest {

    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `after the start a refreshed push token is registered with the SDK`() {
        val app = RuntimeEnvironment.getApplication()
        val configuration = AppboyConfigurationImpl_Factory.newInstance(app)
        val tokenManager = RefreshTokenManagerImpl_Factory.newInstance()
        val tokenUpdater: RefreshTokenUpdater = tokenManager
        val inAppListener = proxy<IInAppMessageManagerListener>()
        val initializer = AppboyInitializer_Factory.newInstance(
            app, proxy<AppProperties>(), proxy<AppboyProperties>(), configuration, tokenManager, inAppListener,
            AdvertisingIdRegisterer(), configuration, Preferences(app),
        )

        initializer.init()
        tokenUpdater.onRefreshToken("push-token-1")

        assertEquals("push-token-1", Appboy.getInstance(app).registeredPushToken)
    }
}
