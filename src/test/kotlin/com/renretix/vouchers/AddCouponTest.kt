@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.vouchers

import com.renretix.vouchers.delivery.addcoupon.AddCouponViewModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.module.Module

/**
 * Adding a coupon by its code on the add-coupon screen: the view model reserves the code through the
 * vouchers' use case and the app's ApiClient (against a MockWebServer) and posts the reserved coupon's
 * row, or the gateway's error messages.
 */
class AddCouponTest : VouchersOnMockServer() {

    // As VouchersModule's view-model module builds it.
    override fun Module.definitions() {
        factory { AddCouponViewModel(get(), get()) }
    }

    private fun addCoupon(code: String, done: (AddCouponViewModel) -> Boolean): AddCouponViewModel {
        val vm = get<AddCouponViewModel>()
        vm.addCouponCode(code)
        idleUntil { done(vm) }
        return vm
    }

    @Test
    fun `a reserved code comes back as the coupon's row`() {
        server.enqueue(
            MockResponse().setBody(
                """{"id":9,"isRedemption":false,"value":"PROMO","title":"Promo","curreny":"$","restaurants":[],
                   "attributes":{"CountryId":3,"PeyaPays":true,"DiscountType":"VALUE","DiscountAmount":100.0}}"""
            )
        )

        val vm = addCoupon("PROMO") { it.successMessage.value != null }

        val row = vm.successMessage.value!!
        assertEquals("PROMO", row.identifierData.value)
        assertEquals("$100", row.benefitText)
        assertNull(vm.errorMessage.value)
        assertEquals(android.view.View.GONE, vm.loadingVisibility.value)
        assertTrue(server.takeRequest().path!!.startsWith("/vouchers/reserve?userId=77&countryId=3&code=PROMO"))
    }

    @Test
    fun `a refused code shows the gateway's messages`() {
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"code":"INVALID_CODE","messages":["The code does not exist","Check it and try again"]}""")
        )

        val vm = addCoupon("NOPE") { it.errorMessage.value != null }

        assertEquals("The code does not exist, Check it and try again", vm.errorMessage.value)
        assertNull(vm.successMessage.value)
        assertEquals(android.view.View.GONE, vm.loadingVisibility.value)
    }

    @Test
    fun `a gateway error page that is not JSON still ends the loading`() {
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html><body>Bad Gateway</body></html>"))

        val vm = addCoupon("PROMO") { it.loadingVisibility.value == android.view.View.GONE }

        assertNull(vm.errorMessage.value)
        assertNull(vm.successMessage.value)
    }
}
