@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.raf

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.gson.GsonBuilder
import com.renretix.R
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.raf.delivery.referafriend.ReferAFriendViewModel
import com.renretix.raf.di.RafDI
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.internal.TrackingProperties
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Refer-a-friend's landing: the advocate asked for the user's country through the service, use case
 * and view model that RafDI's module builds, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ReferAFriendTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    private val apiClient: ApiClient = run {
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
                NetworkUtils(app), UrlProvider_Factory.newInstance(urlBuilder)
            )
        )
    }

    private val locationDataRepository = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(LocationDataRepository::class.java)
    ) { _, method, _ -> if (method.name == "getCountryCode") "ar" else null } as LocationDataRepository

    private val koinApp = koinApplication {
        modules(
            module {
                single { apiClient }
                single { locationDataRepository }
            },
            RafDI.rafModule,
        )
    }

    private val viewModel: ReferAFriendViewModel get() = koinApp.koin.get()

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    private fun trackEvents() {
        val sender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Sender::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "send") sent += (args[0] as String) to HashMap(args[1] as Map<String, Any?>)
            null
        } as Sender
        val trackingProperties = object : TrackingProperties {
            override fun saveGoogleClientId(googleClientId: String) = Unit
            override fun getGoogleClientId() = "client-1"
            override fun inMemoryDatabase() = true
        }
        TrackingManager.init(sender, GoogleAnalyticsTrackingHelper(GoogleAnalytics.getInstance(app), trackingProperties))
        TrackingManager.initialize(sendTracking = true)
    }

    @After
    fun tearDown() {
        koinApp.close()
        server.shutdown()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `the landing loads the advocate of the user's country and offers to share the code`() {
        server.enqueue(
            MockResponse().setBody(
                """{"title":"Invite friends","description":"Both get a discount","gift_code":"ANA123",
                   "shareable_text":"Use ANA123","progress":{"reserves_amount":1,"acquired_friends":2,"max_friends_to_acquire":5}}"""
            )
        )
        val viewModel = viewModel

        viewModel.loadRafData()
        await { viewModel.rafUIModel.value != null }

        val request = server.takeRequest()
        assertEquals("AR", request.requestUrl!!.queryParameter("country"))
        val model = viewModel.rafUIModel.value!!
        assertEquals("ANA123", model.advocate.giftCode)
        assertEquals(2, model.advocate.progress!!.acquiredFriends)
        assertEquals(R.string.share_code, model.buttonTitleResId)
        assertEquals("share_raf_code", model.origin)
        assertEquals(true, viewModel.myInvitationsVisibility.value)
        assertEquals(View.GONE, viewModel.loadingVisibility.value)
    }

    @Test
    fun `an advocate without a gift code shares the app and hides the invitations`() {
        server.enqueue(MockResponse().setBody("""{"title":"Invite friends","description":"","shareable_text":"Get the app"}"""))
        val viewModel = viewModel

        viewModel.loadRafData()
        await { viewModel.rafUIModel.value != null }

        val model = viewModel.rafUIModel.value!!
        assertEquals(R.string.share_app, model.buttonTitleResId)
        assertEquals("share_app", model.origin)
        assertEquals(false, viewModel.myInvitationsVisibility.value)
    }

    @Test
    fun `a failed request hides the loading and shows the error instead of a model`() {
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel

        viewModel.loadRafData()
        await { viewModel.status.value != null }

        assertEquals(ReferAFriendViewModel.SHOW_ERROR, viewModel.status.value)
        assertEquals(View.GONE, viewModel.loadingVisibility.value)
        assertNull(viewModel.rafUIModel.value)
    }

    @Test
    fun `copying the referral code puts it on the clipboard and tracks the copy`() {
        trackEvents()
        server.enqueue(
            MockResponse().setBody("""{"title":"Invite friends","description":"","gift_code":"ANA123","shareable_text":"Use ANA123"}""")
        )
        val viewModel = viewModel
        viewModel.loadRafData()
        await { viewModel.rafUIModel.value != null }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        viewModel.copyReferralCode(activity)

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ANA123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(R.string.copied_code, viewModel.message.value)
        val (name, data) = sent.single { it.first == "referral_code_copied" }
        assertEquals("referral_code_copied", name)
        assertEquals("ANA123", data["referralCode"])
        assertEquals("(not set)", data["referralVoucherAmount"])
    }
}
