package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.services.apiclient.CheckoutRetrievers
import com.renretix.checkout.services.apiclient.TrackingInfoApi
import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.checkout.services.repositories.GetMarketingCampaignTracking
import com.renretix.models.tracking.TrackingResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.fake
import com.renretix.testing.fakeWithArgs
import com.renretix.testing.settle
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sun.misc.Unsafe

/**
 * The send-order chain's campaign step (SendOrderStepFive): an install whose stored tracking state is "broadcast"
 * fetches its campaign, stores it and goes on to the next step once.
 */
@RunWith(RobolectricTestRunner::class)
class SendOrderStepFiveTest {

    /** The step's own successor; the test puts a counting step in its place, so it is built without its graph. */
    private fun unusedStepSix(): SendOrderStepSix {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return unsafe.allocateInstance(SendOrderStepSix::class.java) as SendOrderStepSix
    }

    @Test
    fun aBroadcastInstallGoesOnOnceAfterItsCampaignIsFetched() {
        val preferences = Preferences(RuntimeEnvironment.getApplication()).apply { lastTrackingState = "broadcast" }
        val trackingApi = fake<TrackingInfoApi> { TrackingResult("newsletter", "summer", "email") }
        // Each service the retrievers build; only the tracking one is called.
        val apiClient = fakeWithArgs<ApiClient> { _, args ->
            val service = (args[0] as KClass<*>).java
            if (service == TrackingInfoApi::class.java) trackingApi else Proxy.newProxyInstance(javaClass.classLoader, arrayOf(service)) { _, _, _ -> null }
        }
        val step = SendOrderStepFive(unusedStepSix(), GetMarketingCampaignTracking(CheckoutRetrievers(fake<CheckoutRepository> { null }, apiClient)), preferences)
        val nextRuns = AtomicInteger()
        step.nextStep = object : SendOrderStep() {
            override suspend fun isValid() {
                nextRuns.incrementAndGet()
            }
        }

        runBlocking { step.isValid() }
        settle(5_000) { preferences.lastTrackingState == SendOrderStepFive.TRACKING_SET && nextRuns.get() > 0 }
        // A while more, for a second run of the next step to show.
        settle(500)

        assertEquals("summer", preferences.trackingObject?.campaignName)
        assertEquals(1, nextRuns.get())
    }
}
