/*
 * Base paging factory: subclasses get a coroutine scope and can publish the data source type D
 * through mSource, which observers read through the read-only source.
 */
package com.renretix.baseui.components.paging.datasource.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope

abstract class BaseDataSourceFactory<K : Any, V : Any, D>(
    protected val scope: CoroutineScope
) : DataSource.Factory<K, V>() {
    protected val mSource = MutableLiveData<D>()
    val source: LiveData<D>
        get() {
            return mSource
        }
}
