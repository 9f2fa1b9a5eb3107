@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import com.renretix.chat.data.model.domain.BundleEventChatClosed
import com.renretix.chat.data.model.domain.BundleEventChatOpened
import com.renretix.chat.data.usecase.event.ChatTrackingHandler
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.testing.recordTracking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rider chat's analytics events, as ChatDI's use-case module hands out its tracking handler:
 * each event carries the order, rider and business type plus its own properties under the names
 * already reported.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTrackingTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val koinApp = koinApplication { modules(useCaseModule) }
    private val tracking: ChatTrackingHandler get() = koinApp.koin.get()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        recordTracking(sent)
    }

    @After
    fun tearDown() {
        koinApp.close()
    }

    @Test
    fun `an opened chat is tracked with its order, shop, origin and delivery times`() {
        tracking.chatOpened(
            BundleEventChatOpened(
                orderId = 42L,
                riderId = "",
                businessType = "restaurant",
                timestamp = "2026-12-14T17:00:00Z",
                shopId = 7L,
                origin = "push",
                promisedDeliveryTime = "17:30 - 17:45",
                timeDiffOrderTimeMax = "12",
                locationAreaAddress = 3L,
            )
        )

        val (name, data) = sent.single()
        assertEquals("rider_chat_opened", name)
        assertEquals("42", data["orderId"])
        assertEquals("restaurant", data["businessType"])
        assertEquals(7L, data["shopId"])
        assertEquals("push", data["origin"])
        assertEquals("2026-12-14T17:00:00Z", data["chatTimestamp"])
        assertEquals("17:30 - 17:45", data["promisedDeliveryTime"])
        assertEquals("12", data["timeDiffOrderTimeMax"])
        assertEquals(3L, data["location_area_address"])
    }

    @Test
    fun `a closed chat is tracked with the seconds spent in it`() {
        tracking.chatClosed(BundleEventChatClosed(42L, "rider-1", "restaurant", "2026-12-14T17:10:00Z", 95))

        val (name, data) = sent.single()
        assertEquals("rider_chat_closed", name)
        assertEquals("rider-1", data["riderId"])
        assertEquals("95", data["timeInChat"])
        assertEquals("2026-12-14T17:10:00Z", data["closedTimestamp"])
    }
}
