/*
 * Holds a lifecycle whose state is set only by hand: it reaches STARTED on construction, and start
 * and stop move it between STARTED and CREATED.
 */
package com.renretix.core.backendframework.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Lifecycle owner driven manually through [start] and [stop].
 */
class ViewLifeCycleOwner : LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Observers added after construction are active at once, so no start call is needed first.
     */
    init {
        //starting directly this lifecycle
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun start() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun stop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
