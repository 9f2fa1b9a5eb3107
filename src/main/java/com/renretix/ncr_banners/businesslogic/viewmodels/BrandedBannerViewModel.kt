/*
 * Drives a screen that shows one branded banner's products for a shop. The call to init stores the
 * shop, banner and origin, then fetches the shop. It sets the shop's business type as a
 * feature-flag attribute, reads the flags, and only after they resolve loads the currency and the
 * banner. A successful banner load posts a header and a product grid and caches the products for
 * local search. A failed load, or a banner with no product list, posts a finish signal. Search
 * results, product-detail navigation, the see-order button and the cart dependency check all reach
 * the view through read-only LiveData backed by private mutable holders.
 */
package com.renretix.ncr_banners.businesslogic.viewmodels

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.response.Response
import com.renretix.models.results.GetCartResult
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.ncr_banners.R
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.entities.BrandedBannerProduct
import com.renretix.ncr_banners.businesslogic.entities.TaggedProductsLoadedTrackingDataItem
import com.renretix.ncr_banners.businesslogic.handlers.SearchHandler
import com.renretix.ncr_banners.businesslogic.repositories.BrandedBannerRepository
import com.renretix.ncr_banners.businesslogic.repositories.LocalMeasurementUnitRepository
import com.renretix.ncr_banners.businesslogic.repositories.ProductRepositoryInterface
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.ncr_banners.businesslogic.tracking.TaggedProductLoadedTrackingManager
import com.renretix.ncr_banners.extensions.beforePriceCampaign
import com.renretix.ncr_banners.extensions.chainPromotionCampaign
import com.renretix.ncr_banners.extensions.discountCampaign
import com.renretix.ncr_banners.extensions.freeShippingFeeCampaign
import com.renretix.ncr_banners.extensions.xxYCampaign
import com.renretix.ncr_banners.services.fwf.BrandedBannersFeatures
import com.renretix.ncr_banners.view.uimodels.BrandedBannerGridUIModel
import com.renretix.ncr_banners.view.uimodels.BrandedBannerHeaderUiModel
import com.renretix.ncr_banners.view.uimodels.ButtonSeeOrderInformation
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dependencies are injected through the constructor. The context is used only to read the
 * see-order button string resource.
 */
class BrandedBannerViewModel(
    private val context: Context,
    private val brandedBannerRepository: BrandedBannerRepository,
    private val productRepositoryImpl: ProductRepositoryInterface,
    private val brandedBannerTracking: BrandedBannerTracking,
    private val taggedProductLoadedTracking: TaggedProductLoadedTrackingManager,
    private val searchHandler: SearchHandler,
    private val locationDataRepository: LocationDataRepository,
    private val shopDataRepository: ShopDataRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val tagsHelper: TagsHelper,
    private val localMeasurementUnitRepository: LocalMeasurementUnitRepository,
    private val imageUrlProvider: ImageUrlProvider,
    private val fwfExecutor: FwfExecutor,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val fwfManager: FwfManagerInterface
) : ViewModel(), PeyaKoinComponent {

    /**
     * Every holder below is written with postValue, so callbacks and coroutines on any thread can
     * update it. Observers receive only the latest value.
     */
    private val _brandedBannerGridUIModel = MutableLiveData<BrandedBannerGridUIModel>()
    private val _showSearchEmpty = MutableLiveData<Boolean>()
    private val _gotoProductDetail = MutableLiveData<GoToProductDetailData>()
    private val _onFinishActivity = MutableLiveData<Boolean>()
    private val _buttonSeeOrder = MutableLiveData<ButtonSeeOrderInformation>()
    private val _cartNavigationState = MutableLiveData<CartNavigationState>()
    private val _bannerHeaderInfo = MutableLiveData<BrandedBannerHeaderUiModel>()

    /**
     * Stays 0 until init runs. Every repository and tracking call in this class reads it.
     */
    private var shopId: Long = 0
    private var bannerId: String = String.empty()
    /**
     * Filled in by setupBrandedSectionData before the banner is requested. The first grid posted
     * after the banner loads carries this symbol.
     */
    private var currecySymbol: String = String.empty()
    /**
     * Holds the most recently scheduled search-tracking task, so the next search can remove it
     * from the handler before it fires.
     */
    private var timerRunnable: Runnable? = null
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the view
     * model.
     */
    private var timerHandler: Handler = Handler()
    /**
     * Cached when the banner loads. Search tracking and search-click tracking do nothing while
     * this is null.
     */
    private var banner: BrandedBanner? = null
    /**
     * Maps measurement unit ids to units and is loaded together with the products. onClickProduct
     * looks units up here, so lookups give null until it is loaded.
     */
    private var measurementUnit: Map<Long, MeasurementUnit>? = null

    val showSearchEmpty: LiveData<Boolean> get() = _showSearchEmpty
    val brandedBannerGridUIModel: LiveData<BrandedBannerGridUIModel> get() = _brandedBannerGridUIModel
    val onFinishActivity: LiveData<Boolean> get() = _onFinishActivity
    val buttonSeeOrder: LiveData<ButtonSeeOrderInformation> get() = _buttonSeeOrder
    val gotoProductDetail: LiveData<GoToProductDetailData> get() = _gotoProductDetail
    val bannerHeaderInfo: LiveData<BrandedBannerHeaderUiModel> get() = _bannerHeaderInfo
    val cartNavigationState: LiveData<CartNavigationState> get() = _cartNavigationState

    /**
     * Written by the feature-flag callback and forwarded to the product-detail navigation data.
     */
    private var groceriesProductConfigEnabled = false

    private var isReOrder = false
    /**
     * Guards onSeeMyOrderClicked against repeat taps.
     */
    private var seeOrderClicked = false

    /**
     * Set only in init. getTrackingSection and the banner-loaded tracking read it, so using either
     * before init throws UninitializedPropertyAccessException.
     */
    private lateinit var origin: String
    /**
     * On a successful response, the shop is also stored as the repository's current shop before it
     * is returned. Any other response gives null.
     */
    private suspend fun fetchShop(): Shop? {
        val res = shopDataRepository.get(shopId)
        return when (res) {
            is Response.Success -> res.output.apply { shopDataRepository.setCurrent(this) }
            else -> null
        }
    }

    private fun fetchShopAndSetup() {
        launchTaskViewModel {
            // A null shop ends the chain here, so neither the flags nor the banner are loaded.
            fetchShop()?.run {
                this@BrandedBannerViewModel.setFwfFlagAndSetupBrandedSectionData(businessType.value)
            }
        }
    }

    /**
     * On error the screen is told to finish. On success the banner is cached before the UI is
     * built, so search tracking can use it.
     */
    private fun getBrandedBannerById(shopId: Long, bannerId: String) {
        brandedBannerRepository.getBrandedBannerById(
            shopId = shopId,
            bannerId = bannerId,
            onError = {
                _onFinishActivity.postValue(true)
            },
            onSuccess = { bannerItem ->
                banner = bannerItem
                onSuccessGetBrandedBannerById(bannerItem)
            }
        )
    }

    private fun getCurrencySymbol() {
        currecySymbol = locationDataRepository.currency
    }

    /**
     * Removes one leading slash before building the full URL. For example, "/img/a.jpg" is passed
     * on as "img/a.jpg".
     */
    private fun getFullImageUrlToLoad(imageUrl: String): String {
        return imageUrlProvider.getDHGeneric(if (imageUrl.startsWith("/")) imageUrl.substring(1) else imageUrl)
    }

    /**
     * Formats the cart total with the pattern "#.##" and places it, with the location's currency,
     * into the button string resource.
     */
    private fun getTextForButtonSeeOrderAnimator(total: Double): String {
        return context.resources.getString(
            R.string.go_to_cart_button_detail,
            locationDataRepository.currency,
            total.toFormatted("#.##")
        )
    }

    /**
     * Maps the dependency-solver result to the cart state: true navigates to the cart, and false
     * reports failure.
     */
    private fun handleSolveDependenciesResult(success: Boolean) {
        if (success) {
            _cartNavigationState.postValue(CartNavigationState.NavigateToCart)
        } else {
            _cartNavigationState.postValue(CartNavigationState.SolvingPurchaseDependenciesFailed)
        }
    }

    /**
     * Tracks the click with the section derived from origin, then posts the navigation data.
     * menuProduct may be null here.
     */
    private fun onGetProductByIdSuccess(position: Int, menuProduct: MenuProduct?) {
        brandedBannerTracking.sendProductClicked(shopId, menuProduct, position, getTrackingSection().value)
        val data = GoToProductDetailData(
            menuProduct = menuProduct,
            groceriesProductConfigEnabled = groceriesProductConfigEnabled,
            shopId = shopId
        )
        _gotoProductDetail.postValue(data)
    }

    private fun onSolveDependenciesFailed() {
        _cartNavigationState.postValue(CartNavigationState.SolvingPurchaseDependenciesFailed)
    }

    /**
     * The header is posted only when the banner has an image. A missing shop name or section title
     * becomes an empty string.
     */
    private fun onSuccessGetBrandedBannerById(bannerItem: BrandedBanner?) {
        bannerItem.let { banner ->
            banner?.image?.let { imageUrl ->
                _bannerHeaderInfo.postValue(
                    BrandedBannerHeaderUiModel(
                        shopName = banner.headersInfo?.shopName ?: "",
                        sectionTitle = banner.headersInfo?.sectionTitle ?: "",
                        imageUrl = getFullImageUrlToLoad(imageUrl)
                    )
                )
            }
        }

        // A null banner or a null product list posts the finish signal. An empty but non-null list
        // still shows an empty grid.
        bannerItem?.products
            ?.let {
                launchTaskViewModel {
                    // The products are cached first, so search and clear-search work on this list
                    // once it is shown.
                    products = it
                    measurementUnit = localMeasurementUnitRepository.getUnitsMap()
                    _brandedBannerGridUIModel.postValue(
                        BrandedBannerGridUIModel(
                            products = it,
                            currencySymbol = currecySymbol,
                            measurementUnit = measurementUnit
                        )
                    )
                    // Reads origin, which init must have set.
                    brandedBannerTracking.sendBrandedBannerDetailsLoaded(shopId, origin, bannerItem)
                    trackTaggedProductsLoaded(it)
                }
            } ?: _onFinishActivity.postValue(true)
    }

    /**
     * Adds up the item quantities. For example, items with quantities 2 and 3 give 5, and a null
     * item list gives 0.
     */
    private fun productQuantity(cartResult: GetCartResult): Int {
        return cartResult.items?.fold(0) { total, item -> total + item.quantity } ?: 0
    }

    /**
     * The business-type attribute is set before getFeatures, so the flags are evaluated with it.
     */
    private fun setFwfFlagAndSetupBrandedSectionData(businessType: String) {
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_BUSINESS_TYPE.value, businessType)
        fwfExecutor.getFeatures { features ->
            features.get(
                keyName = GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.flagName,
                isEnabledDefault = false,
                trackResponse = true
            ) { config ->
                this@BrandedBannerViewModel.groceriesProductConfigEnabled = config.isEnabled
            }
            // The callback for this flag is empty. The value is requested but not stored here.
            features.get(
                keyName = BrandedBannersFeatures.GROCERIES_ONE_CLICK_TO_ADD.flag,
                isEnabledDefault = false,
                trackResponse = true
            ) {}

            // The banner load starts only after the flag requests above, so the groceries config
            // value is in place first.
            features.after {
                setupBrandedSectionData()
            }
        }
    }

    /**
     * The currency is read before the banner request, so the grid posted on success includes the
     * symbol.
     */
    private fun setupBrandedSectionData() {
        getCurrencySymbol()
        getBrandedBannerById(shopId, bannerId)
    }

    /**
     * Sends the failure event SEARCH_TRACKING_DELAY ms later. Because searchProduct removes the
     * pending task on every new search, only a query left unchanged for 2000 ms is tracked.
     * Nothing is sent if the banner is still null when the task runs.
     */
    private fun trackSearchFailed(text: String) {
        timerRunnable = Runnable {
            banner?.let {
                brandedBannerTracking.sendProductSearchFailed(shopId, it, text)
            }
        }.also {
            timerHandler.postDelayed(it, SEARCH_TRACKING_DELAY)
        }
    }

    /**
     * Same delayed scheme as trackSearchFailed, but it records how many products matched.
     */
    private fun trackSearchSucceeded(text: String, resultsQuantity: Int) {
        timerRunnable = Runnable {
            banner?.let {
                brandedBannerTracking.sendProductSearchSucceeded(shopId, it, text, resultsQuantity)
            }
        }.also {
            timerHandler.postDelayed(it, SEARCH_TRACKING_DELAY)
        }
    }

    /**
     * Returns without tracking when there is no selected shop. Each product becomes a tracking
     * item with its campaigns, and the before-price campaign is kept only when tagsHelper allows
     * it for the product's current price.
     */
    private fun trackTaggedProductsLoaded(products: List<BrandedBannerProduct>) {
        val shop = shopDataRepository.getSelectedShop()
            ?: return

        taggedProductLoadedTracking.trackTaggedProductsLoaded(
            shopId = shopId.toString(),
            shopName = shop.name,
            origin = ProductClickedSection.PRODUCT_LIST_BANNER.value,
            menuProducts = products.map { product ->
                TaggedProductsLoadedTrackingDataItem(
                    productId = product.id.toString(),
                    chainPromotionCampaign = product.chainPromotionCampaign,
                    beforePriceCampaign = product.run {
                        if (tagsHelper.canShowBeforePrice(
                            campaign = product.beforePriceCampaign,
                            currentPrice = product.price
                        )) beforePriceCampaign else null
                    },
                    deliveryFeeCampaign = product.freeShippingFeeCampaign,
                    discountCampaign = product.discountCampaign,
                    xXyCampaign = product.xxYCampaign
                )
            }
        )
    }

    /**
     * The full, unfiltered product list of the banner. Searches filter it, and onClearSearch
     * reposts it.
     */
    private var products: List<BrandedBannerProduct> = ArrayList()

    /**
     * Maps origin to a click section. Any value other than "deeplink" or "shop_list" falls back to
     * the generic banner section.
     */
    fun getTrackingSection(): ProductClickedSection =
        when (origin) {
            "deeplink" -> ProductClickedSection.PRODUCT_LIST_BANNER_DEEPLINK
            "shop_list" -> ProductClickedSection.PRODUCT_LIST_BANNER_SHOP_LIST
            else -> ProductClickedSection.PRODUCT_LIST_BANNER
        }

    /**
     * Must be called before any other public method, because it sets the ids and origin the rest
     * of the class reads.
     */
    fun init(shopId: Long, bannerId: String, origin: String, isReOrder: Boolean) {
        this.shopId = shopId
        this.bannerId = bannerId
        this.origin = origin
        this.isReOrder = isReOrder

        fetchShopAndSetup()
    }

    /**
     * With no cart result, the total is 0.0 and the quantity is 0, so the button is hidden. It is
     * shown only when the summed quantity is above zero.
     */
    fun loadSeeMyOrderDetails() {
        val totalCartAmount = checkoutStateRepository.cartResult?.foodItemsAmount ?: 0.0
        val infoAnimator = getTextForButtonSeeOrderAnimator(totalCartAmount)
        val quantity =
            checkoutStateRepository.cartResult?.let { products ->
                productQuantity(products)
            } ?: 0

        _buttonSeeOrder.postValue(
            ButtonSeeOrderInformation(
                text = infoAnimator,
                show = quantity > 0,
                totalAmount = totalCartAmount,
                quantityProduct = quantity
            )
        )
    }

    /**
     * Restores the full cached list with update set, without running the search handler.
     */
    fun onClearSearch(){
        _brandedBannerGridUIModel.postValue(
            BrandedBannerGridUIModel(
                products = products,
                update = true,
                measurementUnit = measurementUnit
            )
        )
    }

    /**
     * Fetches the full product by id, and only then navigates.
     */
    fun onClickProduct(brandedBannerProduct: BrandedBannerProduct, position: Int) {
        productRepositoryImpl.getProductById(
            shopId = shopId,
            productId = brandedBannerProduct.id,
            onError = {
                viewModelScope.launch {
                    // The finish signal is posted from a coroutine switched to the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        _onFinishActivity.postValue(true)
                    }
                }
            },
            onSuccess = { menuProduct ->
                val product = menuProduct?.apply {
                    // The fetched product is overwritten with the banner product's age check,
                    // campaigns and per-unit price, so the detail screen shows the banner's
                    // values.
                    requiresAgeCheck = brandedBannerProduct.requiresAgeCheck
                    campaigns = brandedBannerProduct.campaigns
                    // The unit is resolved through the cached map by the banner unit's id. It is
                    // null if the banner product has no unit, the map is not loaded, or the id is
                    // missing from the map.
                    measurementUnit = brandedBannerProduct.measurementUnit?.id?.let { menuId ->
                        this@BrandedBannerViewModel.measurementUnit?.get(menuId)
                    }
                    pricePerMeasurementUnit = brandedBannerProduct.pricePerMeasurementUnit
                }
                onGetProductByIdSuccess(position, product)
            }
        )
    }

    fun onClickSearch(shopId: Long) {
        // Uses the shopId passed in, not the stored field, and tracks only once the banner is
        // cached.
        banner?.let { brandedBannerTracking.sendProductSearchClicked(shopId, it)}
    }

    fun onResume() {
        // Clearing the guard lets the see-order button work again after returning to the screen.
        // The button state is then refreshed from the current cart.
        seeOrderClicked = false
        loadSeeMyOrderDetails()
    }

    fun onSeeMyOrderClicked() {
        // The flag stops repeat taps from starting more dependency-solver calls. It is set before
        // the call starts, cleared again if the call throws, and onResume clears it.
        if (!seeOrderClicked) {
            seeOrderClicked = true
            brandedBannerTracking.sendCartClicked(shopId, ProductClickedSection.BRANDED_SHELVE)
            launchTaskViewModel(onError = {
                seeOrderClicked = false
                onSolveDependenciesFailed()
            }) {
                _cartNavigationState.postValue(CartNavigationState.SolvingPurchaseDependencies)
                // Builds a deeplink with host "groceries", path "dependencies-solver" and the shop
                // id as vendorId, then resolves it through the service router.
                val deeplinkResolve = DeeplinkBuilder(HOST)
                    .path(PATH)
                    .queryParam(VENDOR_ID_PARAM, shopId.toString())
                    .build()
                val flagResult = deeplinkServiceRouter(deeplinkResolve, Boolean::class.java)
                // Anything other than true, including null, is treated as a failure.
                handleSolveDependenciesResult(flagResult == true)
            }
        }
    }

    fun searchProduct(searchText: String) {
        // Cancels the pending search-tracking task first, so only the latest query can be tracked.
        timerRunnable?.let {
            timerHandler.removeCallbacks(it)
        }
        val result = searchHandler.searchByText(products, searchText)
        // A null or empty result clears the grid and shows the empty state. An empty search text
        // posts the grid and empty-state flag but skips tracking.
        if (result.isNullOrEmpty()) {
            if (searchText.isNotEmpty())
                trackSearchFailed(searchText)

            _brandedBannerGridUIModel.postValue(
                BrandedBannerGridUIModel(
                    products = emptyList(),
                    update = true,
                    measurementUnit = measurementUnit
                )
            )
            _showSearchEmpty.postValue(true)
        } else {
            if (searchText.isNotEmpty())
                trackSearchSucceeded(searchText, result.size)

            // Matches replace the grid with the update flag set and hide the empty state.
            _brandedBannerGridUIModel.postValue(
                BrandedBannerGridUIModel(
                    products = result,
                    update = true,
                    measurementUnit = measurementUnit
                )
            )
            _showSearchEmpty.postValue(false)
        }
    }

    /**
     * The cart-check flow posts SolvingPurchaseDependencies while the router call runs. It then
     * posts NavigateToCart on success, or SolvingPurchaseDependenciesFailed on a false result or
     * an error.
     */
    sealed class CartNavigationState {
        object None : CartNavigationState()
        object SolvingPurchaseDependencies : CartNavigationState()
        object SolvingPurchaseDependenciesFailed : CartNavigationState()
        object NavigateToCart : CartNavigationState()
    }

    companion object {
        /**
         * The delay in milliseconds before search tracking fires. A new search within this window
         * cancels the pending event.
         */
        private const val SEARCH_TRACKING_DELAY: Long = 2000
        private const val VENDOR_ID_PARAM = "vendorId"
        private const val HOST = "groceries"
        private const val PATH = "dependencies-solver"
    }
}
