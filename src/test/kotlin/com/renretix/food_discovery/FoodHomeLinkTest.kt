package com.renretix.food_discovery

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.food_discovery.view.activities.FoodHomeActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * food_discovery's native food home as its link opens it (renretix://food-home, food_home's handler and
 * GoToActivity): it lists the restaurants the backend stand-in's resolver answers for the business type
 * (data/shops.json) under the cuisines row (data/food.json), and a cuisine tapped narrows the list to its
 * restaurants. Runs in surefire's app-tests execution (one test: the app keeps some modules of the first app a JVM
 * starts).
 */
class FoodHomeLinkTest : AppLinksOnTheApp() {

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        // The frame's measure and layout, which draws a lazy list's items (no frame is drawn under Robolectric).
        owner.measureAndLayoutForTest()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun texts(activity: Activity) = nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(activity: Activity, word: String) {
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && word in textsUnder(it) }.last()
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Runs the main thread with its clock (frames, layout) until [done] gives something, up to ten seconds. */
    private fun <T : Any> settle(what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing")
    }

    private fun home() = open("renretix://food-home?businessType=RESTAURANT").let { intent ->
        assertEquals(FoodHomeActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(FoodHomeActivity::class.java, intent).setup()
    }

    @Test
    fun theHomeListsTheRestaurantsAndACuisineTappedNarrowsThem() {
        val home = home().get()
        settle("the restaurants") { texts(home).takeIf { "Pizzeria Rambla" in it && "Sushi Pocitos" in it } }
        assertFalse("a market is no restaurant", "Market Centro" in texts(home))

        tap(home, "Sushi")

        settle("the sushi restaurants") { texts(home).takeIf { "Pizzeria Rambla" !in it && "Sushi Pocitos" in it } }
    }
}
