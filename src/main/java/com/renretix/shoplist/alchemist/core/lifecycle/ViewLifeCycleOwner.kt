/*
 * A LifecycleOwner whose registry is moved to STARTED as soon as it is built, then switched
 * between started and stopped by start() and stop(), so LiveData observers bound to it get updates
 * only while it is started.
 */
package com.renretix.shoplist.alchemist.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Acts as Lifecycle owner
 */
internal class ViewLifeCycleOwner : LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * This init block comes after lifecycleRegistry is declared, so the registry already exists
     * when the event is sent; moving it above that line would make it run on a null registry.
     */
    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun start() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun stop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
