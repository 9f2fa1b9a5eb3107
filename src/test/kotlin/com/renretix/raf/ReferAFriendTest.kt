@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.raf

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.renretix.R
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.raf.delivery.referafriend.ReferAFriendViewModel
import com.renretix.raf.di.RafDI
import com.renretix.testing.apiClientOn
import com.renretix.testing.recordTracking
import java.lang.reflect.Proxy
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

    private val apiClient = apiClientOn(server)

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
        recordTracking(sent)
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
