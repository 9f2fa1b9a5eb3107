package com.renretix.vouchers

import android.app.Activity
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.models.Session
import com.renretix.testing.routerOverModules
import com.renretix.vouchers.delivery.deeplinks.AuthResultReceiverActivity
import com.renretix.vouchers.delivery.details.CouponDetailsActivity
import com.renretix.vouchers.delivery.mycoupons.MyCouponsActivity
import com.renretix.vouchers.infrastructure.di.VouchersDI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Voucher links as VouchersDI joins them: its two registries in the app's shared handler list, read by the
 * app's router, which builds the matched handler from VouchersDI's modules. A signed-in user's coupons link
 * opens the wallet with the link's code; a signed-out user goes to sign in first; a coupon link opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val session = Session()

    private fun start() {
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { mutableListOf<Any>() }
                single { session }
            })
        }
        VouchersDI.init(app)
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(url: String): Activity {
        val router = routerOverModules(session)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        router.resolveDeeplink(source, url, false)
        return source
    }

    @Test
    fun `a signed-in user's coupons link opens the wallet with the link's code`() {
        session.userHash = "hash"
        start()

        val started = shadowOf(open("appone://mycoupons?couponCode=WELCOME")).nextStartedActivity

        assertEquals(MyCouponsActivity::class.java.name, started.component!!.className)
        assertEquals("WELCOME", started.getStringExtra("couponCode"))
    }

    @Test
    fun `a signed-out user's coupons link asks for sign-in with the code`() {
        start()

        val started = shadowOf(open("https://www.order-a-uy.example/mycoupons?couponCode=WELCOME")).nextStartedActivity

        assertEquals(AuthResultReceiverActivity::class.java.name, started.component!!.className)
        assertEquals("WELCOME", started.getStringExtra("couponCode"))
    }

    @Test
    fun `a coupon link opens its details`() {
        start()

        val started = shadowOf(open("storeapp://coupon_details?coupon_id=77")).nextStartedActivity

        assertEquals(CouponDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("77", started.getStringExtra(CouponDetailsActivity.COUPON_INFO))
    }
}
