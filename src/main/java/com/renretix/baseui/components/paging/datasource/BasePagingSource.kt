package com.renretix.baseui.components.paging.datasource

import androidx.paging.PageKeyedDataSource
import com.renretix.baseui.components.paging.model.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A paged list's source keyed by offset whose pages load in [scope] through the suspending [load]. A page answers
 * with its items and the next offset ([LoadResult.Page.nextPage]; with autoIncrement, the offset after its items);
 * no next offset, or an error, ends the list.
 */
abstract class BasePagingSource<V : Any>(
    protected val scope: CoroutineScope
) : PageKeyedDataSource<Int, V>() {

    /** Loads [pageSize] items from [offset]. */
    abstract suspend fun load(offset: Int, pageSize: Int): LoadResult<V>

    /** The offset of the page after [items] loaded from [offset]; null when that page came back empty. */
    protected fun getNextKey(items: List<*>, pageSize: Int, offset: Int): Int? =
        if (items.isEmpty()) null else offset + pageSize

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, V>) {
        scope.launch {
            when (val result = load(FIRST_OFFSET, params.requestedLoadSize)) {
                is LoadResult.Page -> callback.onResult(result.values, null, result.nextKey(FIRST_OFFSET))
                is LoadResult.Error -> callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, V>) {
        scope.launch {
            when (val result = load(params.key, params.requestedLoadSize)) {
                is LoadResult.Page -> callback.onResult(result.values, result.nextKey(params.key))
                is LoadResult.Error -> callback.onResult(emptyList(), null)
            }
        }
    }

    /** Pages load forward only. */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, V>) = Unit

    private fun LoadResult.Page<V>.nextKey(offset: Int): Int? =
        if (autoIncrement) values.takeIf { it.isNotEmpty() }?.let { offset + it.size } else nextPage

    companion object {
        private const val FIRST_OFFSET = 0
    }
}
