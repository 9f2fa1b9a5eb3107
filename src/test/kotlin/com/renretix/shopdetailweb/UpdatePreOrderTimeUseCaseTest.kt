package com.renretix.shopdetailweb

import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import com.renretix.cart_client.businesslogic.models.CartTimeSlot
import com.renretix.cart_client.businesslogic.models.InitCartRequest
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.cart_client.presentation.models.CartState
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdatePreOrderTimeUseCaseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The web shop's pre-order time: it reads the current cart's guid and occasion from the cart flow
 * and sends the change through the food cart client.
 */
class UpdatePreOrderTimeUseCaseTest {

    private class RecordingClient : FoodCartClient {
        var call: Triple<Long, String, String>? = null
        var request: UpdateCartInformationRequest? = null

        override suspend fun updateCart(
            shopId: Long, cartGuid: String, occasion: String, request: UpdateCartInformationRequest,
        ): CartState {
            call = Triple(shopId, cartGuid, occasion)
            this.request = request
            return cart(cartGuid, occasion)
        }

        override suspend fun addCartItem(shopId: Long, cartGuid: String, occasion: String, item: AddCartItemRequest) = error("unused")
        override suspend fun removeCartItems(shopId: Long, cartGuid: String, occasion: String, cartItems: List<String>) = error("unused")
        override suspend fun getCart(shopId: Long, cartGuid: String, occasion: String) = error("unused")
        override suspend fun initCart(shopId: Long, occasion: String, request: InitCartRequest) = error("unused")
        override suspend fun updateCartItem(shopId: Long, cartGuid: String, occasion: String, item: CartItemUpdateData) = error("unused")
        override suspend fun repriceCart(shopId: Long, cartGuid: String, occasion: String) = error("unused")
        override fun getCartId(): String = error("unused")
        override fun clear() = Unit
    }

    private companion object {
        fun cart(guid: String?, occasion: String? = "DELIVERY") = CartState(
            shop = CartState.Shop(12L),
            cartInfo = guid?.let { CartState.CartInfo(it) },
            products = emptyList(),
            occasionInfo = CartState.OccasionInfo(occasion),
        )
    }

    private fun flowOfCart(guid: String?) = object : CartEventFlow {
        override fun cartFlow(): Flow<CartState> = flowOf(cart(guid))
    }

    @Test
    fun `a pre-order time is sent as the cart's reservation under its occasion`() = runBlocking {
        val client = RecordingClient()
        UpdatePreOrderTimeUseCaseImpl(client, flowOfCart("cart-1"))(12L, "2026-12-14T21:30:00")

        assertEquals(Triple(12L, "cart-1", "DELIVERY"), client.call)
        assertEquals(CartTimeSlot(asap = null, dateTime = "2026-12-14T21:30:00"), client.request?.timeSlot)
    }

    @Test
    fun `asap is sent as an as-soon-as-possible slot`() = runBlocking {
        val client = RecordingClient()
        UpdatePreOrderTimeUseCaseImpl(client, flowOfCart("cart-1"))(12L, "asap")

        assertEquals(CartTimeSlot(asap = true, dateTime = null), client.request?.timeSlot)
    }

    @Test
    fun `a pre-order time without a cart is refused before any call`() {
        val client = RecordingClient()
        val useCase = UpdatePreOrderTimeUseCaseImpl(client, flowOfCart(""))

        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { useCase(12L, "asap") }
        }
        assertNull(client.call)
    }
}
