package com.renretix.notifications

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.notifications.businesslogic.handlers.RegistrationTaskImpl
import com.renretix.notifications.businesslogic.token.RefreshTokenManagerImpl_Factory
import com.renretix.notifications.businesslogic.token.RefreshTokenUpdater
import com.renretix.servicecore.internal.localstorage.Preferences
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The push registration the start runs (RegisterForNotificationsDependency), built as the app's
 * Hilt component builds it: the stored push token goes to the token listeners.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTaskTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(app)
    private val tokens = mutableListOf<String?>()
    private val updater = object : RefreshTokenUpdater {
        override fun onRefreshToken(newToken: String?) {
            tokens += newToken
        }
    }
    private val reportHandler =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, _, _ -> null } as ReportHandlerInterface

    private fun task() = RegistrationTaskImpl(updater, RefreshTokenManagerImpl_Factory.newInstance(), preferences, reportHandler)

    @Test
    fun `the stored push token is handed to the token listeners with the app version recorded`() {
        preferences.fcmToken = "token-1"

        task().getToken(4203L)

        assertEquals(listOf<String?>("token-1"), tokens)
        assertEquals(4203L, preferences.registeredAppVersion)
    }

    @Test
    fun `without a stored token nothing is registered`() {
        preferences.fcmToken = null

        task().getToken(4203L)

        assertTrue(tokens.isEmpty())
    }
}
