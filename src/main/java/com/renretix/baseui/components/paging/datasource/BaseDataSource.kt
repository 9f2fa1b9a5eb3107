package com.renretix.baseui.components.paging.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renretix.baseui.components.paging.model.NetworkState

/**
 * A paged list's source that loads pages forward, page by page, through [executeSearchQuery] with
 * the request value object [VO]. It reports the state of the first load ([initialLoading]), of the
 * later pages ([networkState]) and whether the first page came back empty ([emptyFirstResult]).
 */
abstract class BaseDataSource<K : Any, VO, V : Any> : PageKeyedDataSource<K, V>() {

    val networkState = MutableLiveData<NetworkState>()
    val initialLoading = MutableLiveData<NetworkState>()
    val emptyFirstResult = MutableLiveData<Boolean>()

    /** Loads [max] items from [offset] and hands them on with the key of the next page. */
    abstract fun executeSearchQuery(request: VO, offset: Int, max: Int, callback: (nextKey: K, data: List<V>) -> Unit)

    override fun loadInitial(params: LoadInitialParams<K>, callback: LoadInitialCallback<K, V>) = Unit

    override fun loadAfter(params: LoadParams<K>, callback: LoadCallback<K, V>) = Unit

    /** Pages load forward only. */
    override fun loadBefore(params: LoadParams<K>, callback: LoadCallback<K, V>) = Unit

    /** Drops the loaded pages, so the list loads again from the first page. */
    fun refresh() = invalidate()

    companion object {
        /** The next key of the last page: no page follows. */
        const val KEY_END_OF_PAGE = -1
    }
}
