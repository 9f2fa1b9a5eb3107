package com.renretix.baseui.components.paging.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.renretix.baseui.components.paging.datasource.BaseDataSource
import com.renretix.baseui.components.paging.datasource.factory.BaseDataSourceFactory
import com.renretix.baseui.components.paging.model.NetworkState

/**
 * A view model showing a paged list: it builds the list from a data source factory and follows the
 * loading states of whichever source the factory holds ([initState]).
 */
abstract class BasePagedViewModel : ViewModel() {

    @get:JvmName("networkStateLiveData")
    var networkState: LiveData<NetworkState>? = null
        private set
    var initialLoading: LiveData<NetworkState>? = null
        private set
    var emptyFirstResult: LiveData<Boolean>? = null
        private set

    fun getNetworkState(): LiveData<NetworkState>? = networkState

    /** Follows the states of the factory's current source (a refresh makes a new one). */
    protected fun <K : Any, V : Any, D : BaseDataSource<K, *, V>> initState(factory: BaseDataSourceFactory<K, V, D>) {
        networkState = factory.source.switchMap { it.networkState }
        initialLoading = factory.source.switchMap { it.initialLoading }
        emptyFirstResult = factory.source.switchMap { it.emptyFirstResult }
    }

    /** The paged list of [factory]'s items: [initialLoadSize] first, then pages of [pageSize]. */
    fun <K : Any, V : Any> pagedList(factory: DataSource.Factory<K, V>, initialLoadSize: Int, pageSize: Int): LiveData<PagedList<V>> =
        LivePagedListBuilder(
            factory,
            PagedList.Config.Builder()
                .setInitialLoadSizeHint(initialLoadSize)
                .setPageSize(pageSize)
                .setEnablePlaceholders(false)
                .build()
        ).build()

    /**
     * The paged list of [dataSourceFactory]'s items, each loaded page mapped whole by [mapper]: pages of [pageSize],
     * at most [maxSize] items kept (the prefetch distance is the largest that size allows).
     */
    fun <T : Any, R : Any> getMappedPagedListByPage(
        dataSourceFactory: DataSource.Factory<Int, T>,
        maxSize: Int,
        pageSize: Int,
        mapper: (List<T>) -> List<R>
    ): LiveData<PagedList<R>> =
        LivePagedListBuilder(
            dataSourceFactory.mapByPage(mapper),
            PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .setPrefetchDistance(((maxSize - pageSize) / 2).coerceAtLeast(1))
                .setMaxSize(maxSize)
                .setEnablePlaceholders(false)
                .build()
        ).build()

    @JvmName("factoryPagedList")
    fun <K : Any, V : Any> DataSource.Factory<K, V>.pagedList(initialLoadSize: Int, pageSize: Int): LiveData<PagedList<V>> =
        pagedList(this, initialLoadSize, pageSize)
}
