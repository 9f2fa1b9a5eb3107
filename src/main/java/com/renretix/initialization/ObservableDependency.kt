/*
 * Dependency that publishes every value it resolves or rebuilds to LiveData observers.
 */
package com.renretix.initialization

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

abstract class ObservableDependency<T> : BaseDependency<T>() {
    private val _liveData = MutableLiveData<T>()
    /**
     * Relays each value posted to the private source, so outside code observes liveData while only
     * this class posts.
     */
    val liveData = MediatorLiveData<T>().apply {
        addSource(_liveData) {
            postValue(it)
        }
    }

    final override fun reinitialize() {
        super.reinitialize()
        // Posts the value read right after the reset.
        _liveData.postValue(dependencyInitializer.value)
    }

    final override fun requiredBy(initializer: Initializer): T {
        return super.requiredBy(initializer).apply {
            _liveData.postValue(this)
        }
    }
}
