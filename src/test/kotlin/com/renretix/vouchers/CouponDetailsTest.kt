@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.vouchers

import android.os.Looper
import android.view.View
import com.renretix.vouchers.delivery.details.CouponsDetailsViewModel
import com.renretix.vouchers.domain.tracking.VoucherDetailsTracking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.module.Module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The coupon details screen: its view model loads one coupon's details through the vouchers' V2 use case and the
 * app's ApiClient (against a MockWebServer) when the vouchers flag is on, shows the network error when the request
 * fails, and resolves where "use coupon" leads (here: out of the coupon's cities).
 */
class CouponDetailsTest : VouchersOnMockServer() {

    // As VouchersModule's view-model module builds it.
    override fun Module.definitions() {
        factory { VoucherDetailsTracking(get(), get()) }
        factory {
            CouponsDetailsViewModel(
                get(), get(), get(), get(), get(), get(), get(), RuntimeEnvironment.getApplication(), get()
            )
        }
    }

    private fun details(cities: String = "[]") =
        """{"id":1,"tracking":{"campaign_id":"c","is_redemption":false,"peya_pays":true},
           "description":{"title":"Free pizza","code":"PIZZA"},
           "discount":{"type":"VALUE","amount":100.0,"currency":"$"},
           "view":{"partners":[],"verticals":[]},"expiry_date_timestamp":1900000000000,"cities":$cities}"""

    private fun load(code: String): CouponsDetailsViewModel {
        val vm = get<CouponsDetailsViewModel>()
        vm.loadCouponData(code)
        idleUntil { vm.couponDetailsUIModel.value != null || vm.state.value != null }
        return vm
    }

    @Test
    fun `the details screen loads the coupon's details by its code`() {
        server.enqueue(MockResponse().setBody(details()))

        val vm = load("PIZZA")

        assertEquals("Free pizza", vm.couponDetailsUIModel.value!!.headerData.title)
        assertEquals(View.GONE, vm.loadingVisibility.value)
        assertTrue(server.takeRequest().path!!.startsWith("/vouchers/PIZZA/details"))
    }

    @Test
    fun `a failed details request shows the network error and hides the loading`() {
        server.enqueue(MockResponse().setResponseCode(500))

        val vm = load("PIZZA")

        assertEquals(CouponsDetailsViewModel.SHOW_NETWORK_ERROR, vm.state.value)
        assertEquals(View.GONE, vm.loadingVisibility.value)
        assertNull(vm.couponDetailsUIModel.value)
    }

    @Test
    fun `using a coupon of other cities than the selected one gives the out-of-range error`() {
        server.enqueue(MockResponse().setBody(details("""[{"id":5,"name":"Salto"}]""")))
        val vm = load("PIZZA")

        vm.postCouponAction()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CouponsDetailsViewModel.OUT_OF_RANGE_ERROR, vm.action.value!!.type)
    }
}
