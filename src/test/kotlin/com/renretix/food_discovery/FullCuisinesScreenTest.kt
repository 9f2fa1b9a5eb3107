package com.renretix.food_discovery

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.food_discovery.view.activities.FoodHomeActivity
import com.renretix.food_discovery.view.activities.FullCuisinesActivity
import com.renretix.routing.AppLinksOnTheApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * food_discovery's full cuisines screen as the food home opens it: "Ver todas" at the end of the home's cuisines row
 * (the row swiped to it) starts it for a result; it lists the cuisines the backend stand-in offers (data/food.json),
 * and the one tapped comes back to the home, which then lists that cuisine's restaurants only. Runs in surefire's
 * app-tests execution.
 */
class FullCuisinesScreenTest : AppLinksOnTheApp() {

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

    /** Swipes the horizontal list showing [word] to its end. */
    private fun swipeToEnd(activity: Activity, word: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && word in textsUnder(it) }
            .config[SemanticsActions.ScrollBy].action!!.invoke(10_000f, 0f)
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

    @Test
    fun seeAllOpensTheCuisinesAndTheirChoiceNarrowsTheHome() {
        val intent = open("renretix://food-home?businessType=RESTAURANT")
        val controller = Robolectric.buildActivity(FoodHomeActivity::class.java, intent).setup()
        val home = controller.get()
        settle("the restaurants") { texts(home).takeIf { "Sushi Pocitos" in it } }

        swipeToEnd(home, "Pizza")
        tap(home, "Ver todas")
        val started = settle("the full cuisines") { shadowOf(home).nextStartedActivityForResult }
        assertEquals(FullCuisinesActivity::class.java.name, started.intent.component!!.className)
        controller.pause().stop()

        val cuisines = Robolectric.buildActivity(FullCuisinesActivity::class.java, started.intent).setup().get()
        settle("the cuisines") { texts(cuisines).takeIf { "Empanadas" in it } }
        assertTrue(texts(cuisines).toString(), texts(cuisines).containsAll(listOf("Comidas", "Reestablecer", "Pizza", "Sushi", "Vegetariana")))
        tap(cuisines, "Empanadas")
        settle("the cuisines to close") { cuisines.isFinishing.takeIf { it } }

        shadowOf(home).receiveResult(started.intent, shadowOf(cuisines).resultCode, shadowOf(cuisines).resultIntent)
        controller.restart().resume()
        settle("the restaurants with empanadas") { texts(home).takeIf { "Sushi Pocitos" !in it && "Pizzeria Rambla" in it } }
    }
}
