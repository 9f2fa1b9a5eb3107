/*
 * Gives components a root and a child lifecycle owner, and binds LiveData observation to the child
 * one.
 */
package com.renretix.core.backendframework.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Transfers all custom lifecycle functions for components
 */
interface ComponentViewModelAccessor {
    val rootLifecycleOwner: LifecycleOwner
    val childLifecycleOwner: LifecycleOwner

    /**
     * Updates reach onChange only while childLifecycleOwner is started or resumed.
     */
    fun <T> LiveData<T>.viewObserve(onChange: (T) -> Unit) {
        observe(childLifecycleOwner) { data -> onChange(data) }
    }
}
