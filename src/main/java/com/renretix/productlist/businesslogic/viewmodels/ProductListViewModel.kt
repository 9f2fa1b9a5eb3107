/*
 * Drives a product list screen. init stores the UI model, builds a paged data source factory whose
 * items are mapped to UI models, and derives the header from the factory's current source. It then
 * posts one UI event: the header fetched by id, Finish when that lookup returns null, or a
 * placeholder for deep link entries. Product clicks are tracked before a detail event is posted.
 * products and header stay null until init runs.
 */
package com.renretix.productlist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.renretix.baseui.components.paging.viewmodel.BasePagedViewModel
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.productlist.businesslogic.datasource.factory.ProductListDataSourceFactory
import com.renretix.productlist.businesslogic.datasource.ProductListDataSource
import com.renretix.productlist.businesslogic.entities.ProductItem
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.managers.ProductListTrackingManager
import com.renretix.productlist.businesslogic.managers.ProductMapperManager
import com.renretix.productlist.businesslogic.usecase.FindProductListById
import com.renretix.productlist.extensions.asHeaderUiModel
import com.renretix.productlist.extensions.asRequest
import com.renretix.productlist.extensions.asTracking
import com.renretix.productlist.services.repositories.ProductListRepository
import com.renretix.productlist.view.uimodels.BaseItemUiModel
import com.renretix.productlist.view.uimodels.HeaderUiModel
import com.renretix.productlist.view.uimodels.ProductListItemUiModel
import com.renretix.productlist.view.uimodels.ProductListUiEvent
import com.renretix.productlist.view.uimodels.ProductListUiModel

import kotlinx.coroutines.launch

internal class ProductListViewModel(
    private val productMapperManager: ProductMapperManager,
    private val findProductListById: FindProductListById,
    private val productListRepository: ProductListRepository,
    private val trackingManager: ProductListTrackingManager
) : BasePagedViewModel() {

    /**
     * Kept so observeHeader can reach the factory's source; each init call replaces it.
     */
    private var dataSourceFactory: ProductListDataSourceFactory? = null

    internal var header: LiveData<HeaderUiModel>? = null
    /**
     * Stored by init so click tracking can read the deep link flag later.
     */
    private var model: ProductListUiModel? = null
    internal var products: LiveData<PagedList<BaseItemUiModel>>? = null

    /**
     * Screen and navigation events; the view reads them through the read-only uiEvent.
     */
    private val _uiEvent = MutableLiveData<ProductListUiEvent>()
    val uiEvent: LiveData<ProductListUiEvent> get() = _uiEvent

    private fun initPagingComponent(model: ProductListUiModel) {
        val dataSourceFactory = ProductListDataSourceFactory(
            model.asRequest(),
            productListRepository,
            trackingManager,
            this.viewModelScope
        )
        this.dataSourceFactory = dataSourceFactory

        // maxSize works out to 20 * 2 = 40 items, loaded in pages of 20.
        products = getMappedPagedListByPage<ProductListItem, BaseItemUiModel>(
            dataSourceFactory = dataSourceFactory,
            maxSize = INITIAL_LOAD_SIZE * 2,
            pageSize = PAGE_SIZE,
        ) {
            // Each loaded ProductListItem is converted to a BaseItemUiModel by the mapper manager.
            productMapperManager.asUiModel(it)
        }

        // Runs after the factory is stored just above, so checkNotNull passes; this assigns the
        // header LiveData.
        checkNotNull(this.dataSourceFactory).observeHeader()
    }

    private fun initUi(model: ProductListUiModel) {
        // Lists opened normally load their header by id in a coroutine. Deep link entries skip the
        // lookup and get a placeholder for their business type.
        when {
            model.fromDeepLink.not() -> {
                viewModelScope.launch {
                    // When the lookup yields null, Finish is posted instead of a header.
                    findProductListById.invoke(model.id)?.let {
                        _uiEvent.value = ProductListUiEvent.Header(it.asHeaderUiModel())
                    } ?: kotlin.run {
                        _uiEvent.value = ProductListUiEvent.Finish
                    }
                }
            }
            else -> _uiEvent.value = ProductListUiEvent.PlaceHolder(model.businessType)
        }
    }

    private fun ProductListDataSourceFactory.observeHeader() {
        // Only ProductListDataSource exposes a header; other sources yield an empty LiveData
        header = source.switchMap {
            when (it) {
                is ProductListDataSource -> it.header.map { header ->
                    header.asHeaderUiModel()
                }
                else -> MutableLiveData()
            }
        }
    }

    /**
     * Call this before observing products or header. Calling it again builds a fresh factory and
     * replaces both references.
     */
    fun init(model: ProductListUiModel) {
        this.model = model

        initPagingComponent(model)
        initUi(model)
    }

    fun onProductClick(item: ProductListItemUiModel<ProductListItem>) {
        // Tracking runs before ProductDetail is posted, so the click is recorded before navigation
        // is requested.
        viewModelScope.launch {
            trackProductClick(item)

            _uiEvent.value = ProductListUiEvent.ProductDetail(item.id, item.shopId)
        }
    }

    private fun trackProductClick(item: ProductListItemUiModel<ProductListItem>) {
        // Expects the item's data to be a ProductItem; any other ProductListItem throws
        // ClassCastException here.
        val data = item.data as ProductItem
        val productClicked = data.asTracking()
        // Deep link lists count as banner clicks and all others as swim lane clicks. For example,
        // fromDeepLink true gives product_list_banner.
        val dialogTrackingType = if (model?.fromDeepLink.toNotNullable()) {
            PRODUCT_LIST_BANNER
        } else {
            PRODUCT_LIST_SWIMLANE
        }

        // The click location and the item's list position override those values in the converted
        // tracking data.
        trackingManager.trackProductClick(
            productClicked.copy(
                clickLocation = dialogTrackingType,
                productIndex = item.position
            )
        )
        // The product choice opened event reports the same origin string as the click.
        trackingManager.trackProductChoiceOpened(
            productListOrigin = dialogTrackingType
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val INITIAL_LOAD_SIZE = 20
        private const val PRODUCT_LIST_SWIMLANE = "product_list_swimlane"
        private const val PRODUCT_LIST_BANNER = "product_list_banner"
    }
}
