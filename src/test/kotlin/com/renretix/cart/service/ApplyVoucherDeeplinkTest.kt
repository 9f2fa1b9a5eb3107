package com.renretix.cart.service

import com.renretix.activities.RenreTix
import com.renretix.cart.service.vouchers.ApplyVoucherDeeplinkHandler
import com.renretix.cart.service.vouchers.VoucherResponse
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The checkout's "Use" on a voucher goes through the cart's service link (renretix://cart_services/apply_voucher):
 * the cart's loader names ApplyVoucherDeeplinkHandler, which the cart's Koin module must define, so that the app's
 * service router runs it (a missing voucher code is then the handler's own refusal, not a missing definition).
 * Runs on the app's own application (the handler's cart repository comes from its Hilt graph) with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ApplyVoucherDeeplinkTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theApplyVoucherLinkRunsTheCartsHandler() {
        val entry = CartDeeplinkModuleLoader().parseUri("renretix://cart_services/apply_voucher?voucherCode=WELCOME10")
        assertTrue(PeyaKoinJavaComponent.get(entry!!.activityClass) is ApplyVoucherDeeplinkHandler)

        val router = PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)
        val refused = runCatching { runBlocking { router.invoke("renretix://cart_services/apply_voucher", VoucherResponse::class.java) } }
        assertEquals("Param voucherCode is mandatory", refused.exceptionOrNull()?.message)
    }
}
