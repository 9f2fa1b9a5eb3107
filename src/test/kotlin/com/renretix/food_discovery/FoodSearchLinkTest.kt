package com.renretix.food_discovery

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The food search from its link (renretix://food_discovery/search-vertical) on the app: the link's handler opens the
 * search screen (the searchx migration flag answers off), whose pre-search lists the food categories of the shops that
 * deliver to the user's point; a category tapped shows the shops that serve it; what the user types is suggested from
 * the shops' menus, and the typed text searched shows the shop whose menu holds it, whose card opens the shop; the
 * searches made come back as the pre-search's recent ones, and a search nothing answers shows the null page.
 */
class FoodSearchLinkTest : AppLinksOnTheApp() {

    @Test
    fun theFoodSearchFromItsLinkFindsTheDataShopsAndOpensOne() {
        val intent = open("renretix://food_discovery/search-vertical?origin=home")
        assertEquals(FoodSearchVerticalActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FoodSearchVerticalActivity::class.java, intent).setup().get().also { shown = it }

        // The pre-search: the categories of the shops delivering to the point (Pocitos: the pizzeria and the sushi bar).
        waitFor("the pre-search") { texts(screen).takeIf { "Sushi" in it && "Pizza" in it } }
        assertFalse(texts(screen).contains("Pizzeria Rambla"))

        // A category tapped searches it: the sushi bar, not the pizzeria.
        tap(screen, "Sushi")
        waitFor("the results of Sushi") { texts(screen).takeIf { "Sushi Pocitos" in it } }
        assertFalse(texts(screen).contains("Pizzeria Rambla"))

        // Typing suggests the pizzeria's fugazzeta; the typed text searched finds the pizzeria.
        type(screen, "fuga")
        waitFor("the suggestions of fuga") { texts(screen).takeIf { "Fugazzeta" in it } }
        tap(screen, "Search for \"fuga\"")
        waitFor("the results of fuga") { texts(screen).takeIf { "Pizzeria Rambla" in it && "Fugazzeta" !in it } }
        assertFalse(texts(screen).contains("Sushi Pocitos"))

        // The shop's card opens the shop.
        tap(screen, "Pizzeria Rambla")
        val shop = waitFor("the shop") { shadowOf(screen).nextStartedActivity }
        assertTrue(shop.toString(), shop.dataString.orEmpty().contains("101") || shop.extras?.toString().orEmpty().contains("101"))

        // Back on an empty search bar, the pre-search lists the searches made as recent ones.
        type(screen, "")
        waitFor("the recent searches") { texts(screen).takeIf { "fuga" in it } }

        // A search nothing answers shows the null page.
        type(screen, "tacos")
        waitFor("the search of tacos offered") { texts(screen).takeIf { "Search for \"tacos\"" in it } }
        tap(screen, "Search for \"tacos\"")
        waitFor("the null page of tacos") { texts(screen).takeIf { "No results for \"tacos\"" in it } }
    }

    private var shown: Activity? = null

    /** Runs the main thread as time passes (the suggestions wait for the typing to pause) until [done] gives something. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing; the screen shows ${shown?.let(::texts)}")
    }

    /** The Compose screen's semantics nodes, in drawing order. */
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

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The texts the screen shows. */
    private fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::textsOf)

    /** Taps the control that shows [text] (the nearest clickable node holding it). */
    private fun tap(activity: Activity, text: String) {
        val all = nodes(activity)
        val shown = all.first { text in textsOf(it) }
        var node: SemanticsNode? = shown
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        (node ?: throw AssertionError("nothing to tap holds $text")).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Types [text] into the search bar. */
    private fun type(activity: Activity, text: String) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor("the search bar showing \"$text\"") {
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        }
    }
}
