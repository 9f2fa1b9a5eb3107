package com.taltedex.chatsdk.network.websocket.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry

/**
 * Started while at least one activity of the app is resumed, stopped when the app goes to the
 * background. With [enabled] false (no background detection) it stays started.
 */
class ApplicationResumedLifecycle(
    application: Application,
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry()
) : Lifecycle by lifecycleRegistry {

    private var resumedActivities = 0

    var enabled: Boolean = true
        set(value) {
            field = value
            emitState()
        }

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivities++
                emitState()
            }

            override fun onActivityPaused(activity: Activity) {
                resumedActivities = (resumedActivities - 1).coerceAtLeast(0)
                emitState()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // Built from a screen the user is on, whose resume came before these callbacks: it starts
        // started, and that screen's pause (counted down to zero) stops it.
        lifecycleRegistry.onNext(Lifecycle.State.Started)
    }

    private fun emitState() {
        lifecycleRegistry.onNext(
            if (!enabled || resumedActivities > 0) Lifecycle.State.Started
            else Lifecycle.State.Stopped.WithReason(ShutdownReason(1000, "App is paused"))
        )
    }
}
