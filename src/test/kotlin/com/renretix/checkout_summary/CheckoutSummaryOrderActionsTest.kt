package com.renretix.checkout_summary

import com.renretix.checkout_summary.data.actions.cta.FoodOrderCompletedSender
import com.renretix.checkout_summary.data.actions.cta.GroceriesOrderCompletedSender
import com.renretix.checkout_summary.data.actions.cta.NotifyFleetingDiscountOrderCompletedIfApply
import com.renretix.checkout_summary.data.actions.cta.NotifyJokerOrderCompletedIfApply
import com.renretix.checkout_summary.data.actions.fleeting_discount.GetFleetingDiscountStatus
import com.renretix.checkout_summary.data.actions.fleeting_discount.GetFleetingDiscountStatus.JokerStatus
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The checkout summary's order actions: the cart, groceries and joker notices and the fleeting
 * discount status, each a deeplink run through the routing DeeplinkServiceRouter.
 */
class CheckoutSummaryOrderActionsTest {

    /** Records each deeplink and answers [answer] (or throws [failure]). */
    private class Router(private val answer: Any? = null, private val failure: Throwable? = null) : DeeplinkServiceRouter {
        val asked = CompletableDeferred<String>()
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
            asked.complete(deeplink)
            failure?.let { throw it }
            return answer?.takeIf { responseType.isInstance(it) }?.let { responseType.cast(it) }
        }
    }

    private fun Router.awaitDeeplink(): String = runBlocking { withTimeout(5_000) { asked.await() } }

    @Test
    fun fleetingDiscountStatusIsAskedOfTheJokerStatusService() = runBlocking {
        val router = Router(JokerStatus(isAvailable = true, selectedShopId = 9L, token = "t"))

        val status = GetFleetingDiscountStatus(router).invoke()

        assertEquals(JokerStatus(isAvailable = true, selectedShopId = 9L, token = "t"), status)
        assertEquals("renretix://joker/services/status", router.awaitDeeplink())
    }

    @Test
    fun noAnswerOrAFailureGivesTheUnavailableStatus() = runBlocking {
        assertEquals(JokerStatus(), GetFleetingDiscountStatus(Router(null)).invoke())
        assertEquals(JokerStatus(), GetFleetingDiscountStatus(Router(failure = IllegalStateException("down"))).invoke())
        assertEquals(false, GetFleetingDiscountStatus(Router(null)).invoke().isAvailable)
    }

    @Test
    fun completedOrdersAreSentToTheFoodAndGroceriesCarts() {
        val food = Router()
        FoodOrderCompletedSender(food).sendForgetCart()
        assertEquals("renretix://cart_client/forget_cart", food.awaitDeeplink())

        val groceries = Router()
        GroceriesOrderCompletedSender(groceries).sendOrderCompleted("basket-42")
        assertEquals("renretix://groceries-carts/order-completed?guid=basket-42", groceries.awaitDeeplink())
    }

    @Test
    fun jokerNoticeCarriesTheOrderIdAndZeroWithoutOne() {
        val withId = Router()
        NotifyJokerOrderCompletedIfApply(withId, DispatcherType.IO).invoke(1234L)
        assertEquals("renretix://joker/services/order-completed?orderId=1234", withId.awaitDeeplink())

        val withoutId = Router()
        NotifyJokerOrderCompletedIfApply(withoutId, DispatcherType.IO).invoke(null)
        assertEquals("renretix://joker/services/order-completed?orderId=0", withoutId.awaitDeeplink())

        val fleeting = Router()
        NotifyFleetingDiscountOrderCompletedIfApply(fleeting, DispatcherType.IO).notifyOrderCompleted(null)
        assertEquals("renretix://joker/services/order-completed?orderId=0", fleeting.awaitDeeplink())
    }
}
