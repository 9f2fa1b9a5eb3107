/*
 * Builds a MergedLiveData; merge receives nullable values and may return null.
 */
@file:JvmName("MergedLiveDataKt")

package com.renretix.servicecore.livedata

import androidx.lifecycle.LiveData

fun <T, K, S> mergedLiveData(source1: LiveData<T>, source2: LiveData<K>, merged: (T?, K?) -> S?): MergedLiveData<T, K, S> {
    return MergedLiveData(source1, source2, merged)
}
