@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.useraccount

import com.google.gson.GsonBuilder
import com.renretix.models.models.Session
import com.renretix.models.session.UserDataRepositoryImpl
import com.renretix.models.session.datasource.SessionDataSourceImpl
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.useraccount.logout.domain.actions.DefaultLogout
import com.renretix.useraccount.logout.domain.actions.DeviceHashNotFoundException
import com.renretix.useraccount.logout.infrastructure.ApiLogoutService
import com.renretix.useraccount.logout.infrastructure.LogoutClientFactory
import com.renretix.useraccount.logout.infrastructure.MainAppUserSession
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Logging out (the account module's DefaultLogout): this device's session or the other devices'
 * ones, for the signed-in user the session holds, through ApiLogoutService and the LogoutClient
 * servicecore's ApiClient builds, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val server = MockWebServer()
    private val session = Session()

    private val apiClient = run {
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, _ ->
            server.url("/").toString()
        } as UrlBuilder
        ApiClientImpl_Factory.newInstance(
            Generator_Factory.newInstance(
                GsonBuilder(), okHttpBuilder, RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
                CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
                NetworkUtils(RuntimeEnvironment.getApplication()), UrlProvider_Factory.newInstance(urlBuilder)
            )
        )
    }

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
