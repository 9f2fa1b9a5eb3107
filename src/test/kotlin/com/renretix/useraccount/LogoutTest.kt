@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.useraccount

import com.renretix.models.models.Session
import com.renretix.models.session.UserDataRepositoryImpl
import com.renretix.models.session.datasource.SessionDataSourceImpl
import com.renretix.testing.apiClientOn
import com.renretix.useraccount.logout.domain.actions.DefaultLogout
import com.renretix.useraccount.logout.domain.actions.DeviceHashNotFoundException
import com.renretix.useraccount.logout.infrastructure.ApiLogoutService
import com.renretix.useraccount.logout.infrastructure.LogoutClientFactory
import com.renretix.useraccount.logout.infrastructure.MainAppUserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging out (the account module's DefaultLogout): this device's session or the other devices'
 * ones, for the signed-in user the session holds, through ApiLogoutService and the LogoutClient
 * servicecore's ApiClient builds, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val server = MockWebServer()
    private val session = Session()

    private val apiClient = apiClientOn(server)

    private val logout = DefaultLogout(
        ApiLogoutService(LogoutClientFactory.createLogoutClient(apiClient)),
        MainAppUserSession(UserDataRepositoryImpl(SessionDataSourceImpl(session))),
        Dispatchers.Unconfined,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the signed-in user logs out of this device or of the other ones`() = runBlocking {
        session.userId = 7L
        session.userHash = "h7"
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        logout.fromThisDevice()
        logout.fromAllDevices()

        val thisDevice = server.takeRequest()
        assertEquals("DELETE", thisDevice.method)
        assertEquals("/v1/users/7/devices/h7", thisDevice.path)
        assertEquals("/v1/users/7/devices/except/h7", server.takeRequest().path)
    }

    @Test
    fun `without a signed-in device nothing is sent`() = runBlocking {
        val thisDevice = runCatching { logout.fromThisDevice() }.exceptionOrNull()
        val others = runCatching { logout.fromAllDevices() }.exceptionOrNull()

        assertTrue(thisDevice is DeviceHashNotFoundException)
        assertTrue(others is DeviceHashNotFoundException)
        assertEquals(0, server.requestCount)
    }
}
