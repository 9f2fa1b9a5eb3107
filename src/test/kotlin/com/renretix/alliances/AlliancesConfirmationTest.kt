@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.alliances

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.renretix.alliances.deeplink.AlliancesDeeplinkHandler
import com.renretix.alliances.di.AlliancesDI
import com.renretix.alliances.view.ConfirmationActivity
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.testing.retrofitGeneratorOn
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The alliances confirmation link as AlliancesDI joins it: the link opens the confirmation screen,
 * which checks the document with the alliances service and subscribes it, telling the program it
 * joined; a failed check subscribes nothing and tells so.
 */
@RunWith(RobolectricTestRunner::class)
class AlliancesConfirmationTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        val generator = retrofitGeneratorOn(server, "/gw/", versioned = true)
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { mutableListOf<Any>() }
                single { generator }
            })
        }
        AlliancesDI.init(app)
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    private fun openConfirmation(): ConfirmationActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaGlobalContext.get().koin.get<AlliancesDeeplinkHandler>()
            .execute(source, {}, "foodapp://alliances/confirmation?program=visa&docType=ci&doc=4512", false, false)
        val started = shadowOf(source).nextStartedActivity
        assertEquals(ConfirmationActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ConfirmationActivity::class.java, started).setup().get()
    }

    private fun ConfirmationActivity.awaitText(id: Int): String {
        val view = findViewById<TextView>(id)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.text.isNotEmpty()) return view.text.toString()
            Thread.sleep(20)
        }
        return view.text.toString()
    }

    @Test
    fun `the confirmation link checks the document and subscribes it to the program`() {
        server.enqueue(MockResponse().setBody("""{"document":"4512","document_type":"ci","form":[]}"""))
        server.enqueue(MockResponse().setBody("""{"subscribed":true,"program":{"name":"Visa Club"}}"""))

        val screen = openConfirmation()

        assertTrue(screen.awaitText(R.id.alliances_confirmation_message).contains("Visa Club"))
        val check = server.takeRequest()
        assertEquals("GET", check.method)
        assertTrue(check.path!!, check.path!!.endsWith("external?program=visa&docType=ci&doc=4512"))
        val subscribe = server.takeRequest()
        assertEquals("POST", subscribe.method)
        assertTrue(subscribe.path!!, subscribe.path!!.endsWith("subscriptions?program=visa&docType=ci&doc=4512"))
    }

    @Test
    fun `a failed check subscribes nothing and tells the user`() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        val screen = openConfirmation()

        assertEquals(app.getString(R.string.alliances_confirmation_error_title), screen.awaitText(R.id.alliances_confirmation_title))
        assertEquals(1, server.requestCount)
    }
}
