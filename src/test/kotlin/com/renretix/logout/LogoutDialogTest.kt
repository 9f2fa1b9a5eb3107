@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.logout

import android.os.Looper
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.logout.di.logoutModule
import com.renretix.logout.services.ThirdPartyLogout
import com.renretix.logout.views.features.common.Tracking
import com.renretix.logout.views.features.logout.ui.LogoutState
import com.renretix.logout.views.features.logout.ui.LogoutViewModel
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.testing.retrofitGeneratorOn
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The logout dialog's confirmation (its view model from the logout module): the session is closed on the server, the stored hash cleared and the providers logged out. */
@RunWith(RobolectricTestRunner::class)
class LogoutDialogTest {

    private val server = MockWebServer()
    private var hash: String? = "h-1"
    private val userProperties = object : UserProperties {
        override fun userHash() = hash
        override fun savePersonalizationData(map: Map<String, Any>) = Unit
        override fun userId(): Long? = 7L
        override fun setUserHash(userHash: String) { hash = userHash }
        override fun hasUserHash() = hash != null
        override fun isNew() = false
    }
    private var providersLoggedOut = 0
    private val tracked = mutableListOf<String>()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /** The dialog's view model as the app builds it: from the logout module that MyAccountDI loads. */
    private fun viewModel(): LogoutViewModel {
        val generator = retrofitGeneratorOn(server)
        val thirdParty = object : ThirdPartyLogout {
            override suspend fun logout() { providersLoggedOut++ }
        }
        val router = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeeplinkRouter::class.java)) { _, _, _ -> null } as DeeplinkRouter
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(logoutModule, module {
                single { generator }
                single<UserProperties> { userProperties }
                single { router }
                single<ThirdPartyLogout> { thirdParty }
                // Records the dialog's events in place of the app's tracking.
                single<Tracking>(override = true) {
                    object : Tracking {
                        override fun logoutConfirmed() { tracked += "confirmed" }
                        override fun logoutFinished(success: Boolean) { tracked += "finished:$success" }
                    }
                }
            }))
        }
        return PeyaGlobalContext.get().koin.get()
    }

    private fun LogoutViewModel.confirmAndWait(): Any? {
        confirmLogout()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.value != LogoutState.Loading) return state.value
            Thread.sleep(10)
        }
        return state.value
    }

    @Test
    fun `confirming closes the session on the server, clears the hash and logs the providers out`() {
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"success":true}"""))
        val viewModel = viewModel()
        assertEquals("Log out?", viewModel.title)

        assertEquals(LogoutState.Success, viewModel.confirmAndWait())

        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/v1/users/7/devices/h-1", request.path)
        assertEquals("", hash)
        assertEquals(1, providersLoggedOut)
        assertEquals(listOf("confirmed", "finished:true"), tracked)
    }

    @Test
    fun `a refused logout ends in the error state and keeps the providers signed in`() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"ERROR"}"""))
        val viewModel = viewModel()

        assertEquals(LogoutState.Error, viewModel.confirmAndWait())

        assertEquals(0, providersLoggedOut)
        assertEquals("", hash)
    }

    @Test
    fun `without a stored hash nothing is sent and the dialog shows the error`() {
        hash = null
        val viewModel = viewModel()

        assertEquals(LogoutState.Error, viewModel.confirmAndWait())

        assertEquals(0, server.requestCount)
        assertFalse(tracked.contains("finished:true"))
        assertTrue(tracked.contains("finished:false"))
    }
}
