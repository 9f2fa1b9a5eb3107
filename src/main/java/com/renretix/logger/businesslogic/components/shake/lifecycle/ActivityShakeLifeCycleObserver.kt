/*
 * Tracks Android activity callbacks to remember the most recently resumed activity and whether a
 * DebugActivity has been created. It forwards every pause and resume to an optional
 * ShakeLifeCycleListener. The callbacks come through ParentActivityLifecycle, so the flag and the
 * reference change only as activities are created, resumed and destroyed.
 */
package com.renretix.logger.businesslogic.components.shake.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.renretix.logger.businesslogic.components.lifecycle.ParentActivityLifecycle
import com.renretix.logger.view.debug.DebugActivity

class ActivityShakeLifeCycleObserver(override val application: Application) :
    ParentActivityLifecycle(application = application) {
    /**
     * This is a single flag, not a count, so destroying any DebugActivity clears it even if
     * another DebugActivity is still alive.
     */
    private var isDebugShowed: Boolean = false
    private var lastResumedActivity: Activity? = null
    var shakeLifeCycleListener: ShakeLifeCycleListener? = null
    fun isDebugInStackActivities() = isDebugShowed

    val resumedActivity: Activity?
        get() = lastResumedActivity

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // The OR keeps the flag set while non-debug activities are created after a DebugActivity.
        isDebugShowed = activity is DebugActivity || isDebugShowed
    }

    override fun onActivityDestroyed(activity: Activity?) {
        // Identity comparison, so only destroying the referenced activity clears the reference.
        if (activity === lastResumedActivity) lastResumedActivity = null
        if (activity is DebugActivity) {
            isDebugShowed = false
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        shakeLifeCycleListener?.onActivityPause()
    }

    override fun onActivityResumed(activity: Activity?) {
        // The reference is kept after pause and is replaced by the next resume or cleared when
        // that activity is destroyed, so it may point to a paused activity.
        lastResumedActivity = activity
        shakeLifeCycleListener?.onActivityResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    override fun onActivityStarted(activity: Activity?) {}

    override fun onActivityStopped(activity: Activity?) {}
}
