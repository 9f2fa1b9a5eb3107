package com.renretix.servicecore.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits combine(value1, value2) once both sources have delivered a value; later changes from
 * either source re-emit with the other's last value.
 */
class CombinedLiveData<T, K, S>(
    source1: LiveData<T>,
    source2: LiveData<K>,
    private val combine: (T, K) -> S
) : MediatorLiveData<S>() {
    private var data1: T? = null
    private var data2: K? = null
    private var delivered1 = false
    private var delivered2 = false

    init {
        addSource(source1) {
            data1 = it
            delivered1 = true
            emitCombined()
        }
        addSource(source2) {
            data2 = it
            delivered2 = true
            emitCombined()
        }
    }

    // Both flags set means each data field holds a value its source delivered, null included.
    @Suppress("UNCHECKED_CAST")
    private fun emitCombined() {
        if (delivered1 && delivered2) {
            value = combine(data1 as T, data2 as K)
        }
    }
}
