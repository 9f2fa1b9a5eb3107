package com.renretix.vouchers

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.testing.recordTracking
import com.renretix.testing.startTheApp
import com.renretix.testing.stopTheApp
import com.renretix.testing.tap
import com.renretix.vouchers.delivery.addcoupon.AddCouponActivity
import com.renretix.vouchers.delivery.help.StaticHelpActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The vouchers' screens as the coupons screen opens them (a plain intent), on the app's own application: their view
 * models come from VouchersModule's view-model module as VouchersDI loads it. The add-coupon screen reserves a typed
 * code through the app's ApiClient (a MockWebServer through the "backend.url" setting): a reserved code closes the
 * screen with the code as its result, a refused one shows the gateway's messages and keeps it open. The static help
 * screen reports its screen view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class VoucherScreensTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        startTheApp(server.url("/").toString())
        // As after the splash's start-up.
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopTheApp()
        server.shutdown()
    }

    private fun addCoupon(code: String, done: (AddCouponActivity) -> Boolean): AddCouponActivity {
        val activity = Robolectric.buildActivity(AddCouponActivity::class.java, Intent(app, AddCouponActivity::class.java)).setup().get()
        activity.findViewById<LabeledEditText>(R.id.editTextCouponCode).text = code
        tap(activity.window.decorView, "Add coupon")
        val until = System.currentTimeMillis() + 15_000
        while (!done(activity)) {
            check(System.currentTimeMillis() < until) { "timed out; asked ${server.requestCount}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun aReservedCodeClosesTheScreenWithTheCode() {
        server.enqueue(
            MockResponse().setBody(
                """{"id":9,"isRedemption":false,"value":"PROMO","title":"Promo","curreny":"$","restaurants":[],
                   "attributes":{"CountryId":3,"PeyaPays":true,"DiscountType":"VALUE","DiscountAmount":100.0}}"""
            )
        )

        val activity = addCoupon("promo") { it.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("PROMO", shadowOf(activity).resultIntent.getStringExtra(AddCouponActivity.COUPON_VALUE))
        assertTrue(server.takeRequest().path!!.contains("/vouchers/reserve?"))
    }

    @Test
    fun aRefusedCodeShowsTheGatewaysMessages() {
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"code":"INVALID_CODE","messages":["The code does not exist","Check it and try again"]}""")
        )

        val activity = addCoupon("NOPE") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("The code does not exist, Check it and try again", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theStaticHelpScreenReportsItsView() {
        val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
        recordTracking(sent)

        Robolectric.buildActivity(StaticHelpActivity::class.java, Intent(app, StaticHelpActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val view = synchronized(sent) { sent.single { it.first == "screen_opened" }.second }
        assertEquals("VouchersStaticHelp", view["screenName"])
        assertEquals("false", view["userLoggedIn"])
    }
}
