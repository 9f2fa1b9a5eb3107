package com.renretix.utils.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * The app's activity callbacks (the application registers them at start): every activity that has
 * a lifecycle gets the app's lifecycle observers when it is created.
 */
class PeyaLifecycleObservers @Inject constructor(
    private val logsLifecycleObserver: LogsLifecycleObserver
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(logsLifecycleObserver)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
