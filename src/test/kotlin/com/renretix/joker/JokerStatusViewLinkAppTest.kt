package com.renretix.joker

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.Session
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.Tier
import com.renretix.models.results.GetCartResult
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The joker status view (renretix://joker/views/status_view, which the web shop and its fixed footer show through
 * DeeplinkComposableRouter), answered by the handler JokerDI registers: while the user's joker offer runs (the
 * session's joker flow, tiers of $200 and $400 with $20 and $50 off) the fleeting-discounts widget shows the time
 * left and what the checkout's cart still needs for the next tier; at the offer's end it says time is up, and its
 * close button hides it; without an offer (or once it is cancelled and the screen comes back) it shows nothing. Runs in surefire's app-tests execution (it draws Compose).
 */
class JokerStatusViewLinkAppTest : AppLinksOnTheApp() {

    @After
    fun noOffer() {
        JokerFlow.isFinished = false
    }

    private fun offer(secondsLeft: Long, cartAmount: Double) {
        koin().get<Session>().jokerFlow =
            JokerFlow("token", System.currentTimeMillis() + secondsLeft * 1000, 1, 0, listOf(Tier(200.0, 20.0), Tier(400.0, 50.0)))
        koin().get<CheckoutStateRepository>().cartResult = GetCartResult(guid = "cart-1", foodItemsAmount = cartAmount)
    }

    private fun statusView(origin: String): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { DeeplinkComposableRouter("renretix://joker/views/status_view?origin=$origin") }
        }

    @Test
    fun whileTheOfferRunsTheWidgetShowsTheTimeLeftAndWhatTheCartNeedsForTheNextTier() {
        offer(secondsLeft = 300, cartAmount = 250.0)

        val shop = statusView("shop_detail")
        val shown = idleUntil("the widget") { texts(shop).takeIf { "Add \$150 more and save \$50" in it } }
        assertTrue(shown.toString(), shown.any { it.matches(Regex("04:5\\d")) })

        // The checkout shows the saving the cart already reaches: the $200 tier's.
        val checkout = statusView("checkout")
        idleUntil("the checkout's saving") { texts(checkout).takeIf { "You are about to save \$20" in it } }
    }

    @Test
    fun atTheOffersEndTheWidgetSaysTimeIsUpAndItsCloseButtonHidesIt() {
        offer(secondsLeft = 2, cartAmount = 0.0)

        val activity = statusView("cart")
        idleUntil("the timeout") { texts(activity).takeIf { "Time is up" in it } }
        val close = nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the widget to hide") { texts(activity).takeIf { "Time is up" !in it } }
    }

    @Test
    fun withoutAnOfferTheWidgetShowsNothing() {
        val activity = statusView("cart")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(emptyList<String>(), texts(activity))
    }

    @Test
    fun onceTheOfferIsCancelledTheWidgetStaysHiddenWhenTheScreenComesBack() {
        offer(secondsLeft = 300, cartAmount = 250.0)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val shop = screen.get().apply {
            setContent { DeeplinkComposableRouter("renretix://joker/views/status_view?origin=shop_detail") }
        }
        idleUntil("the widget") { texts(shop).takeIf { "Add \$150 more and save \$50" in it } }

        runBlocking { koin().get<DeeplinkServiceRouter>()("renretix://joker_services/cancel", Unit::class.java) }
        screen.pause().stop().restart().resume()

        repeat(75) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(emptyList<String>(), texts(shop))
    }
}
