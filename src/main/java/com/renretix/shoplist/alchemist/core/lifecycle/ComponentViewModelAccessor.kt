package com.renretix.shoplist.alchemist.core.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * In order to use LifeCycle owners to observe in BaseComponent using viewModel
 */
interface ComponentViewModelAccessor {

    /**
     * Exposed alongside the child owner so components can choose which lifecycle an observer
     * should follow.
     */
    val rootLifecycleOwner: LifecycleOwner
    val childLifecycleOwner: LifecycleOwner

    /*
    * This is intended to subscribe View observers to the LiveData of the *ViewModel* of a component.
    * It Should be used *ONLY* for the onChange event Observers of the *ViewModel* . otherwise must be used the normal liveData.observe { }
    * */
    fun <T : Any> LiveData<T>.viewObserve(onChange: (T) -> Unit) {
        // Observers registered here follow childLifecycleOwner, so they receive updates only while
        // that owner is at least started and are dropped once it is destroyed.
        return observe(childLifecycleOwner, Observer(onChange))
    }
}
