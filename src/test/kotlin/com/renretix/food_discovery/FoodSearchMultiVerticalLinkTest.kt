package com.renretix.food_discovery

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The restaurants and markets search from its link (renretix://food_discovery/search-multivertical) on the app: the
 * link's handler opens the search (the searchx migration flag answers off), whose pre-search lists the food categories
 * of the shops around the user's point; a typed text searched shows the results under a restaurants tab and a markets
 * tab: bottled water, which only the market sells, finds no restaurant and finds the market on its tab.
 */
class FoodSearchMultiVerticalLinkTest : AppLinksOnTheApp() {

    @Test
    fun theRestaurantsAndMarketsSearchShowsEachShopUnderItsTab() {
        val intent = open("renretix://food_discovery/search-multivertical?origin=home")
        assertEquals(FoodSearchMultiVerticalActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FoodSearchMultiVerticalActivity::class.java, intent).setup().get().also { shown = it }

        waitFor("the pre-search") { texts(screen).takeIf { "Market" in it && "Pizza" in it } }

        type(screen, "water")
        search(screen)
        waitFor("the restaurants of water") { texts(screen).takeIf { "Restaurants" in it && "No results for \"water\"" in it } }
        assertFalse(texts(screen).contains("Market Centro"))

        tap(screen, "Markets")
        waitFor("the markets of water") { texts(screen).takeIf { "Market Centro" in it } }
    }

    /** Presses the keyboard's search key on the search bar. */
    private fun search(activity: Activity) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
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
