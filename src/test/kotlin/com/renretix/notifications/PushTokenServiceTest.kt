package com.renretix.notifications

import android.os.Looper
import com.appboy.Appboy
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.notifications.services.FirebaseAppboyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's push service (the manifest's FirebaseAppboyService, injected through the app's Hilt graph) handed a new
 * push token by the push SDK: once the app's dependencies are set up, the token reaches the token listeners, the
 * marketing push SDK among them (as NotificationsDI.setup registers it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PushTokenServiceTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a new push token handed to the push service is registered with the marketing SDK`() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FirebaseAppboyService::class.java).create().get()

        service.onNewToken("push-token-7")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("push-token-7", Appboy.getInstance(app).registeredPushToken)
    }
}
