@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.tracking

import android.content.Context
import android.os.Bundle
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.common.GoogleApiAvailability
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renretix.commons.properties.TrackingGlobalProperties
import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.repositories.EventTrackingRepository
import com.renretix.testing.TestAppProperties
import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.core.Global
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.EventProvider
import com.renretix.tracking.internal.GlobalsImpl
import com.renretix.tracking.internal.SenderImpl_Factory
import com.renretix.tracking.internal.TrackedEvent
import com.renretix.tracking.internal.TrackingProperties
import com.renretix.tracking.services.TrackingValidationApiClientImpl
import com.renretix.tracking.services.TrackingValidationServices
import com.renretix.tracking.storage.DataBaseResolveBuilder
import com.renretix.tracking.storage.ModuleDatabase
import com.renretix.tracking.storage.dao.ExternalPropertyStorage
import com.renretix.tracking.utils.PlayServicesCustomUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Event dispatch as the Hilt graph wires it: TrackingManager -> SenderImpl (factory) -> event
 * subscribers, with globals, defaults and external properties kept in the tracking database.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val saved = CopyOnWriteArrayList<EventTracking>()
    private var debug = false
    private lateinit var database: ModuleDatabase
    private lateinit var eventProvider: EventProvider
    private lateinit var events: ReceiveChannel<TrackedEvent>

    private val trackingProperties = object : TrackingProperties {
        var clientId = ""
        override fun saveGoogleClientId(googleClientId: String) { clientId = googleClientId }
        override fun getGoogleClientId() = clientId
        override fun inMemoryDatabase() = true
    }

    @Before
    fun setUp() {
        // Play services read their version from the app's manifest meta-data, which the test
        // manifest does not carry.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) }
        server.start()
        database = DataBaseResolveBuilder(trackingProperties, context).getDataBaseBuild()
        eventProvider = EventProvider()
        events = eventProvider.subscribe()
        val validationServices = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TrackingValidationServices::class.java)
        val sender = SenderImpl_Factory.newInstance(
            context,
            object : EventTrackingRepository {
                override fun saveTracking(eventTracking: EventTracking) { saved.add(eventTracking) }
                override fun saveTrackingList(eventTrackingList: MutableList<EventTracking>) { saved.addAll(eventTrackingList) }
            },
            GlobalsImpl(),
            TestAppProperties { debug },
            object : TrackingGlobalProperties {
                override fun userId() = "42"
            },
            eventProvider,
            TrackingValidationApiClientImpl(validationServices),
            ExternalPropertyStorage(database.externalPropertyDao()),
            ReportHandlerImpl(),
            PlayServicesCustomUtils(context),
        )
        // The Analytics stand-in's tracker holds no client id of its own.
        val googleAnalytics = GoogleAnalytics.getInstance(context)
        googleAnalytics.newTracker(GoogleAnalyticsTrackingHelper.GA_DEFAULT_TRACKING_ID).set("&cid", "client-1")
        TrackingManager.init(sender, GoogleAnalyticsTrackingHelper(googleAnalytics, trackingProperties))
        TrackingManager.initialize(sendTracking = true)
        TrackingManager.clear()
    }

    @After
    fun tearDown() {
        events.cancel()
        database.close()
        server.shutdown()
    }

    private fun nextEvent(): TrackedEvent = runBlocking { withTimeout(10_000) { events.receive() } }

    @Test
    fun `a sent event reaches subscribers with its data, the globals, the defaults and the stored external property`() {
        runBlocking { TrackingManager.setExternalProperty(ExternalProperty.CHANNEL, "groceries", "shoplist") }
        TrackingManager.setGlobal(Global.SCREEN_NAME, "home")
        TrackingManager.setGlobal(Global.SCREEN_TYPE, null)

        TrackingManager.createEvent("shop.clicked")
            .addProperty("shopId", 7)
            .addProperty("origin", null)
            .withExternalProperty(ExternalProperty.CHANNEL)
            .withExternalProperty(ExternalProperty.FEATURED_PRODUCT)
            .send()

        val event = nextEvent()
        assertEquals("shop.clicked", event.type)
        assertEquals(7, event.data["shopId"])
        assertEquals("NOT_SET", event.data["origin"])
        assertEquals("home", event.data["screenName"])
        assertEquals("NOT_SET", event.data["screenType"])
        assertEquals("42", event.data["userId"])
        assertEquals("groceries", event.data["channel"])
        assertEquals("NOT_SET", event.data["featuredProduct"])
        // Sending removes the stored event; release builds keep nothing in the logger.
        assertEquals(0, TrackingManager.count())
        assertTrue(saved.isEmpty())
    }

    @Test
    fun `with tracking switched off nothing is dispatched, and an event kept with remove false stays stored`() {
        TrackingManager.initialize(sendTracking = false)
        TrackingManager.getEvent("cart.loaded").addProperty("size", 2).send(remove = false)
        assertEquals(1, TrackingManager.count())

        TrackingManager.initialize(sendTracking = true)
        TrackingManager.getEvent("cart.loaded").send()
        val event = nextEvent()
        assertEquals("cart.loaded", event.type)
        assertEquals(2, event.data["size"])
    }

    @Test
    fun `debug builds validate each event and keep the verdict in the logger, unvalidated when the service fails`() {
        debug = true
        server.enqueue(MockResponse().setBody("""{"valid":false,"validParams":["shopId"],"missingParams":["country"]}"""))
        TrackingManager.createEvent("shop.clicked").addProperty("shopId", 7).send()
        nextEvent()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/events/shop.clicked/validate", request.path)
        assertTrue(request.body.readUtf8().contains("\"shopId\":\"7\""))
        val verdict = waitForSaved(1)
        assertEquals(false, verdict.valid)
        assertEquals(listOf("country"), verdict.missingParams)

        server.enqueue(MockResponse().setResponseCode(500))
        TrackingManager.createEvent("cart.loaded").send()
        nextEvent()
        val unvalidated = waitForSaved(2)
        assertEquals("cart.loaded", unvalidated.name)
        assertNull(unvalidated.valid)
    }

    @Test(expected = NoSuchElementException::class)
    fun `an event without a type cannot be sent`() {
        com.renretix.tracking.core.Event().addProperty("a", 1).send()
    }

    private fun waitForSaved(count: Int): EventTracking {
        val end = System.currentTimeMillis() + 10_000
        while (saved.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(count, saved.size)
        return saved[count - 1]
    }
}
