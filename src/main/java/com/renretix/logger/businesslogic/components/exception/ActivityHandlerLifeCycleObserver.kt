/*
 * Tracks which activity was started last so that another component can finish it, by counting
 * activity starts and stops and keeping a weak reference to the newest started activity. It only
 * acts once register() from the base class has added it to the application's lifecycle callbacks.
 * On each start it first passes the activity's module name to the report handler when
 * isPeyaActivity holds.
 */
package com.renretix.logger.businesslogic.components.exception

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.components.lifecycle.ParentActivityLifecycle
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.di.hilt.LoggerApplication
import com.renretix.models.extensions.default
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Singleton
class ActivityHandlerLifeCycleObserver @Inject constructor(
    @LoggerApplication override val application: Application,
    private val reportHandlerInterface: ReportHandlerInterface,
) : ParentActivityLifecycle(application) {

    /**
     * Counts activities that are between onActivityStarted and onActivityStopped.
     */
    private val startedActivities = AtomicInteger(0)
    /**
     * Weak, so this singleton does not keep a finished activity in memory; get() returns null once
     * the activity is collected.
     */
    private var lastStartedActivityRef = WeakReference<Activity>(null)
    val lastStartedActivity: Activity? get() = lastStartedActivityRef.get()

    /**
     * The reference is cleared after finishing, so a second call does nothing.
     */
    fun finishLastActivity() {
        lastStartedActivity?.finish()
        lastStartedActivityRef.clear()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) {
        if (activity.isPeyaActivity()) {
            activity.getModule().run {
                reportHandlerInterface.setModuleName(this)
            }
        }
        startedActivities.incrementAndGet()
        // Each start replaces the reference, so if A starts and then B starts, B is the one that
        // gets finished.
        lastStartedActivityRef = WeakReference(activity)
    }

    /**
     * A stop never points the reference back at an earlier activity; it can only drop it.
     */
    override fun onActivityStopped(activity: Activity) {
        // No activity left started: drop the reference to the last one
        if (startedActivities.decrementAndGet() <= Int.default()) {
            lastStartedActivityRef = WeakReference(null)
        }
    }
}
