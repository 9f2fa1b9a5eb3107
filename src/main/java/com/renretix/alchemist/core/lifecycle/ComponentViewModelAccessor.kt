package com.renretix.alchemist.core.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

interface ComponentViewModelAccessor {

    val childLifecycleOwner: LifecycleOwner

    val rootLifecycleOwner: LifecycleOwner

    /**
     * This method will define an usage scope for non-flow [LiveData].
     *
     * ```kotlin
     * myViewModel.myLiveData.viewObserve {
     *      //myLiveData changes will be executed here only if the component's state is STARTED
     *      renderChange(it)
     * }
     *```
     * If the component is stopped, the change is going to be known when it starts again;
     * the lambda will contain the last change, not all the changes that happened meanwhile.
     */
    fun <T> LiveData<T>.viewObserve(onChange: (T) -> Unit) {
        // Observing through the child owner means the lambda only runs while that owner is at
        // least STARTED, and the observer is removed once that owner is destroyed.
        observe(childLifecycleOwner) { onChange(it) }
    }
}
