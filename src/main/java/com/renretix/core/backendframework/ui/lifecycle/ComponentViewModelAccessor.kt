/*
 * Gives components a root lifecycle owner and a child lifecycle owner, plus a LiveData observe
 * shortcut bound to the child owner.
 */
package com.renretix.core.backendframework.ui.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

interface ComponentViewModelAccessor {
    val rootLifecycleOwner: LifecycleOwner
    val childLifecycleOwner: LifecycleOwner

    infix fun <T> LiveData<T>.viewObserve(onChange: (T) -> Unit) {
        observe(childLifecycleOwner) {
            onChange(it)
        }
    }
}
