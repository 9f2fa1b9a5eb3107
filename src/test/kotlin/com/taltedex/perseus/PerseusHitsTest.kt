package com.taltedex.perseus

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.taltedex.perseus.data.remote.api.model.HitDetails
import com.taltedex.persistence.cache.SharedPreferencesLocalStorage
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers

@RunWith(RobolectricTestRunner::class)
class PerseusHitsTest {
    private val server = MockWebServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        server.start()
        app = RuntimeEnvironment.getApplication()
        val background = Executors.newSingleThreadExecutor()
        // WorkManager is a process-wide singleton that outlives one test.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
        PerseusApp.initialize(app, server.url("/v1/hits").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private val component get() = PerseusApp.component!!

    private fun ok() = MockResponse().setBody("""{"status":"success","timestamp":"t","message":""}""")

    @Test
    fun anImmediateEventIsSentWithTheIdsAndGlobalParams() {
        server.enqueue(ok())
        PerseusApp.setGlobalParam("country", "uy")
        PerseusApp.track("order.placed", mapOf("orderId" to 77), PerseusExecutePolicy.IMMEDIATE)

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/v1/hits", request.path)
        val hit = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonArray("hits").single().asJsonObject
        assertEquals("order.placed", hit.get("eventName").asString)
        assertEquals(PerseusApp.getClientId(), hit.get("clientId").asString)
        assertEquals(PerseusApp.getSessionId(), hit.get("sessionId").asString)
        val properties = hit.getAsJsonObject("properties")
        assertEquals("77", properties.get("orderId").asString)
        assertEquals("uy", properties.get("country").asString)
        PerseusApp.setGlobalParam("country", null)
    }

    @Test
    fun keptHitsAreSentInOneBatchAndThenDropped() = runBlocking(Dispatchers.IO) {
        server.enqueue(ok())
        component.getPerseusSaveHitUseCase()("shop.clicked", mapOf("shopId" to 12, "empty" to null))
        component.getPerseusSaveHitUseCase()("cart.opened", emptyMap())

        assertTrue(component.getPerseusSendHitUseCase().sendCachedHits())

        val request = server.takeRequest()
        assertEquals("/v1/hits", request.path)
        val hits = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonArray("hits")
        assertEquals(listOf("shop.clicked", "cart.opened"), hits.map { it.asJsonObject.get("eventName").asString })
        val first = hits[0].asJsonObject
        assertEquals(PerseusApp.getClientId(), first.get("clientId").asString)
        assertEquals("12", first.getAsJsonObject("properties").get("shopId").asString)
        assertTrue(!first.getAsJsonObject("properties").has("empty"))
        // Nothing is left to send.
        assertTrue(component.getPerseusSendHitUseCase().sendCachedHits())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun hitsThatTheServerRefusesAreKept() = runBlocking(Dispatchers.IO) {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(ok())
        component.getPerseusSaveHitUseCase()("kept", emptyMap())

        try {
            component.getPerseusSendHitUseCase().sendCachedHits()
            fail("a refused batch must fail")
        } catch (expected: Exception) {
        }
        // An immediate hit that cannot be sent joins the kept ones.
        try {
            component.getPerseusSendHitUseCase()("immediate", emptyMap())
            fail("a refused hit must fail")
        } catch (expected: Exception) {
        }
        assertTrue(component.getPerseusSendHitUseCase().sendCachedHits())
        server.takeRequest(); server.takeRequest()
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"kept\"") && body.contains("\"immediate\""))
    }

    @Test
    fun aHitMatchingTwoRoutingsIsRejected() = runBlocking(Dispatchers.IO) {
        val any: (HitDetails) -> Boolean = { true }
        PerseusApp.initialize(app, server.url("/v1/hits").toString(), listOf("a.example/x" to any, "b.example/y" to any))
        component.getPerseusSaveHitUseCase()("twice", emptyMap())
        try {
            component.getPerseusSendHitUseCase().sendCachedHits()
            fail("a hit may match one routing only")
        } catch (expected: IllegalArgumentException) {
        }
        assertEquals(0, server.requestCount)
    }

    @Test
    fun sessionEndsAfterThirtyIdleMinutesWhileTheClientIdStays() {
        var now = 1_000_000L
        val storage = SharedPreferencesLocalStorage(app, "perseus-test")
        val sessions = AppSessionProvider(storage) { now }
        val first = sessions.getSessionId()
        now += AppSessionProvider.SESSION_TIMEOUT_MS
        assertEquals(first, sessions.getSessionId())
        now += AppSessionProvider.SESSION_TIMEOUT_MS + 1
        assertNotEquals(first, sessions.getSessionId())
        assertEquals(ClientIdProvider(storage).getClientId(), ClientIdProvider(storage).getClientId())
    }
}
