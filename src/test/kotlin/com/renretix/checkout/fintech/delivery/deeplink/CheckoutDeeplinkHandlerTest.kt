package com.renretix.checkout.fintech.delivery.deeplink

import android.app.Activity
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.models.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The checkout deep link (/checkout/main): a signed-in user is taken to the checkout screen the app builds
 * (checkout's CheckOutActivity, under the checkout's request code), a signed-out one gets the caller's fallback.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutDeeplinkHandlerTest {

    private val session = Session()

    @Before
    fun startKoin() {
        PeyaGlobalContext.start(koinApplication { modules(module { single { session } }) })
    }

    @After
    fun stopKoin() = PeyaGlobalContext.stop()

    @Test
    fun aSignedInUserIsTakenToTheCheckoutScreen() {
        session.userHash = "user-hash"
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        CheckoutDeeplinkHandler().gotoActivity(source, null)

        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(CheckOutActivity::class.java.name, started.intent.component?.className)
        assertEquals(137, started.requestCode)
        // No origin came with the link, so the screen that opened it closes.
        assertTrue(source.isFinishing)
    }

    @Test
    fun aSignedOutUserGetsTheCallersFallbackAndNoScreen() {
        var fellBack = false
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        CheckoutDeeplinkHandler().gotoActivity(source) { fellBack = true }

        assertTrue(fellBack)
        assertNull(shadowOf(source).nextStartedActivity)
        assertFalse(source.isFinishing)
    }
}
