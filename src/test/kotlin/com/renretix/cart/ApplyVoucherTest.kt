package com.renretix.cart

import com.google.gson.GsonBuilder
import com.renretix.cart.service.implementation.service.CartServiceHandler
import com.renretix.cart.service.repository.CartRepository
import com.renretix.cart.service.repository.CheckoutStateRepositoryImpl
import com.renretix.cart.service.repository.models.CheckOutState
import com.renretix.cart.service.vouchers.ApplyVoucherDeeplinkHandler
import com.renretix.cart.service.vouchers.ApplyVoucherServiceImpl
import com.renretix.cart.service.vouchers.VoucherResponse
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult
import com.renretix.routing.businesslogic.deeplink.asservice.domain.ConnectionException
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.testing.apiClientOn
import com.renretix.testing.silentErrors
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart's apply-voucher deeplink (renretix://cart_services/apply_voucher): the voucher is put on the current
 * cart with one update of the cart service, the checkout state keeps the code, its discount and who pays it, and the
 * deeplink answers the discount; a refused voucher clears the voucher state and reaches the caller.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyVoucherTest {

    private val server = MockWebServer()
    private val state = CheckoutStateRepositoryImpl(CheckOutState()).apply {
        cartResult = GetCartResult(guid = "cart-9")
    }
    private val paymentCarts = mutableListOf<GetCartResult>()

    private val handler: ApplyVoucherDeeplinkHandler by lazy {
        val cartRepository = CartRepository(
            TaskSchedulerImpl(), apiClientOn(server), silentErrors(), Schedulers.trampoline(), Schedulers.trampoline()
        )
        val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentStateRepository::class.java)) { _, m, args ->
            if (m.name == "updateCartPaymentData") paymentCarts += args!![0] as GetCartResult
            null
        } as PaymentStateRepository
        ApplyVoucherDeeplinkHandler(
            ApplyVoucherServiceImpl(state, CartServiceHandler(cartRepository, state, costInfo()), payments)
        )
    }

    private fun costInfo() = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(com.renretix.cart.service.contract.CartCostInfo::class.java)
    ) { _, m, _ -> error("not expected: ${m.name}") } as com.renretix.cart.service.contract.CartCostInfo

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anAppliedVoucherIsKeptInTheCheckoutAndAnswersItsDiscount() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"guid": "cart-9", "restaurant": 42, "notes": "", "voucher": "PROMO10", "addressPhone": "",
                "registeredDate": "", "businessType": "RESTAURANT", "tags": {}, "paymentMethod": {},
                "deliveryTime": {"description": "", "minMinutes": 20, "maxMinutes": 35}, "discounts": [
                {"type": "SHIPPING", "amount": 20.0, "paidBy": "RESTAURANT"},
                {"type": "voucher", "amount": 50.0, "paidBy": "COMPANY"}]}"""
        ))

        val answer = handler.execute(mapOf(ApplyVoucherDeeplinkHandler.VOUCHER_CODE to "PROMO10"))

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertTrue(request.path!!.endsWith("carts/cart-9"))
        assertEquals("PROMO10", GsonBuilder().create().fromJson(request.body.readUtf8(), Map::class.java)["voucher"])
        assertEquals(VoucherResponse(discount = 50.0), answer)
        assertEquals("PROMO10", state.selectedVoucherCode)
        assertEquals(50.0, state.voucherDiscount, 0.0)
        assertTrue(state.isPeyaPays)
        assertEquals("cart-9", paymentCarts.single().guid)
    }

    @Test
    fun aRefusedVoucherIsClearedAndReachesTheCaller() = runBlocking {
        state.selectedVoucherCode = "OLD"
        state.isPeyaPays = true
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code": "VOUCHER_EXPIRED"}"""))

        try {
            handler.execute(mapOf(ApplyVoucherDeeplinkHandler.VOUCHER_CODE to "PROMO10"))
            fail("a refused voucher must fail the deeplink")
        } catch (expected: ConnectionException) {
        }

        assertNull(state.selectedVoucherCode)
        assertFalse(state.isPeyaPays)
        assertTrue(paymentCarts.isEmpty())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aDeeplinkWithoutACodeIsRefusedBeforeAnyCall() = runBlocking<Unit> {
        handler.execute(emptyMap())
    }
}
