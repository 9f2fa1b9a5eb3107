/*
 * Shared base for shelve screens that turns screen events into analytics calls and navigation
 * events on ui. Subclasses set the nullable model and feed TrackingData to track(), which
 * dispatches each event subtype to a private helper. Most helpers and onProductClicked read model
 * and silently do nothing while it is null. Product clicks and paging events first fetch the shop
 * through a suspending repository call inside viewModelScope, so those events are reported later
 * than the click that caused them. The productSearchClickedTracked flag links search tracking
 * together: a search click is reported once, and that report is enabled again only after a search
 * success or failure is tracked.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renretix.baseui.components.paging.viewmodel.BasePagedViewModel
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.manager.interfaces.ShelveDetailFwfManager
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManager
import com.renretix.detail.businesslogic.viewmodel.ShopDetailShelveViewModel.UiModel
import com.renretix.detail.entities.enums.SectionClickPlace
import com.renretix.detail.entities.tracking.TaggedProductsLoadedTrackingDataItem
import com.renretix.detail.entities.tracking.TrackingData
import com.renretix.detail.entities.tracking.TrackingData.CampaignsProductsLoaded
import com.renretix.detail.entities.tracking.TrackingData.Paging
import com.renretix.detail.entities.tracking.TrackingData.SearchFailed
import com.renretix.detail.entities.tracking.TrackingData.SearchLoaded
import com.renretix.detail.entities.tracking.TrackingData.SearchSuccess
import com.renretix.detail.entities.tracking.TrackingData.SectionDetailLoaded
import com.renretix.detail.entities.tracking.TrackingData.SortingUpdated
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.header.tabs.HeaderTabsUiModel
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.detail.entities.ui.shelve.ShopDetailShelveUiModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags
import com.renretix.models.cart.CartRepository
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.beforePriceCampaign
import com.renretix.models.models.shopping.product.chainPromotionCampaign
import com.renretix.models.models.shopping.product.discountCampaign
import com.renretix.models.models.shopping.product.freeShippingFeeCampaign
import com.renretix.models.models.shopping.product.xxYCampaign
import kotlinx.coroutines.launch

/**
 * This view model is a mash up with common logic from shop detail and darkstore shelve.
 */
abstract class CommonShelveViewModel(
    protected val shopDetailExtendedRepository: ShopDetailExtendedRepository,
    private val trackingManager: ShelveDetailTrackingManager,
    protected val shelveDetailFwfManager: ShelveDetailFwfManager,
    private val taggedProductLoadedTrackingManager: TaggedProductLoadedTrackingManager,
    private val cartRepository: CartRepository,
    private val oneClickRepository: OneClickToAddRepository,
    private val shopDetailFwfManager: GenericFwfManager,
) : BasePagedViewModel(), PeyaKoinComponent {
    /**
     * Screen state provided by subclasses. Each helper that reads it checks it with ?.let, so an
     * event arriving before it is set is dropped rather than failing.
     */
    protected var model: ShopDetailShelveUiModel? = null
    /**
     * Set by trackProductSearchClicked and cleared by the search success and failure trackers.
     * Together these steps limit search-click reports to one per search attempt.
     */
    private var productSearchClickedTracked = false

    /**
     * Written with value in onCartClicked and with postValue in onProductClicked. Observers
     * receive navigation arguments only through the read-only ui property.
     */
    private val _ui = MutableLiveData<UiModel>()
    val ui: LiveData<UiModel>
        get() = _ui

    /**
     * Resolved through the PeyaKoinComponent inject delegate rather than the constructor. Only
     * trackTaggedProductsLoaded reads it.
     */
    private val tagsHelper: TagsHelper by inject()

    /**
     * A product that has options gets an empty guid, and the cart is not read in that case.
     * Otherwise the result is the guid of the first cart product with the same id. Because the
     * return type is String, a missing cart state or a missing product still yields a non-null
     * value.
     */
    private suspend fun obtainProductGuid(productId: Long, shopId: Long): String {
        return if (oneClickRepository.productHasOptions(productId = productId, shopId = shopId)) {
            String.empty()
        } else {
            val cartState = cartRepository.getCartStateWithItems()
            // If the same id appears more than once in the cart, the first match wins. A null cart
            // state or null product list gives null here.
            val shopProduct = cartState?.products?.firstOrNull { it.id == productId }

            shopProduct?.guid.toNotNullable()
        }
    }

    /**
     * Reports the section as SEARCH when the model came from a search, otherwise as
     * SECTION_DETAILS. Nothing is sent while model is null.
     */
    private fun trackCartClicked() {
        model?.let { model ->
            val clickedSection = if (model.fromSearch()) ProductClickedSection.SEARCH else ProductClickedSection.SECTION_DETAILS

            this.model?.let {
                trackingManager.trackCartClicked(shopId = it.shopId.toString(), productClickedSection = clickedSection)
            }
        }
    }

    /**
     * Runs as a coroutine in viewModelScope, so the event is sent only after getShop returns. The
     * event is dropped if the shop or the model is null. origin is sent as clickLocation and
     * defaults to an empty string. The search fields are fixed: organic equals fromSearch, and the
     * searched text is empty.
     */
    private fun trackProductClicked(product: ProductUiModel, isDarkstore: Boolean = false, isDiscount: Boolean = false, origin: String = String.empty()) {
        viewModelScope.launch {
            shopDetailExtendedRepository.getShop()?.let { shop ->
                model?.let { model ->
                    val clickedSection = if (model.fromSearch()) ProductClickedSection.SEARCH else ProductClickedSection.SECTION_DETAILS

                    trackingManager.trackProductClicked(
                        shop = shop,
                        productModel = product,
                        productClickedSection = clickedSection,
                        upsellingItem = false,
                        sectionHasPhoto = false,
                        searchIsSuggested = false,
                        searchIsOrganic = model.fromSearch(),
                        productSearched = String.empty(),
                        clickLocation = origin
                    )
                }
            }
        }
    }

    /**
     * Combines the model's shop and section fields with the counts and query carried by the
     * failure event. The suggestion result and suggested products are passed through unchanged.
     */
    private fun trackProductSearchFailed(
        data: SearchFailed,
        suggestedResult: LocalSuggestionUiModel?,
        productsSuggested: List<ProductUiModel>?,
    ) {
        model?.let { shelveModel ->
            val clickedSection = if (shelveModel.fromSearch()) ProductClickedSection.SEARCH else ProductClickedSection.SECTION_DETAILS

            trackingManager.trackProductSearchFailed(
                shopId = shelveModel.shopId.toString(),
                isDarkStore = shelveModel.isDarkstore,
                businessType = shelveModel.businessType,
                sectionName = shelveModel.simpleMenuSection.name,
                shopItemsQuantity = data.shopItemsQuantity,
                productCategoryIndex = shelveModel.categoryIndex,
                productSearched = data.productSearched,
                searchIsSuggested = data.searchIsSuggested,
                searchIsOrganic = data.searchIsOrganic,
                productSection = clickedSection,
                suggestedResult = suggestedResult,
                productsSuggested = productsSuggested,
            )
        }

        // This runs outside the model check, so a failed search re-enables search-click tracking
        // even when model is null.
        productSearchClickedTracked = false
    }

    /**
     * The shop id comes from the event, not from the model, but the model must still be non-null
     * for anything to be sent.
     */
    private fun trackProductSearchLoaded(data: SearchLoaded) {
        model?.let {
            trackingManager.trackProductSearchLoaded(
                shopId = data.shopId.toString(),
                isDarkStore = it.isDarkstore,
                businessType = it.businessType,
                suggestedSearchList = data.suggestedSearchList,
                organic = data.organic
            )
        }
    }

    /**
     * Like the failure tracker, but it also sends the selected sorting, the section origin and the
     * product sku from the event.
     */
    private fun trackProductSearchSuccess(data: SearchSuccess, suggestedResult: LocalSuggestionUiModel?) {
        model?.let { shelveUiModel ->
            val clickedSection = if (shelveUiModel.fromSearch()) ProductClickedSection.SEARCH else ProductClickedSection.SECTION_DETAILS
            trackingManager.trackProductSearchSuccess(
                shopId = shelveUiModel.shopId.toString(),
                isDarkStore = shelveUiModel.isDarkstore,
                businessType = shelveUiModel.businessType,
                sectionName = shelveUiModel.simpleMenuSection.name,
                shopItemsQuantity = data.shopItemsQuantity,
                sectionDetailOrigin = shelveUiModel.originTracking,
                productCategoryIndex = shelveUiModel.categoryIndex,
                productSearched = data.productSearched,
                searchIsSuggested = data.searchIsSuggested,
                searchIsOrganic = data.searchIsOrganic,
                selectedSorting = data.selectedSorting,
                productSection = clickedSection,
                suggestedResult = suggestedResult,
                productSku = data.productSku
            )
        }

        // Placed outside the model check, so the next search click can be reported even if this
        // success was not.
        productSearchClickedTracked = false
    }

    private fun trackSectionDetailsLoaded(data: SectionDetailLoaded) {
        // Both counts are joined into one string. For example, 20 shown products out of 134 on the
        // server gives "20,134".
        val totalProductsMessage = "${data.showingTotalProducts},${data.serverTotalProducts}"
        // When no products were loaded, the list of ids is empty instead of null.
        var list = data.productsLoaded?.menuProducts?.map { it.id } ?: ArrayList()

        // Caps the ids at MAX_ITEMS_TRACKING. With 25 loaded products the first 10 ids are sent;
        // with 4 products all 4 are sent. subList returns a view, so the order of the source list
        // is kept.
        list = list.subList(0, if (list.size > MAX_ITEMS_TRACKING) MAX_ITEMS_TRACKING else list.size)

        model?.let {
            trackingManager.trackSectionDetailsLoaded(
                shopId = it.shopId.toString(),
                categoryId = it.sectionId.toString(),
                isDarkStore = it.isDarkstore,
                businessType = it.businessType,
                sectionName = it.simpleMenuSection.name,
                shopItemsQuantity = totalProductsMessage,
                sectionDetailOrigin = it.originTracking,
                productCategoryIndex = it.categoryIndex,
                sectionImageType = it.sectionImageType,
                contentIds = list
            )
        }
    }

    /**
     * Uses the same "showing,server" count format as the loaded event. It also sends the current
     * search query and sort, but no product ids.
     */
    private fun trackSectionDetailsUpdated(data: SortingUpdated) {
        val totalProductsMessage = "${data.showingTotalProducts},${data.serverTotalProducts}"

        model?.let {
            trackingManager.trackSectionDetailsUpdated(
                shopId = it.shopId.toString(),
                sectionName = it.simpleMenuSection.name,
                shopItemsQuantity = totalProductsMessage,
                sectionDetailOrigin = it.originTracking,
                productCategoryIndex = it.categoryIndex,
                searchQuery = data.searchQuery,
                selectedSorting = data.selectedSort
            )
        }
    }

    /**
     * Like product clicks, this waits on getShop inside viewModelScope and is dropped when the
     * shop or model is null. The page size, current page and counts come straight from the paging
     * event.
     */
    private fun trackShopDetailsExpandedPaging(paging: Paging) {
        viewModelScope.launch {
            shopDetailExtendedRepository.getShop()?.let { shop ->
                model?.let { model ->
                    val clickedSection = if (model.fromSearch()) ProductClickedSection.SEARCH else ProductClickedSection.SECTION_DETAILS

                    trackingManager.trackShopDetailsExpandedPaging(
                        shop = shop,
                        productClickedSection = clickedSection,
                        textSearched = paging.textSearched,
                        listCount = paging.showingItems,
                        serverCount = paging.serverCount,
                        pageSize = paging.pageSize,
                        currentPage = paging.currentPage
                    )
                }
            }
        }
    }

    /**
     * Builds one tracking item per loaded product, so the order and count match data.menuProducts.
     */
    private fun trackTaggedProductsLoaded(data: CampaignsProductsLoaded) {
        model?.let {
            taggedProductLoadedTrackingManager.trackTaggedProductsLoaded(
                shopId = it.shopId.toString(),
                shopName = it.shopName,
                origin = data.origin,
                menuProducts = data.menuProducts.map { product ->
                    TaggedProductsLoadedTrackingDataItem(
                        productId = product.id.toString(),
                        beforePriceCampaign = if (tagsHelper.canShowBeforePrice(product.beforePriceCampaign, product.price.toDouble())) {
                            product.beforePriceCampaign
                        } else {
                            null
                        },
                        deliveryFeeCampaign = product.freeShippingFeeCampaign,
                        discountCampaign = product.discountCampaign,
                        xXyCampaign = product.xxYCampaign,
                        chainPromotionTag = product.chainPromotionCampaign
                    )
                }
            )
        }
    }

    /**
     * Dispatches the given tracking event to the matching tracker.
     */
    protected fun track(data: TrackingData, suggestionUiModel: LocalSuggestionUiModel? = null, productsSuggested: List<ProductUiModel>? = null) {
        // SearchSuccess and SectionDetailLoaded events that carry productsLoaded also trigger a
        // tagged-products event after their own event. Only the two search-result branches use
        // suggestionUiModel, and only SearchFailed uses productsSuggested.
        when (data) {
            is SearchSuccess -> {
                trackProductSearchSuccess(data, suggestionUiModel)
                data.productsLoaded?.let {
                    trackTaggedProductsLoaded(it)
                }
            }
            is Paging -> trackShopDetailsExpandedPaging(data)
            is SearchFailed -> {
                trackProductSearchFailed(data, suggestionUiModel, productsSuggested)
            }
            is SearchLoaded -> trackProductSearchLoaded(data)
            is SectionDetailLoaded -> {
                trackSectionDetailsLoaded(data)
                data.productsLoaded?.let { trackTaggedProductsLoaded(it) }
            }
            is SortingUpdated -> trackSectionDetailsUpdated(data)
            is CampaignsProductsLoaded -> trackTaggedProductsLoaded(data)
        }
    }

    /**
     * The analytics call happens first, then the navigation event. The value is set synchronously,
     * so the caller must be on the main thread, as LiveData requires for setValue. Navigation
     * happens even when model is null.
     */
    fun onCartClicked() {
        trackCartClicked()
        _ui.value = UiModel.CartDetailNavArg()
    }

    /**
     * Tracks the click, then emits product-detail navigation, but only when model is set.
     */
    fun onProductClicked(productItem: ProductUiModel) {
        trackProductClicked(productItem)
        this.model?.let { model ->
            val clickedSection = when {
                model.fromSearch() -> ProductClickedSection.SEARCH
                model.originTracking == SectionClickPlace.VIEW_ALL_SECTIONS_LIST.toString() -> ProductClickedSection.SECTION_DETAILS
                else -> ProductClickedSection.VIEW_ALL
            }

            // The guid lookup suspends, so the result is delivered with postValue, which LiveData
            // accepts from any thread. If several posts happen before dispatch, only the last one
            // reaches observers.
            launchTaskViewModel {
                val cartGuid = obtainProductGuid(productId = productItem.id, shopId = productItem.shopId)
                _ui.postValue(
                    UiModel.ProductDetailNavArg(
                        productItem.menuProduct,
                        productItem.shopId,
                        false,
                        false,
                        false,
                        model.originTracking,
                        clickedSection,
                        cartGuid,
                        shopDetailFwfManager.isEnabled(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.flagName)
                    )
                )
            }
        }
    }

    /**
     * Sends the tab text and its position as a string. The model is not needed for this event.
     */
    fun trackProductCategoryClicked(uiModel: HeaderTabsUiModel) {
        trackingManager.trackProductCategoryClicked(uiModel.text, uiModel.position.toString())
    }

    /**
     * Sends at most one search-click event until a search success or failure resets the flag. A
     * click while model is null is neither sent nor counted.
     */
    fun trackProductSearchClicked() {
        model?.let {
            if (!productSearchClickedTracked) {
                trackingManager.trackProductSearchClicked(
                    shopId = it.shopId.toString(),
                    isDarkStore = it.isDarkstore,
                    businessType = it.businessType,
                    sectionName = it.simpleMenuSection.name
                )
                productSearchClickedTracked = true
            }
        }
    }

    companion object {
        /**
         * Limits how many product ids trackSectionDetailsLoaded sends.
         */
        private const val MAX_ITEMS_TRACKING = 10
        /**
         * Companion properties are shared by every instance of every subclass and can be changed
         * from anywhere, so a value set for one screen applies to all of them.
         */
        var mNoResultSuggestions = false
        var mHidePrice = false
    }
}
