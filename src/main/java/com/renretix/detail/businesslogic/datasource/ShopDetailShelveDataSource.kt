/*
 * Pages a shop shelf's products from ShopDetailExtendedRepository by integer key and turns each
 * finished load into analytics events. loadInitial starts at key 0, and loadAfter continues with
 * the key the repository returned. Both go through executeSearchQuery, which calls the repository,
 * adds the page size to totalProduct, and runs trackSuccess or trackFailed before handing the page
 * to Paging. The shelf's query, sort and flags come from the value object set by addValueObject,
 * which has to happen before the first load. The analytics events leave through trackingData.
 */
package com.renretix.detail.businesslogic.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renretix.baseui.components.paging.datasource.BaseDataSource
import com.renretix.baseui.components.paging.model.NetworkState
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.entities.tracking.TrackingData
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.vo.ShopDetailShelveVo

internal class ShopDetailShelveDataSource(
    private val shopDetailExtendedRepository: ShopDetailExtendedRepository
) : BaseDataSource<Int, ShopDetailShelveVo, ProductUiModel>() {

    /**
     * Sum of items in every successful page since the last addValueObject. It is updated before
     * tracking runs, so after pages of 20 and 15 the second page's Paging event reports 35.
     */
    private var totalProduct = 0
    /**
     * Replaced by addValueObject. The factory passes in the same instance that it later mutates,
     * so query and sort changes made there are visible here.
     */
    private var valueObject = ShopDetailShelveVo()
    /**
     * Analytics sink. postValue keeps only the latest pending value, so when one load posts
     * several events before the main thread runs, observers may see only the last one.
     */
    private val _trackingData = MutableLiveData<TrackingData>()
    val trackingData: LiveData<TrackingData> = _trackingData

    /**
     * Resets the running count so tracking numbers start again from zero for the new request.
     */
    fun addValueObject(vo: ShopDetailShelveVo) {
        this.valueObject = vo
        totalProduct = 0
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProductUiModel>
    ) {
        super.loadInitial(params, callback)
        // The initial loading state is only reported when the value object is not in its init
        // state. The same check guards the LOADED post and emptyFirstResult below.
        notifyInitialLoading(valueObject.isInit(), NetworkState.LOADING)
        executeSearchQuery(valueObject, INIT_PAGE, params.requestedLoadSize) { nextIndex, result ->
            if (!valueObject.isInit()) {
                emptyFirstResult.postValue(result.isEmpty())
            }
            notifyInitialLoading(valueObject.isInit(), NetworkState.LOADED)
            // There is no previous key, since loading always starts at INIT_PAGE. nextIndex is
            // KEY_END_OF_PAGE after a failed request.
            callback.onResult(
                result,
                null,
                nextIndex
            )
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductUiModel>
    ) {
        super.loadAfter(params, callback)
        // The key is whatever the previous load returned. A negative value such as KEY_END_OF_PAGE
        // makes executeSearchQuery skip the repository and return an empty page.
        val currentPage = params.key
        networkState.postValue(NetworkState.LOADING)
        executeSearchQuery(valueObject, currentPage, params.requestedLoadSize) { nextIndex, result ->
            networkState.postValue(NetworkState.LOADED)
            callback.onResult(result, nextIndex)
        }
    }

    private fun notifyInitialLoading(isInit: Boolean, state: NetworkState) {
        if (!isInit) {
            initialLoading.postValue(state)
        }
    }

    override fun executeSearchQuery(
        request: ShopDetailShelveVo,
        offSet: Int,
        batchSize: Int,
        callback: (key: Int, result: List<ProductUiModel>) -> Unit
    ) {
        if (offSet >= 0){
            networkState.postValue(NetworkState.LOADING)
            shopDetailExtendedRepository.executeSearch(
                request, offSet, batchSize,
                {
                    nextKey: Int, data: List<ProductUiModel> ->
                    totalProduct += data.size
                    networkState.postValue(NetworkState.LOADED)
                    trackSuccess(request, offSet, batchSize, data)
                    callback(nextKey, data)
                },
                {
                    // A failure still completes the Paging callback, with an empty list and
                    // KEY_END_OF_PAGE, so later loadAfter calls with that key do not reach the
                    // repository.
                    networkState.postValue(NetworkState.FAILED)
                    trackFailed(request, offSet, batchSize)
                    callback(KEY_END_OF_PAGE, listOf())
                }
            )
        } else {
            networkState.postValue(NetworkState.LOADED)
            callback(KEY_END_OF_PAGE, listOf())
        }
    }

    /**
     * On key 0 this can post up to three events: section detail when the object is loaded and not
     * from search, sorting when a sort is set, and search success or failure when a query is set.
     * Any key above 0 posts a Paging event instead. On key 0 for a fresh source, totalProduct
     * equals payload.size, because addValueObject just reset it.
     */
    private fun trackSuccess(
        valueObject: ShopDetailShelveVo,
        offSet: Int,
        batchSize: Int,
        payload: List<ProductUiModel>
    ) {
        //START OF PAGE
        if (offSet == INIT_PAGE) {
            if (valueObject.loaded && !valueObject.fromSearch()) {
                //SECTION DETAIL
                val sectionDetailLoaded = TrackingData.SectionDetailLoaded(
                    showingTotalProducts = totalProduct, serverTotalProducts = payload.size,
                    productsLoaded = trackCampaignsData(payload, SECTION_DETAIL)
                )
                _trackingData.postValue(sectionDetailLoaded)
            }
        }
        //START OF PAGE
        if (offSet == INIT_PAGE && valueObject.sortingData.isNotEmpty()) {
            //SORT APPLIED
            val sortingUpdated = TrackingData.SortingUpdated(
                totalProduct, payload.size,
                valueObject.query,
                valueObject.sortingData
            )
            _trackingData.postValue(sortingUpdated)
        }
        //START OF PAGE
        if (offSet == INIT_PAGE && valueObject.query.isNotEmpty()) {
            //SEARCH
            if (payload.isEmpty()) {
                //SEARCH FAILED
                val searchFailed = TrackingData.SearchFailed(
                    shopItemsQuantity = totalProduct,
                    productSearched = valueObject.query,
                    searchIsSuggested = false,
                    searchIsOrganic = true
                )
                _trackingData.postValue(searchFailed)
            } else {
                //SEARCH SUCCESS
                val searchSuccess = TrackingData.SearchSuccess(
                    shopItemsQuantity = payload.size, productSearched = valueObject.query,
                    searchIsSuggested = false, searchIsOrganic = true,
                    selectedSorting = valueObject.sortingData,
                    productsLoaded = trackCampaignsData(payload, SEARCH),
                    productSku = getProductsIds(payload)
                )
                _trackingData.postValue(searchSuccess)
            }
        }
        //TO CONTINUE WITH PAGING OR SORT WITHOUT USING PRODUCT SEARCH
        if (offSet > 0) {
            // currentPage is the raw key, serverCount is the running total, and showingItems is
            // only this page's size.
            val paging = TrackingData.Paging(
                currentPage = offSet, serverCount = totalProduct, showingItems = payload.size,
                textSearched = valueObject.query, pageSize = batchSize
            )
            _trackingData.postValue(paging)
        }
    }

    private fun getProductsIds(payload: List<ProductUiModel>): String {
        // Keeps at most the first 50 ids, joined with the default ", " separator, so ids 7, 9 and
        // 12 give "7, 9, 12".
        return payload.map { it.id }.take(MAX_SEARCH_SUCCESS_IDS).joinToString()
    }

    private fun trackFailed(
        valueObject: ShopDetailShelveVo,
        offSet: Int,
        batchSize: Int
    ) {
        // Only searches are reported on failure. totalProduct here counts only the pages that
        // loaded before the error.
        if (valueObject.query.isNotEmpty()) {
            //SEARCH FAILED
            val searchFailed = TrackingData.SearchFailed(
                shopItemsQuantity = totalProduct,
                productSearched = valueObject.query,
                searchIsSuggested = false,
                searchIsOrganic = true
            )
            _trackingData.postValue(searchFailed)
        }
    }

    private fun trackCampaignsData(
        payload: List<ProductUiModel>,
        origin: String
    ): TrackingData.CampaignsProductsLoaded? {
        // Returns null for an empty page, so the event carries no product block. Otherwise each
        // product's menuProduct is tagged with the given origin.
        return if (payload.isNotEmpty()) {
            val menuProducts = payload.map {
                it.menuProduct
            }
            TrackingData.CampaignsProductsLoaded(menuProducts, origin)
        } else {
            return null
        }
    }

    companion object {
        private const val INIT_PAGE = 0
        private const val KEY_END_OF_PAGE = -1
        private const val SEARCH = "search"
        private const val SECTION_DETAIL = "section_details"
        private const val MAX_SEARCH_SUCCESS_IDS = 50
    }
}
