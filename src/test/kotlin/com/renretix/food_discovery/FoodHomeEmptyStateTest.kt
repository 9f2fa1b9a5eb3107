package com.renretix.food_discovery

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.food_discovery.view.activities.FoodHomeActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The food home opened on a cuisine (its link's "category", decoded by the food deeplink router) that no restaurant
 * of the backend stand-in serves: the page holds only the cuisines row, so the home shows the resolver's empty state
 * in its place. Runs in surefire's app-tests execution.
 */
class FoodHomeEmptyStateTest : AppLinksOnTheApp() {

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

    @Test
    fun aCuisineNoRestaurantServesShowsTheEmptyState() {
        val intent = open("renretix://food-home?businessType=RESTAURANT&category=helados")
        val home = Robolectric.buildActivity(FoodHomeActivity::class.java, intent).setup().get()
        settle("the empty state") { texts(home).takeIf { "No restaurants match your filters" in it } }
        assertFalse("Pizzeria Rambla" in texts(home))
    }
}
