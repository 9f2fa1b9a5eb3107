package com.renretix.alchemist.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A [LifecycleOwner] whose state is driven manually through [start] and [stop].
 * It is already started once created.
 */
class ViewLifeCycleOwner : LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // Moving to STARTED right away lets observers registered just after creation receive
        // values before any explicit start.
        lifecycleRegistry.handleLifecycleEvent(ON_START)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun start() {
        lifecycleRegistry.handleLifecycleEvent(ON_START)
    }

    fun stop() {
        // ON_STOP only drops the state to CREATED; the owner is never destroyed here, so observers
        // stay registered.
        lifecycleRegistry.handleLifecycleEvent(ON_STOP)
    }

}
