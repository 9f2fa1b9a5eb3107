package com.renretix.cart

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.koin.repositoryModule
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.DiscountsResult
import com.renretix.models.results.GetCartResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.koin.core.Koin
import org.koin.dsl.koinApplication

/**
 * The checkout flow's state as the models' Koin module holds it (cart's CheckoutStateRepositoryImpl over one
 * CheckOutState), and the tracking strings and selections the checkout screens read from it.
 */
class CheckoutStateRepositoryTest {

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        koin = koinApplication { modules(repositoryModule) }.koin
    }

    @After
    fun tearDown() = koin.close()

    private fun method(id: Long, online: Boolean) = PaymentMethod().apply { this.id = id; isOnline = online; paymentProvider = "P$id" }

    @Test
    fun everyHolderSeesTheSelectedShopAndCartUntilClear() {
        val shop = Shop().apply { setId(7) }
        koin.get<CheckoutStateRepository>().apply {
            selectedShop = shop
            cartResult = GetCartResult(guid = "cart-1", foodItemsAmount = 250.456)
            fromReorder = true
        }

        val other = koin.get<CheckoutStateRepository>()
        assertSame(shop, other.selectedShop)
        assertEquals(7L, other.shopId)
        assertEquals("cart-1", other.cartGuid)
        assertEquals(250.46, other.totalInCart, 0.0)
        assertEquals(true, other.fromReorder)

        other.clear()
        assertNull(other.selectedShop)
        assertEquals("not_set", other.cartGuid)
        assertEquals(false, other.fromReorder)
    }

    @Test
    fun shopPaymentMethodsTellCashAndTheOnlineIds() {
        val repository = koin.get<CheckoutStateRepository>()
        assertEquals("false-false", repository.shopPaymentMethods)

        repository.selectedShop = Shop().apply { paymentMethods = arrayListOf(method(1, false), method(3, true), method(7, true)) }
        assertEquals("true-3,7", repository.shopPaymentMethods)
        assertEquals(true, repository.isDeliverySupported)
    }

    @Test
    fun discountsForTrackingListEachDiscountOrNotSet() {
        val repository = koin.get<CheckoutStateRepository>()
        assertEquals("(not set)", repository.discountsForTracking())

        repository.cartResult = GetCartResult(
            discounts = arrayListOf(
                DiscountsResult(amount = 10.0, type = "VOUCHER", value = 10, valueType = "VALUE"),
                DiscountsResult(amount = 0.0, type = "PLUS_SHIPPING_COST", value = 15, valueType = "PERCENTAGE"),
            )
        )
        assertEquals("2:VOUCHER,10,true|PLUS_SHIPPING_COST,15%,false", repository.discountsForTracking())
        assertEquals(10.0, repository.voucherDiscount, 0.0)
        assertEquals(true, repository.isPlusDiscountDeliveryFee)
    }

    @Test
    fun aRejectedCardIsKeptOnce() {
        val repository = koin.get<CheckoutStateRepository>()
        val card = CreditCard().apply { id = 5; cardType = "VISA" }

        repository.addRejectedCard(card)
        repository.addRejectedCard(CreditCard().apply { id = 5; cardType = "VISA" })
        repository.addRejectedCard(null)

        assertEquals(listOf(card), repository.rejectedCards)
        repository.clear()
        assertFalse(repository.rejectedCards.contains(card))
    }
}
