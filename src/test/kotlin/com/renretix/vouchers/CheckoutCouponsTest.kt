@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.vouchers

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.vouchers.delivery.checkout.CheckoutCouponsStateViewModel
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.module.Module
import org.robolectric.RuntimeEnvironment

/**
 * The checkout's coupon list: its view model (the wallet's, as VouchersModule builds it) applies the chosen coupon
 * on the cart through the cart's apply_voucher deeplink service, and shows the cart's message when it refuses it.
 */
class CheckoutCouponsTest : VouchersOnMockServer() {

    /** The cart's deeplink services: records the deeplinks asked and fails when [cartError] is set. */
    private val asked = mutableListOf<String>()
    private var cartError: String? = null
    private val cart = object : DeeplinkServiceRouter {
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
            asked += deeplink
            cartError?.let { throw IllegalStateException(it) }
            return null
        }
    }

    // As VouchersModule's view-model module builds it.
    override fun Module.definitions() {
        single<DeeplinkServiceRouter> { cart }
        factory {
            CheckoutCouponsStateViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                RuntimeEnvironment.getApplication(), get()
            )
        }
    }

    @Test
    fun `a coupon chosen at checkout is applied on the cart`() {
        val vm = get<CheckoutCouponsStateViewModel>()

        vm.applyOnCart("PIZZA")
        idleUntil { vm.appliedCode.value != null }

        assertEquals("PIZZA", vm.appliedCode.value)
        assertEquals(listOf("renretix://cart_services/apply_voucher?voucherCode=PIZZA"), asked)
    }

    @Test
    fun `a coupon the cart refuses shows the cart's message and is deselected`() {
        cartError = "The coupon can't be used for this order"
        val vm = get<CheckoutCouponsStateViewModel>()

        vm.applyOnCart("OLD")
        idleUntil { vm.toastMessage.value != null }

        assertEquals("The coupon can't be used for this order", vm.toastMessage.value!!.title)
        assertNull(vm.selectedCoupon)
        assertNull(vm.appliedCode.value)
        assertEquals(CouponsStateViewModel.Action.NONE, vm.activeAction.value)
    }
}
