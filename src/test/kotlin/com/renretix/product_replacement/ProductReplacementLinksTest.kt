package com.renretix.product_replacement

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.renretix.product_replacement.view.activities.productreplacementflow.ComposeProductReplacementActivity
import com.renretix.product_replacement.view.activities.replacementfeedbackflow.FeedbackReplacementActivity
import com.renretix.orderstatus.view.activities.OrderDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * An order's product replacement through the app's router: renretix://productx/productReplacement opens
 * ComposeProductReplacementActivity, which shows the products the shop could not bring with those that may replace
 * them (the stand-in's replacements.json); a replacement chosen for one, the refund for the other and "Confirm" open
 * the feedback link (renretix://productx/productReplacement/feedback), whose FeedbackReplacementActivity shows what the
 * stand-in holds as chosen, and its "Go to my order" opens the order's details. Runs in surefire's app-tests execution.
 */
class ProductReplacementLinksTest : AppLinksOnTheApp() {

    /** The control drawn beside the text [word] (or on its card): the nearest clickable of the first group around it that has one. */
    private fun controlBeside(screen: Activity, word: String): SemanticsNode {
        val all = nodes(screen)
        val shown = all.first { word in textsOf(it) }
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap(::clickables)
        val around = generateSequence(shown) { it.parent }.map(::clickables).first { it.isNotEmpty() }
        return around.minBy { Math.abs(all.indexOfFirst { node -> node.id == it.id } - all.indexOf(shown)) }
    }

    @Test
    fun aReplacementAndARefundConfirmedShowOnTheFeedbackScreen() {
        // The confirm button's loading and the feedback's countdown animate without end: frames come as the clock moves on.
        ShadowChoreographer.setPaused(true)
        val intent = open("renretix://productx/productReplacement?orderId=5001")
        assertEquals(ComposeProductReplacementActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ComposeProductReplacementActivity::class.java, intent).setup().get()
        idleUntil("the replacement screen", frame = 50) { texts(screen).takeIf { "Confirm" in it } }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf(
            "Orange juice 1 l", "1 x $ 120.0", "Bread loaf", "2 x $ 85.0", "Mineral water 2 l", "$ 75.0", "0 of 2", "products answered")))

        // The orange juice's one candidate, the mineral water, and the refund for the bread.
        tap(controlBeside(screen, "Mineral water 2 l"))
        idleUntil("the replacement chosen", frame = 100, seen = { texts(screen) }) { texts(screen).takeIf { "1 of 2" in it } }
        assertTrue(texts(screen).toString(), "We will bring the product you chose instead." in texts(screen))
        tap(controlBeside(screen, "I prefer a refund"))
        idleUntil("the refund taken", frame = 100, seen = { texts(screen) }) { texts(screen).takeIf { "2 of 2" in it } }

        tap(screen, "Confirm")
        val feedback = idleUntil("the feedback link", frame = 100, seen = { texts(screen) }) { shadowOf(screen).nextStartedActivity }
        assertEquals(FeedbackReplacementActivity::class.java.name, feedback.component!!.className)
        val page = Robolectric.buildActivity(FeedbackReplacementActivity::class.java, feedback).setup().get()
        idleUntil("the feedback screen", frame = 50, seen = { texts(page) }) { texts(page).takeIf { "Go to my order" in it } }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf(
            "Mineral water 2 l", "1 x, instead of Orange juice 1 l", "Bread loaf", "We will refund this product.")))

        tap(page, "Go to my order")
        val order = idleUntil("the order's details", frame = 100) { shadowOf(page).nextStartedActivity }
        assertEquals(OrderDetailActivity::class.java.name, order.component!!.className)
    }
}
