package com.renretix.logger

import android.app.Activity
import android.app.Application
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.logger.commons.flows.LoggerFlowsImpl
import com.renretix.logger.view.crash.CrashActivity
import com.renretix.logger.view.crash.CrashActivity_GeneratedInjector
import com.renretix.logger.view.crash.CrashActivity_MembersInjector
import com.renretix.testing.tap
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = CrashActivityTest.HiltApp::class)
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
        HiltApp.applicationFlows = flows
        // The screen's Hilt base injects it through the activity component as it is created.
        val controller = Robolectric.buildActivity(CrashActivity::class.java, started)
        // The theme the manifest gives the screen.
        controller.get().setTheme(R.style.LoggerCrash_Theme)
        val activity = controller.setup().get()

        tap(activity.window.decorView, "Restart")
        assertEquals(listOf<Activity>(activity), restartedFrom)
        assertTrue(activity.isFinishing)
    }

    /**
     * The application's Hilt components as far as the crash screen reaches them: the retained component's builder, the
     * activity component's builder and the screen's injector, which sets the flows the way the app's graph does.
     */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        companion object {
            var applicationFlows: ApplicationFlows? = null
        }

        private val component = object : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
            override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
                override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
                override fun build(): ActivityRetainedComponent = RetainedC()
            }
        }

        class RetainedC : ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
            private val lifecycle = RetainedLifecycleImpl()
            override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
            override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
                override fun activity(activity: Activity): ActivityComponentBuilder = this
                override fun build(): ActivityComponent = ActivityC()
            }
        }

        class ActivityC : ActivityComponent, CrashActivity_GeneratedInjector, GeneratedComponent {
            override fun injectCrashActivity(crashActivity: CrashActivity) {
                CrashActivity_MembersInjector.injectApplicationFlows(crashActivity, applicationFlows!!)
            }
        }

        override fun generatedComponent(): Any = component
    }
}
