package com.renretix.alchemist.core.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A screen that reacts to the events of its view model while its lifecycle owner is active.
 */
interface EventObserver {
    fun getLifecycleOwner(): LifecycleOwner

    fun <T> observeEvents(events: LiveData<T>, onEvent: (T) -> Unit) {
        events.observe(getLifecycleOwner()) { onEvent(it) }
    }
}
