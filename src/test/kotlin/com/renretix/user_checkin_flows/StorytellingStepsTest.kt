package com.renretix.user_checkin_flows

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import org.junit.After
import com.renretix.user_checkin_flows.on_boarding.delivery.views.activities.StorytellingStepsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The check-in's storytelling onboarding (app-tests): its screen, opened by its intent on the app's Hilt graph, shows
 * its pages one after the other as the user taps Continue and closes after the last one; Skip closes it at once; either
 * way the check-in records that the steps went by.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class StorytellingStepsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun shown(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun tap(activity: Activity, word: String) {
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun open(): StorytellingStepsActivity {
        val screen = Robolectric.buildActivity(StorytellingStepsActivity::class.java, Intent(app, StorytellingStepsActivity::class.java)).setup().get()
        idle()
        return screen
    }

    private fun stepsWentBy() = app.getSharedPreferences("user_check_in_onboarding", Context.MODE_PRIVATE)
        .getBoolean("user_check_in_show_on_boarding", false)

    @Test
    fun `continue goes through the pages and closes after the last`() {
        val screen = open()
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("The best offers near you", "Continue", "Skip")))

        tap(screen, "Continue")
        assertTrue(shown(screen).toString(), "Save time" in shown(screen))
        tap(screen, "Continue")
        assertTrue(shown(screen).toString(), "Discover something new" in shown(screen))
        assertFalse(screen.isFinishing)

        tap(screen, "Continue")
        assertTrue(screen.isFinishing)
        assertTrue(stepsWentBy())
    }

    @Test
    fun `skip closes the steps at once`() {
        val screen = open()
        tap(screen, "Skip")
        assertTrue(screen.isFinishing)
        assertEquals(true, stepsWentBy())
    }
}
