/*
 * Keeps a LiveData of location states that callers update through changeState. Because postValue
 * is used, updates can come from any thread, and only the last value posted before the main thread
 * runs is delivered.
 */
package com.renretix.location.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LocationStateFlow {
    private val _locationState: MutableLiveData<LocationState> = MutableLiveData()
    val locationState: LiveData<LocationState> by lazy { _locationState }

    fun changeState(locationState: LocationState) {
        _locationState.postValue(locationState)
    }

    sealed class LocationState {
        object Loading : LocationState()
        object FailNoPermission : LocationState()
        object FailNotAvailable : LocationState()
    }
}
