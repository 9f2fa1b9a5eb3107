@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.vouchers

import com.renretix.vouchers.delivery.fake.channel.FakeChannelViewModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.module.Module
import org.robolectric.RuntimeEnvironment

/**
 * A coupon's fake channel (the shops the coupon applies to): its view model reads the coupon's details through
 * the vouchers' V2 use case and the app's ApiClient (against a MockWebServer) and keeps the shops that deliver
 * to the user when there are any.
 */
class FakeChannelTest : VouchersOnMockServer() {

    // As VouchersModule's view-model module builds it.
    override fun Module.definitions() {
        factory { FakeChannelViewModel(get(), RuntimeEnvironment.getApplication(), get(), get(), get()) }
    }

    private fun load(code: String): FakeChannelViewModel {
        val vm = get<FakeChannelViewModel>()
        vm.loadCouponData(code)
        idleUntil { vm.fakeChannelUIModel.value != null || vm.state.value != null }
        return vm
    }

    @Test
    fun `the channel lists the coupon's shops that deliver to the user`() {
        server.enqueue(
            MockResponse().setBody(
                """{"id":4,"tracking":{"campaign_id":"c","is_redemption":false,"peya_pays":true},
                   "description":{"title":"Burgers","code":"BURGER"},
                   "discount":{"type":"VALUE","amount":100.0,"currency":"$"},
                   "view":{"partners":[{"name":"Near","delivers":true,"id":1},{"name":"Far","delivers":false,"id":2}],"verticals":[]},
                   "expiry_date_timestamp":1900000000000}"""
            )
        )

        val channel = load("BURGER").fakeChannelUIModel.value!!

        assertEquals(listOf("Near"), channel.partners.map { it.name })
        assertEquals(true, channel.hasValidShops)
        assertEquals("$", channel.currency)
        assertEquals("/vouchers/BURGER/details", server.takeRequest().path!!.substringBefore("?"))
    }

    @Test
    fun `a coupon the gateway can't find shows the error and no shops`() {
        server.enqueue(MockResponse().setResponseCode(404))

        val vm = load("NOPE")

        assertEquals(FakeChannelViewModel.SHOW_ERROR, vm.state.value)
        assertNull(vm.fakeChannelUIModel.value)
        assertEquals(android.view.View.GONE, vm.loadingVisibility.value)
    }
}
