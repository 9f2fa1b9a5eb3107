package com.renretix.user_checkin_flows

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.testing.composeNodes
import com.renretix.testing.semanticsTexts
import com.renretix.testing.subtreeTexts
import com.renretix.user_checkin_flows.on_boarding.delivery.views.activities.StorytellingStepsActivity
import java.time.Duration
import org.junit.After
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

    private fun shown(activity: Activity) = semanticsTexts(composeNodes(activity))

    private fun tap(activity: Activity, word: String) {
        composeNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in subtreeTexts(it) }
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
