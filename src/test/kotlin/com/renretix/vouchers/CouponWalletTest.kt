@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.vouchers

import android.view.View
import com.renretix.R
import com.renretix.baseui.views.PeyaToast
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.module.Module
import org.robolectric.RuntimeEnvironment

/**
 * The user's coupon wallet: its view model lists the user's coupons through the vouchers' V2 use case and the
 * app's ApiClient (against a MockWebServer) when the vouchers flags are on, and picks the toast for a code just
 * added by where the code landed.
 */
class CouponWalletTest : VouchersOnMockServer() {

    // As VouchersModule's view-model module builds it.
    override fun Module.definitions() {
        factory {
            CouponsStateViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                RuntimeEnvironment.getApplication()
            )
        }
    }

    private fun coupon(id: Long, code: String) =
        """{"id":$id,"tracking":{"campaign_id":"c","is_redemption":false,"peya_pays":true},
           "description":{"title":"Coupon $code","code":"$code"},
           "discount":{"type":"VALUE","amount":100.0,"currency":"$"},
           "view":{"partners":[],"verticals":[]},"expiry_date_timestamp":1900000000000}"""

    private fun list(code: String?): CouponsStateViewModel {
        val vm = get<CouponsStateViewModel>()
        vm.updateCouponList(code)
        idleUntil { vm.state.value != null }
        return vm
    }

    @Test
    fun `the wallet lists the user's available and unavailable coupons`() {
        server.enqueue(MockResponse().setBody("""{"availables":[${coupon(1, "PIZZA")}],"unavailables":[${coupon(2, "OLD")}]}"""))

        val vm = list(null)

        assertEquals(CouponsStateViewModel.COUPON_LIST, vm.state.value)
        assertEquals(listOf("PIZZA"), vm.userCoupons.value!!.availableCoupons.map { it.identifierData.value })
        assertEquals(listOf("OLD"), vm.userCoupons.value!!.unavailableCoupons.map { it.identifierData.value })
        assertTrue(server.takeRequest().path!!.startsWith("/vouchers"))
    }

    @Test
    fun `a code added to the wallet that can be used gets the success toast`() {
        server.enqueue(MockResponse().setBody("""{"availables":[${coupon(1, "PIZZA")}],"unavailables":[]}"""))

        val toast = list("PIZZA").toastMessage.value!!

        assertEquals(R.string.add_coupon_success, toast.title)
        assertEquals(PeyaToast.ToastType.TYPE_POSITIVE, toast.toastType)
    }

    @Test
    fun `a code added to the wallet that can't be used here gets the warning toast`() {
        server.enqueue(MockResponse().setBody("""{"availables":[],"unavailables":[${coupon(2, "OLD")}]}"""))

        val toast = list("OLD").toastMessage.value!!

        assertEquals(R.string.add_coupon_warning, toast.title)
        assertEquals(PeyaToast.ToastType.TYPE_INFO, toast.toastType)
    }

    @Test
    fun `with the vouchers flag off the wallet shows the unavailable service and asks nothing`() {
        flagsOn = false

        val vm = list(null)

        assertEquals(CouponsStateViewModel.UNAVAILABLE_SERVICE, vm.state.value)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `a coupon whose details can't be read hides the spinner and leads nowhere`() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        val vm = get<CouponsStateViewModel>()

        vm.ctaCoupon("PIZZA", RuntimeEnvironment.getApplication())
        idleUntil { vm.loadingVisibility.value != null }

        assertEquals(View.GONE, vm.loadingVisibility.value)
        assertNull(vm.action.value)
    }

    @Test
    fun `a code the gateway refuses with its error page hides the spinner and shows a toast`() {
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html><body>502 Bad Gateway</body></html>"))
        val vm = get<CouponsStateViewModel>()

        vm.reserve("PIZZA")
        idleUntil { vm.toastMessage.value != null }

        assertEquals(View.GONE, vm.loadingVisibility.value)
    }
}
