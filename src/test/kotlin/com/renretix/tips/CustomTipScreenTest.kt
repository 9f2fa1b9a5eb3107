package com.renretix.tips

import android.os.Looper
import android.view.View
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.testing.startTheApp
import com.renretix.testing.stopTheApp
import com.renretix.testing.tap
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.tips.view.activities.CustomTipGenericActivity
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A custom tip amount on the generic custom tip screen (CustomTipGenericActivity), on the app's own application with
 * its Koin modules (TipsDI, which PeyaDI starts): the checkout's tips configuration, answered by a local server that
 * stands for the tips service, bounds the amount (5 to 500); an amount over the maximum can't be accepted, one within
 * becomes the tip and the custom amount, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CustomTipScreenTest {

    private val server = MockWebServer()

    @Before
    fun startTheAppWithTheTipsService() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl?.encodedPath.orEmpty().endsWith("/tips/configurations")) MockResponse().setBody(CONFIGURATION)
                else MockResponse().setResponseCode(404)
        }
        server.start()
        startTheApp(server.url("/").toString())
    }

    @After
    fun tearDown() {
        stopTheApp()
        server.shutdown()
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun anAmountWithinTheConfiguredBoundsBecomesTheTipAndClosesTheScreen() {
        val repository = PeyaKoinJavaComponent.get(TipConfigRepository::class.java)
        repository.getTipV2Config("")
        settle { repository.tipConfiguration.value != null }

        val screen = Robolectric.buildActivity(CustomTipGenericActivity::class.java).setup().get()
        val amount = screen.findViewById<LabeledEditText>(R.id.amount_edit_text)
        val accept = screen.findViewById<View>(R.id.button_accept)

        amount.setText("600")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("$600", amount.text)
        assertFalse("over the maximum of 500", accept.isEnabled)

        amount.setText("12.5")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("$12.5", amount.text)
        assertTrue(accept.isEnabled)

        tap(screen.window.decorView, "Add tip")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(12.5, repository.tipAmount.value!!, 0.0)
        assertEquals(12.5, repository.customTipAmount!!, 0.0)
        assertTrue(screen.isFinishing)
    }

    private companion object {
        const val CONFIGURATION =
            """{"configurationId":"cfg-1","displayAs":"chips","status":"ok","tips":[{"value":10},{"value":20}],
               "other":{"currency":{"isoCode":"ARS","symbol":"$"},"displayValue":"Other","maxAmount":500,"minAmount":5,"precision":2},
               "texts":[{"key":"otherTitle","value":"Another amount"},{"key":"otherTipButtonTitle","value":"Add tip"}]}"""
    }
}
