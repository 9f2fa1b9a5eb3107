/*
 * Emits the merge of the latest values from two LiveData sources, but only once each source has
 * delivered a value through its observer since construction. After that, every change from either
 * side is merged again with the other side's latest value.
 */
package com.renretix.servicecore.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class MergedLiveData<T, K, S>(source1: LiveData<T>, source2: LiveData<K>,
                              private val merge: (T?, K?) -> S?) : MediatorLiveData<S>() {
    @Volatile
    private var executedSource1 = AtomicBoolean(false)
    @Volatile
    private var executedSource2 = AtomicBoolean(false)

    /**
     * Seeded from the sources' current values, but these are not merged until both observers fire,
     * because both flags start false.
     */
    private var data1: T? = source1.value
    private var data2: K? = source2.value

    init {
        super.addSource(source1, object : Observer<T> {
            override fun onChanged(o: T) {
                data1 = o
                executedSource1.set(true)
                executeMerged()
            }
        })

        super.addSource(source2, object : Observer<K> {
            override fun onChanged(o: K) {
                data2 = o
                executedSource2.set(true)
                executeMerged()
            }
        })
    }

    @Synchronized
    private fun executeMerged() {
        if (executedSource1.get() && executedSource2.get()) {
            value = merge(data1, data2)
        }
    }

    /**
     * Throws so that no source can be added or removed from outside. The init block calls
     * super.addSource to get past this override.
     */
    override fun <T> addSource(source: LiveData<T>, onChanged: Observer<in T>) {
        throw UnsupportedOperationException()
    }

    override fun <T> removeSource(toRemote: LiveData<T>) {
        throw UnsupportedOperationException()
    }
}
