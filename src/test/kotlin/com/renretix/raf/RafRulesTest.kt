package com.renretix.raf

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.raf.commons.RafNavigation
import com.renretix.raf.delivery.rules.RulesActivity
import com.renretix.raf.delivery.termsconditions.TermsConditionsActivity
import com.renretix.raf.di.RafDI
import com.renretix.raf.domain.entities.Rule
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.testing.apiClientOn
import com.renretix.testing.tap
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Refer-a-friend's rules and terms screens as RafNavigation opens them: the rules it is handed are listed, and once
 * RafDI's view model has the advocate from the service (a local server here) its terms link shows and opens the terms.
 */
@RunWith(RobolectricTestRunner::class)
class RafRulesTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Before
    fun setUp() {
        val apiClient: ApiClient = apiClientOn(server)
        startKoinPeya {
            androidContext(app)
            modules(
                module {
                    single { apiClient }
                    single<LocationDataRepository> { fake { if (it == "getCountryCode") "uy" else null } }
                    single<ImageUrlProvider> { fake { "https://images.example/icon.png" } }
                },
                RafDI.rafModule
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.texts(id: Int): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun `the rules screen lists its rules and, once the advocate has terms, opens them`() {
        server.enqueue(
            MockResponse().setBody(
                """{"title":"Invite friends","description":"","gift_code":"ANA123","shareable_text":"Use ANA123",
                   "terms_and_conditions":[{"title":"Who can invite","description":"Any user with one order"}]}"""
            )
        )
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        RafNavigation.gotoReferAFriendRules(source, arrayListOf(Rule("share", "Share your code"), Rule("order", "Your friend orders")))
        val rules = Robolectric.buildActivity(RulesActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()
        val termsLink = rules.findViewById<TextView>(R.id.textViewTermsConditions)
        await { termsLink.visibility == View.VISIBLE }

        assertEquals(
            listOf("Share your code", "Your friend orders"),
            rules.findViewById<RecyclerView>(R.id.recyclerView).texts(R.id.textViewRuleDescription)
        )
        assertEquals("UY", server.takeRequest().requestUrl!!.queryParameter("country"))
        tap(rules.window.decorView, "Terms and conditions")
        val terms = Robolectric.buildActivity(TermsConditionsActivity::class.java, shadowOf(rules).nextStartedActivity).setup().get()
        assertEquals(listOf("Who can invite"), terms.findViewById<RecyclerView>(R.id.recyclerView).texts(R.id.textViewTitle))
    }

    @Test
    fun `an advocate without terms leaves the terms link hidden`() {
        server.enqueue(MockResponse().setBody("""{"title":"Invite friends","description":"","shareable_text":"Get the app"}"""))
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        RafNavigation.gotoReferAFriendRules(source, arrayListOf())
        val rules = Robolectric.buildActivity(RulesActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()
        await { server.requestCount == 1 }
        // The advocate's answer reaches the screen within these turns of the main thread.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertEquals(View.GONE, rules.findViewById<TextView>(R.id.textViewTermsConditions).visibility)
    }
}
