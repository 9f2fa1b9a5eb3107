package com.renretix.stamps

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.stamps.view.activities.StampsActivity
import com.renretix.testing.startTheApp
import com.renretix.testing.stopTheApp
import com.renretix.testing.texts
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The user's stamps screen as the account opens it (StampsActivity.startStampActivity), on the app's own application:
 * its fragment's view model (StampsDI's, as the app loads it) asks the stamps service (a MockWebServer through the
 * "backend.url" setting) and the list shows the user's stamp cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class StampsScreenTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        startTheApp(server.url("/").toString())
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "uy"; currencyIsoCode = "UYU" })
        // As after the splash's start-up.
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopTheApp()
        server.shutdown()
    }

    @Test
    fun theScreenShowsTheUsersStampCards() {
        server.enqueue(
            MockResponse().setBody(
                """{"stampList":[{"shopId":5,"businessType":"RESTAURANT","delivers":true,"logo":"uno.png","name":"Pizza Uno",
                   "stamps":{"expirationDate":"2027-01-05T12:00:00Z","has":3,"needed":5}}]}"""
            )
        )
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        StampsActivity.startStampActivity(caller)
        val stamps = Robolectric.buildActivity(StampsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        val list = stamps.findViewById<RecyclerView>(R.id.recyclerView)
        val until = System.currentTimeMillis() + 15_000
        while ((list.adapter?.itemCount ?: 0) == 0) {
            check(System.currentTimeMillis() < until) { "no stamps shown; asked ${server.requestCount}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertTrue(server.takeRequest().requestUrl!!.encodedPath.endsWith("/users/myStamps"))
        assertEquals(2, list.adapter!!.itemCount) // the "deliver here" header and the card
        assertTrue(texts(list).toString(), "Pizza Uno" in texts(list))
    }
}
