/*
 * Builds a CombinedLiveData from two sources and a combine function over non-null values. JvmName
 * fixes the Java facade class name.
 */
@file:JvmName("CombinedLiveDataKt")

package com.renretix.servicecore.livedata

import androidx.lifecycle.LiveData

fun <T, K, S> combinedLiveData(source1: LiveData<T>, source2: LiveData<K>, combine: (T, K) -> S): CombinedLiveData<T, K, S> {
    return CombinedLiveData(source1, source2, combine)
}
