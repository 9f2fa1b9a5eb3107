package com.renretix.loyalty_program

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The loyalty program's plus fixed banner as the real-state orchestrator's link shows it
 * (renretix://plus/touchpoints/plus-fixed-banner, which LoyaltyProgramDI registers): the banner of the link's
 * origin comes from the backend stand-in (data/food.json); tapping it opens the banner's loyalty link through the
 * app's router, and its close button dismisses it, which the stand-in records so that the origin's banner is not
 * offered again. Runs in surefire's app-tests execution.
 */
class PlusFixedBannerLinkTest : AppLinksOnTheApp() {

    private val link = "renretix://plus/touchpoints/plus-fixed-banner?origin=cart"
    private val title = "Free delivery on this order with Plus"

    private fun screen(): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { DeeplinkComposableRouter(link) }
        }

    private fun clickable(activity: ComponentActivity) = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    // One test: LoyaltyProgramDI adds the loyalty loader, which the banner's link goes to, to the first app a JVM starts.
    @Test
    fun theBannerLinkShowsTheStandInsBannerWhichOpensItsLoyaltyLinkAndCanBeDismissed() {
        val activity = screen()
        idleUntil("the banner") { texts(activity).takeIf { title in it } }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(title, "Join Plus and stop paying for delivery")))

        tap(clickable(activity).first { title in textsUnder(it) })
        assertNotNull(idleUntil("the loyalty link's screen") { shadowOf(activity).nextStartedActivity })

        // The close button dismisses the banner, which the stand-in records: a screen that shows the same origin's
        // banner later gets none.
        tap(clickable(activity).first { title !in textsUnder(it) })
        idleUntil("the banner to go") { texts(activity).takeIf { title !in it } }
        val later = screen()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(emptyList<String>(), texts(later).filter { it == title })
    }
}
