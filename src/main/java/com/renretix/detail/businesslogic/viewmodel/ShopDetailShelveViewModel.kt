/*
 * Drives a shop shelve screen that shows a paged product list under a search header. After init
 * receives the shelve model, the shop's feature flags are read once; they set sorting, the search
 * bar, the column count and price hiding, and then the header and the first product list are
 * built. Every list build creates a new data source factory and re-points the MediatorLiveData
 * outputs (products, loading, paging state, empty first page, tracking) from the old factory's
 * streams to the new ones, so only the newest list reaches the UI. Sort and search calls go to
 * whichever factory is current. init must be called before anything that reads the header model.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.renretix.baseui.components.paging.model.NetworkState
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.datasource.factory.ShopDetailShelveDataSourceFactory
import com.renretix.detail.businesslogic.extensions.asHeaderUiModel
import com.renretix.detail.businesslogic.extensions.asSectionTabsItems
import com.renretix.detail.businesslogic.extensions.asValueObject
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.manager.interfaces.ShelveDetailFwfManager
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.repository.ShelveSectionsRepository
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManager
import com.renretix.detail.entities.domain.SectionHeaderImage
import com.renretix.detail.entities.domain.SimpleSection
import com.renretix.detail.entities.flags.ShelveDetailFlags
import com.renretix.detail.entities.tracking.TrackingData
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.header.search.SearchHeaderUiModel
import com.renretix.detail.entities.ui.shelve.ShopDetailShelveUiModel
import com.renretix.detail.entities.ui.shelve.SortOptionUiModel
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.cart.CartRepository
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShopDetailShelveViewModel(
    private val shelveSectionsRepository: ShelveSectionsRepository,
    shopDetailExtendedRepository: ShopDetailExtendedRepository,
    shelveDetailFwfManager: ShelveDetailFwfManager,
    trackingManager: ShelveDetailTrackingManager,
    taggedProductLoadedTrackingManager: TaggedProductLoadedTrackingManager,
    private val ageValidationDataSource: AgeValidationDataSource,
    private val cartRepository: CartRepository,
    private val oneClickToAddRepository: OneClickToAddRepository,
    private val shopDetailFwfManager: GenericFwfManager,
) : CommonShelveViewModel(
    shopDetailExtendedRepository,
    trackingManager,
    shelveDetailFwfManager,
    taggedProductLoadedTrackingManager,
    cartRepository,
    oneClickToAddRepository,
    shopDetailFwfManager
) {

    /**
     * Navigation arguments for product and cart screens; only menuProduct, shopId and productGuid
     * must be given, the rest have defaults.
     */
    sealed class UiModel {
        data class ProductDetailNavArg(
            val menuProduct: MenuProduct,
            val shopId: Long,
            val featured: Boolean = false,
            val reorder: Boolean = false,
            val upSelling: Boolean = false,
            val originTracking: String = String.empty(),
            val menuSectionType: ProductClickedSection = ProductClickedSection.MENU,
            val productGuid: String,
            val goToNewProductConfig: Boolean = false,
        ) : UiModel()

        data class CartDetailNavArg(
            val reorder: Boolean = false,
            val fromShopExtended: Boolean = true
        ) : UiModel()
    }

    companion object {
        /**
         * Column counts: 3 when the more-products flag is on, 2 otherwise.
         */
        private const val MORE_PRODUCT_SPAN = 3

        private const val DEFAULT_SPAN = 2

        private const val PAGE_SIZE = 20

        /**
         * The first load is two pages: 40 items by default, or 44 (22 * 2) in more-products mode.
         */
        private const val INITIAL_LOAD_SIZE = PAGE_SIZE * 2

        private const val PAGE_SIZE_MORE = 22

        private const val INITIAL_LOAD_SIZE_MORE = PAGE_SIZE_MORE * 2

        /**
         * Set as the model's originTracking when a tab reloads the list.
         */
        const val HORIZONTAL_MENU = "horizontal_menu"
    }

    /**
     * Set in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentHeaderUiModel: SearchHeaderUiModel
    /**
     * Last chosen sort, re-applied to every new factory so a tab switch keeps it.
     */
    private var currentSortOption: SortOptionUiModel? = null
    /**
     * Latest header image from the repository flow, attached to the header when tabs are built.
     */
    private var currentHeaderImage: SectionHeaderImage? = null
    private var showMoreProducts = false
    /**
     * The current factory, its build job and its sources are kept so the next build can cancel or
     * detach them.
     */
    private var dataSourceFactory: ShopDetailShelveDataSourceFactory? = null
    private var productListJob: Job? = null
    private var productsSource: LiveData<PagedList<ProductUiModel>>? = null
    private var trackingSource: LiveData<TrackingData>? = null

    /**
     * Starts at 2 columns until the flags arrive.
     */
    private val _spanCount = MutableLiveData(DEFAULT_SPAN)
    private val _headerUiModel = MutableLiveData<SearchHeaderUiModel>()
    private val _sortOption = MutableLiveData<SortOptionUiModel>()
    private val _requireSorting = MutableLiveData<Boolean>()
    private val _hideSearchBar = MutableLiveData<Boolean>()
    private val _fwfLoading = MutableLiveData<Boolean>()
    private val _initialLoading = MediatorLiveData<Boolean>()
    private val _emptyFirstPage = MediatorLiveData<Boolean>()
    private val _pagingState = MediatorLiveData<NetworkState>()
    private val _products = MediatorLiveData<PagedList<ProductUiModel>>()
    private val _trackingState = MediatorLiveData<TrackingData>()
    private val _sectionHeaderState = MutableLiveData<SectionHeaderImage>()

    val spanCount: LiveData<Int>
        get() = _spanCount

    val sortOption: LiveData<SortOptionUiModel>
        get() = _sortOption

    val requireSorting: LiveData<Boolean>
        get() = _requireSorting

    val fwfLoading: LiveData<Boolean>
        get() = _fwfLoading

    val loading: LiveData<Boolean>
        get() = _initialLoading

    val headerUiModel: LiveData<SearchHeaderUiModel>
        get() = _headerUiModel

    val hideSearchBar: LiveData<Boolean>
        get() = _hideSearchBar

    val pagingState: LiveData<NetworkState>
        get() = _pagingState

    val products: LiveData<PagedList<ProductUiModel>>
        get() = _products

    val trackingState: LiveData<TrackingData>
        get() = _trackingState

    val emptyFirstPage: LiveData<Boolean>
        get() = _emptyFirstPage

    val sectionHeaderState: LiveData<SectionHeaderImage>
        get() = _sectionHeaderState

    /**
     * Collects header images for the life of the task scope, caching each one and posting it.
     */
    init {
        launchTaskViewModel {
            shopDetailExtendedRepository.sectionHeaderStateFlow.collect {
                currentHeaderImage = it
                _sectionHeaderState.postValue(it)
            }
        }
    }

    /**
     * Mutates the shared header model in place and republishes it; does nothing while model is
     * null.
     */
    private fun allowSorting(value: Boolean) {
        model?.let {
            currentHeaderUiModel.withSort = value
            _headerUiModel.postValue(currentHeaderUiModel)
        }
    }

    /**
     * Entry point: stores the model, builds the header model, then starts the asynchronous flag
     * fetch that builds the header and the list.
     */
    fun init(model: ShopDetailShelveUiModel) {
        this.model = model
        currentHeaderUiModel = model.asHeaderUiModel()
        getFwfValues(model)
    }

    /**
     * If getShop returns null, nothing follows: no flags are applied, the span stays 2 and no list
     * is built.
     */
    private fun getFwfValues(shelveModel: ShopDetailShelveUiModel) {
        viewModelScope.launch {
            shopDetailExtendedRepository.getShop()?.let { shop ->
                shelveDetailFwfManager.getFwfValues(shelveModel, shop.businessType.value).let {
                    // Flags are applied before the header is built, so the posted header already
                    // carries the sort setting.
                    setFlags(it)
                    val hidePrice = it.safeValue(ShelveDetailFlags.SHOP_DETAIL_DISABLEPRICE, false)
                    val showMoreProducts = it.safeValue(ShelveDetailFlags.SECTION_DETAILS_MORE_PRODUCTS, false)
                    // Example: SECTION_DETAILS_MORE_PRODUCTS true gives span 3, and getProductList
                    // then uses pages of 22; a missing flag counts as false.
                    _spanCount.value = if (showMoreProducts) MORE_PRODUCT_SPAN else DEFAULT_SPAN
                    initHeaderViewModel()
                    initProductsList(shelveModel, showMoreProducts, hidePrice)
                }
            }
        }
    }

    /**
     * Changes originTracking on the given model and rebuilds with the stored showMoreProducts and
     * mHidePrice; the flags are not fetched again.
     */
    fun reloadListOnTabsClick(model: ShopDetailShelveUiModel) {
        model.originTracking = HORIZONTAL_MENU
        getProductList(model)
    }

    /**
     * Stores the display flags that every later list build reads.
     */
    fun initProductsList(model: ShopDetailShelveUiModel, showMoreProducts: Boolean, hidePrice: Boolean) {
        mHidePrice = hidePrice
        this.showMoreProducts = showMoreProducts
        getProductList(model)
    }

    fun onCleanSearch() {
        // Clearing search is an empty query sent to the current factory.
        onSearch(String.empty())
    }

    fun showSortDialog() {
        // Publishing the current sort, which may be null, is what opens the sort dialog.
        _sortOption.value = currentSortOption
    }

    /**
     * Without a factory yet, the sort is still remembered and applied when the next factory is
     * built.
     */
    fun onSort(sort: SortOptionUiModel) {
        currentSortOption = sort
        dataSourceFactory?.updateSort(sort.sortingData)
    }

    /**
     * Does nothing before a factory exists, and the query is not kept, so a factory built later
     * starts unfiltered.
     */
    fun onSearch(query: String) {
        dataSourceFactory?.updateQuery(query)
    }

    fun trackSearchClicked() {
        model?.let {
            // Search clicks are tracked only for shelves not opened from search.
            if (!it.fromSearch()) {
                super.trackProductSearchClicked()
            }
        }
    }

    private fun setFlags(fwfValues: Map<ShelveDetailFlags, Boolean>) {
        mNoResultSuggestions = fwfValues.safeValue(ShelveDetailFlags.SHOP_DETAILS_NO_RESULTS_SUGGESTION, false)
        allowSorting(fwfValues.safeValue(ShelveDetailFlags.SHOP_MENU_EXTENDED_SORTING, false))
        _hideSearchBar.value = fwfValues.safeValue(ShelveDetailFlags.SECTION_DETAIL_HIDESEARCHBAR, false)
    }

    private fun getProductList(model: ShopDetailShelveUiModel) {
        // A list still being built for an earlier tab is dropped, so it cannot replace this one.
        productListJob?.cancel()
        productListJob = viewModelScope.launch {
            // The factory gets the model's value object plus the stored display flags and the
            // adult check; isAdultUser suspends on the shop lookup.
            dataSourceFactory = ShopDetailShelveDataSourceFactory(
                model.asValueObject().apply {
                    this.showMoreProducts = this@ShopDetailShelveViewModel.showMoreProducts
                    this.hidePrice = mHidePrice
                    this.isAdultUser = isAdultUser()
                },
                shopDetailExtendedRepository,
                viewModelScope
            )

            // Re-applies the remembered sort to the new factory before its list is created.
            currentSortOption?.let {
                dataSourceFactory?.updateSort(it.sortingData)
            }

            dataSourceFactory?.let {
                // Detaches the old state streams before the new list starts emitting.
                internalInitState(it)

                // Chooses the page sizes: 44 and 22 in more-products mode, 40 and 20 otherwise.
                val (initialLoadSize, pageSize) = if (showMoreProducts)
                    INITIAL_LOAD_SIZE_MORE to PAGE_SIZE_MORE
                else
                    INITIAL_LOAD_SIZE to PAGE_SIZE

                val data = it.pagedList(
                    initialLoadSize,
                    pageSize
                )

                // The previous factory's list is detached first, so a late page of an earlier tab
                // cannot replace the current products.
                _products.safeRemoveSource(productsSource)
                productsSource = data
                _products.observeLiveData(data)
                // The loading output takes only the loading field of each initial-loading state.
                _initialLoading.observeLiveData(initialLoading) { state -> state.loading }
                _pagingState.observeLiveData(networkState)
                _emptyFirstPage.observeLiveData(emptyFirstResult)
            }
        }
    }

    /**
     * The removals must come before initState: they use the stream references that initState then
     * replaces, and done later they would detach the new streams and leave the old ones attached.
     */
    private fun internalInitState(dataSourceFactory: ShopDetailShelveDataSourceFactory) {
        // The previous factory's states and tracking are detached before the new ones are followed.
        _pagingState.safeRemoveSource(networkState)
        _initialLoading.safeRemoveSource(initialLoading)
        _emptyFirstPage.safeRemoveSource(emptyFirstResult)
        _trackingState.safeRemoveSource(trackingSource)
        initState(dataSourceFactory)
        // switchMap follows the trackingData of whichever data source the factory currently holds,
        // so a source replaced on invalidation moves tracking with it.
        val tracking = dataSourceFactory.source.switchMap { it.trackingData }
        trackingSource = tracking
        _trackingState.addSource(tracking) {
            // Search tracking events go to the UI through trackingState; every other event is
            // tracked here.
            if (it.isSearch()) _trackingState.value = it else track(it)
        }
    }

    // Suspends until the sections request launched in the view model task scope delivers its result.
    private suspend fun getShelveSectionsForTabs(): List<SimpleSection> {
        // Bridges the callback-style task launch into this suspend function: the sections request
        // runs in the task scope and resumes the caller with its list.
        return suspendCoroutine { continuation ->
            model?.let {
                launchTaskViewModel {
                    continuation.resume(
                        shelveSectionsRepository.getShelveSectionsByMenuId(
                            it.shopId,
                            it.menuId
                        )
                    )
                }
            }
        }
    }

    /**
     * Shelves not opened from search get section tabs and the cached header image; shelves opened
     * from search get the header without tabs.
     */
    private fun initHeaderViewModel() {
        model?.let {
            launchTaskViewModel {
                val headerUI = currentHeaderUiModel
                if (!it.fromSearch()) {
                    headerUI.tabs = getShelveSectionsForTabs().asSectionTabsItems()
                    headerUI.sectionHeaderImage = currentHeaderImage
                }
                _headerUiModel.postValue(headerUI)
            }
        }
    }

    private suspend fun isAdultUser(): Boolean {
        // Without a shop the user counts as not adult, so false is passed to the factory.
        return shopDetailExtendedRepository.getShop()?.let {
            ageValidationDataSource.isAdultUser(it.country.ageRestriction)
        } ?: false
    }

    /**
     * Forwards every value of a source unchanged; a null source is ignored.
     */
    private fun <D> MediatorLiveData<D>.observeLiveData(data: LiveData<D>?) {
        data?.let { this.addSource(data) { result -> this.value = result } }
    }

    /**
     * Like the helper above, but maps each value with f before setting it.
     */
    private fun <A, B> MediatorLiveData<A>.observeLiveData(data: LiveData<B>?, f: (B) -> A) {
        data?.let { this.addSource(data) { result -> this.value = f(result) } }
    }

    /**
     * Removing a null source is skipped, so a first build with no earlier sources is harmless.
     */
    private fun <A, B> MediatorLiveData<A>.safeRemoveSource(data: LiveData<B>?) {
        data?.let { this.removeSource(data) }
    }

    /**
     * A missing key gives the default; the non-null bound on V makes the !! after containsKey
     * hold.
     */
    private fun <K, V: Any> Map<K, V>.safeValue(key: K, default: V): V {
        return if (this.containsKey(key)) this[key]!! else default
    }

    /**
     * After base cleanup, the paging, loading and empty-first-page sources are detached from their
     * mediators.
     */
    override fun onCleared() {
        super.onCleared()
        _pagingState.safeRemoveSource(networkState)
        _initialLoading.safeRemoveSource(initialLoading)
        _emptyFirstPage.safeRemoveSource(emptyFirstResult)
    }
}
