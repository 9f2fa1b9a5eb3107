package com.renretix.food_discovery

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.AppLinksOnTheApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The food search opened by its link before the user has a point (the location's coordinates unset, 0, 0): the
 * pre-search asks the resolver nothing and shows the search's error page in its place, whose "Go back" closes the
 * search.
 */
class FoodSearchWithoutAPointTest : AppLinksOnTheApp() {

    @Test
    fun withoutAPointThePreSearchShowsTheErrorPageWhoseButtonClosesTheSearch() {
        koin().get<LocationDataRepository>().apply {
            latitude = 0.0
            longitude = 0.0
        }
        val intent = open("renretix://food_discovery/search-vertical?origin=home")
        assertEquals(FoodSearchVerticalActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FoodSearchVerticalActivity::class.java, intent).setup().get()

        waitFor(screen, "the error page") { texts(screen).takeIf { "Something went wrong" in it } }
        assertFalse("no category without a point", "Pizza" in texts(screen))

        tap(screen, "Go back")
        assertTrue(screen.isFinishing)
    }

    private fun <T : Any> waitFor(screen: Activity, what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing; the screen shows ${texts(screen)}")
    }

    /** The Compose screen's semantics nodes, after the frame's measure and layout (no frame is drawn under Robolectric). */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        owner.measureAndLayoutForTest()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun textsOf(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::textsOf)

    /** Taps the control that shows [text] (the nearest clickable node holding it). */
    private fun tap(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { text in textsOf(it) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        (node ?: throw AssertionError("nothing to tap holds $text")).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
