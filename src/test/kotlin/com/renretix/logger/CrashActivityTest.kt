package com.renretix.logger

import android.app.Activity
import android.app.Application
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.logger.commons.flows.LoggerFlowsImpl
import com.renretix.logger.view.crash.CrashActivity
import com.renretix.logger.view.crash.CrashActivity_MembersInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {

    @Test
    fun theCrashScreenOpensMarkedAsACrashRestartAndItsButtonRestartsTheAppFromTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        LoggerFlowsImpl().gotoCrashActivity(app, true)
        val started = shadowOf(app as Application).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("crash_handler_restarted", false))

        val restartedFrom = mutableListOf<Activity>()
        val flows = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApplicationFlows::class.java)) { _, method, args ->
            if (method.name == "gotoSplashWithClearTaskFlag") restartedFrom += args[0] as Activity
            null
        } as ApplicationFlows
        val controller = Robolectric.buildActivity(CrashActivity::class.java, started)
        CrashActivity_MembersInjector.injectApplicationFlows(controller.get(), flows)
        // The theme the manifest gives the screen.
        controller.get().setTheme(R.style.LoggerCrash_Theme)
        val activity = controller.setup().get()

        activity.findViewById<android.view.View>(R.id.logger_crash_restart).performClick()
        assertEquals(listOf<Activity>(activity), restartedFrom)
        assertTrue(activity.isFinishing)
    }
}
