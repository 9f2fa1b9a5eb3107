/*
 * Loads second-layer categories page by page for a PageKeyedDataSource, using the query held in
 * secondLayerVo. Call addValueObject before loading, or the default SecondLayerVo is used. Both
 * loadInitial and loadAfter call executeSearchQuery, which asks the repository for one page, turns
 * the categories into UI models and computes the next offset key. Loading and failure states are
 * posted to the inherited state holders.
 */
package com.renretix.detail.businesslogic.datasource

import androidx.paging.PageKeyedDataSource

import com.renretix.baseui.components.paging.datasource.BaseDataSource
import com.renretix.baseui.components.paging.model.NetworkState
import com.renretix.detail.businesslogic.extensions.asNetworkModel
import com.renretix.detail.businesslogic.extensions.asUiModel
import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import com.renretix.detail.entities.network.response.GetSecondLayerCategoriesResult
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.vo.SecondLayerVo
import com.renretix.models.errors.ConnectionError

/**
 * DataSource for second layer with pagination.
 *
 */
class SecondLayerDataSource (
    private val repository: SecondLayerRepository
) : BaseDataSource<Int, SecondLayerVo, BaseCategoryUiModel>() {

    /**
     * Holds the query for every load until addValueObject replaces it. Each load reads whatever
     * value is current when it starts.
     */
    private var secondLayerVo: SecondLayerVo = SecondLayerVo()

    /**
     * Set the SecondLayerVo
     */
    fun addValueObject(vo: SecondLayerVo) {
        secondLayerVo = vo
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, BaseCategoryUiModel>) {
        super.loadAfter(params, callback)

        // The key is the offset that executeSearchQuery returned as nextKey for the previous page.
        val offset: Int = params.key

        networkState.postValue(NetworkState.LOADING)
        executeSearchQuery(secondLayerVo, offset, params.requestedLoadSize) { nextKey: Int, result: List<BaseCategoryUiModel> ->
            networkState.postValue(NetworkState.LOADED)
            callback.onResult(result, nextKey)
        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, BaseCategoryUiModel>) {
        super.loadInitial(params, callback)

        initialLoading.postValue(NetworkState.LOADING)
        executeSearchQuery(secondLayerVo, 0, params.requestedLoadSize) { nextKey: Int, result: List<BaseCategoryUiModel> ->
            initialLoading.postValue(NetworkState.LOADED)
            // This is true when the very first page holds no categories.
            emptyFirstResult.postValue(result.isEmpty())
            // The previous key is null because nothing comes before the first page.
            callback.onResult(result, null, nextKey)
        }
    }

    /**
     * Next key example: with offset 20, max 20 and total 50, 20 is not above 50, so the next key
     * is 40. With offset 60 and total 50, the next key is KEY_END_OF_PAGE. When offset equals
     * total, the next key is still offset + max. On error, only FAILED is posted and the paging
     * callback is not called.
     */
    override fun executeSearchQuery(request: SecondLayerVo, offset: Int, max: Int, callback: (nextKey: Int, data: List<BaseCategoryUiModel>) -> Unit) {
        repository.getSecondLayerCategories(
            request.asNetworkModel(offset, max),
            success = { response: GetSecondLayerCategoriesResult ->
                val nextKey: Int = if (offset > response.total) KEY_END_OF_PAGE else (offset + max)
                callback.invoke(
                    nextKey,
                    response.categories.asUiModel(request.menuId, request.shopId)
                )
            },
            error = { _: Throwable, _: ConnectionError, _: Boolean ->
                networkState.postValue(NetworkState.FAILED)
            }
        )
    }
}
