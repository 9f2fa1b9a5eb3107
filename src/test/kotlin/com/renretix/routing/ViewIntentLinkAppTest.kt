package com.renretix.routing

import android.app.Activity
import android.content.Intent
import com.renretix.access.initialization.SplashActivity
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.challenges.delivery.info.InformationActivity
import com.renretix.commons.flows.challenges.ChallengesFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A link the app opens as an Android view intent (the challenges' navigation, as the wallet calls it): the manifest
 * gives it to the splash, which routes the intent's data through the app's router to the screen the link names.
 */
class ViewIntentLinkAppTest : AppLinksOnTheApp() {

    @After
    fun notInitialized() {
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun `the challenge information link, opened as a view intent, reaches the splash and then the information screen`() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin().get<ChallengesFlow>().gotoChallengesInfo(source, "1")
        val view = shadowOf(source).nextStartedActivity

        val receiver = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, receiver.name)

        // The app is running (its splash has initialized it), so the splash routes the link at once.
        BaseInitializedActivity.initialized = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(view).setClassName(app, receiver.name)).setup().get()
        val screen = idleUntil(view.dataString!!) { shadowOf(splash).nextStartedActivity }
        assertEquals(InformationActivity::class.java.name, screen.component!!.className)
        // The information handler reads the challenge from the data of the intent the splash received.
        assertEquals("1", screen.getStringExtra("challenge_id"))
    }
}
