/*
 * Drives a shop detail screen that is attached to a view. It loads a shop by id or by deep-link
 * name, optionally together with loyalty data, and stores it as the selected shop in the shop and
 * checkout repositories. It then requests a batch of feature flags for that shop and builds the
 * header, menu, cart and pickup state from the results. The usual order is start, then init, then
 * loadShopDetails, then onShopDetailSuccess, then invokeFlags, then onFwfResponse, which ends in
 * the view's onGetShopSuccess. Every view call goes through the nullable viewReference, which
 * dropView clears. The `shop` getter and safeShop read the shared selected shop.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.extensions.isRestaurant
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.baseui.utils.ActivityActions
import com.renretix.cart.CartTrackingWrapper
import com.renretix.cart.service.CartErrorTypes
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.cartErrorAndTypeAreSame
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.groceries_shops_cart.extensions.enableFreeDelivery
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.PickupTrackingManager
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.detail.entities.tracking.PickupSelectorTrackingModel
import com.renretix.detail.entities.tracking.ShownMessageOrigin
import com.renretix.detail.entities.tracking.ShownMessageType
import com.renretix.detail.entities.ui.ShopUiModel
import com.renretix.detail.entities.ui.header.HeaderInfoDataHolder
import com.renretix.detail.entities.ui.header.fromShop
import com.renretix.detail.entities.ui.header.HeaderRendererUiModel
import com.renretix.detail.views.component.header.orderstatus.DeliveryByUiModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.java.PeyaKoinJavaComponent
import kotlinx.coroutines.withContext
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.entities.FwfFeature
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.managers.NotificationToastManger
import com.renretix.managers.RestaurantHoursAndScheduleManager
import com.renretix.models.apidata.ShippingCostRequest
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.comma
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLink
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.response.Response
import com.renretix.models.results.ValidateCoordinatesResult
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.ncr_banners.extensions.getTrackingBusinessType
import com.renretix.presenters.FilterState
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.services.core.RxBus
import com.renretix.services.restaurantmanager.ShippingCostRepository
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopDetailContract
import com.renretix.shopdetail.ShopDetailHelper
import com.renretix.shopdetail.extension.isMenuShelves
import com.renretix.shopdetail.extension.nonMenuShelves
import com.renretix.shopdetail.performance.FoodShopDetailTraceHandler
import com.renretix.shopdetail.tracking.ShopDetailTrackingHandler
import com.renretix.shopdetail.tracking.ShownMessagesTracking
import com.renretix.shopdetail.viewmodel.MenuFragmentNavArg
import com.renretix.shopdetail.viewmodel.RestaurantHeaderUiModel
import com.renretix.shopdetail.viewmodel.asSearchData
import com.renretix.shopdetail.wrappers.ShopDetailActivityResultWrapper
import com.renretix.shopdetail.wrappers.ShopDetailSavedInstanceWrapper
import com.renretix.shoplist.ui.presenter.callbacks.GetLocationTaskCallback
import com.renretix.shoplist.ui.presenter.tasks.GetLocationTask
import com.renretix.utils.IndexingUtils
import com.renretix.vertical_search.utils.JsonConverter
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Acts as the contract presenter for the screen. It also receives product lookups as the
 * ProductDataManager callback and location results as the GetLocationTask callback. Fields
 * declared with get() are resolved when the presenter is built, while fields declared with
 * inject() are resolved lazily on first use.
 */
@Deprecated("migrate to ShopDetailViewModel -> android-detail module")
class ShopDetailPresenter @Inject constructor(
    private val shopDetailContextWrapper: ShopDetailContextWrapper,
    private val shopDetailHeaderPresenter: ShopDetailHeaderPresenter,
    private val fwfManager: FwfManagerInterface,
    private val fwfExecutor: FwfExecutor,
    private val currentState: CurrentState,
    private val paymentState: PaymentState
) : BasePresenter(PeyaKoinJavaComponent.get(Session::class.java), PeyaKoinJavaComponent.get(
    TaskScheduler::class.java
)),
    ShopDetailContract.Presenter<ShopDetailContract.View>,
    ProductDataManager.Callback,
    GetLocationTaskCallback,
    PeyaKoinComponent {

    /**
     * Assigned only in subscribeRxBus, which loadShopDetails calls. dropView checks isInitialized
     * before disposing because the screen may be dropped before loading ever started.
     */
    private lateinit var rxBusSubscription: Disposable
    /**
     * Starts at -1 until init copies the id from the saved-instance wrapper. setCurrentShop and
     * the loyalty fetch later overwrite it with the resolved shop id, so callers can read an id
     * that differs from the one the screen opened with.
     */
    override var shopId = -1L
        private set
    /**
     * Stays null until one of the pickup-distance requests returns. updateDeliveryTypeFromCart
     * checks it to decide whether it can draw the pickup header at once or must fetch the distance
     * first.
     */
    var shopDistance: Double? = null
        private set
    /**
     * Holds the walking duration from the same pickup-distance response as shopDistance. Header
     * holders receive it through toNotNullable.
     */
    private var pickupWalking: Double? = null
    /**
     * Holds the minimum pickup minutes taken from the last cart update that came back as pickup.
     * getPickupDistanceUpdatingInfo uses 0 when this is still null.
     */
    private var deliveryTime: Int? = null
    /**
     * Set only by fetchShopWithPlus: it holds the loyalty payload on success and null on failure.
     * isPlusInfoEnabled requires it to be non-null.
     */
    internal var shopPlusInfo: PlusShop? = null
    private var restaurantName: String? = ""
    private var origin: String? = null
    private var bannerId: String? = null
    private var featuredProductId: Long? = null
    private var featureProductDeepLinking: Boolean = false
    /**
     * Holds campaign JSON for a deep-linked featured product. onGetProductByIdSuccess attaches it
     * to the fetched product and then clears it, so it is applied once.
     */
    private var campaignsJson: String? = null
    private var reviewsRestaurantDeepLinking: Boolean = false
    private var infoRestaurantDeepLinking: Boolean = false
    private var isShopDeepLinking: Boolean = false
    /**
     * Becomes true once initializeHeader has run. evaluateCartEvent reads it so that Restored and
     * Created events refresh an existing header instead of building a second one.
     */
    var isHeaderCreated = false
        private set
    /**
     * Set by start and cleared by dropView. Every callback checks it through ?. because
     * asynchronous results can arrive after the view is gone.
     */
    private var viewReference: ShopDetailContract.View? = null
    private var alreadyEnteredReOrder: Boolean = false
    /**
     * Holds the product fetched for a deep link. checkVerticalSearchDeeplink consumes it once and
     * then nulls it.
     */
    private var menuProductDeeplink: MenuProduct? = null
    private var isFromChannel: Boolean = false
    /**
     * Holds the reference time for the 25-minute inactivity check in handleCalendar. It is
     * restored from saved state, refreshed by each check that falls inside the window, and stamped
     * again on save.
     */
    private var calendarTimeout: Calendar? = null
    /**
     * Set to true by handleCalendar when the window has passed, and never set back to false in
     * this class. From then on checkActivityResult clears the cart and leaves on the relevant
     * results.
     */
    private var timeExceeded: Boolean = false
    /**
     * Guards onSeeMyOrderClicked so that repeated taps open the cart only once. onResume sets it
     * back to false.
     */
    private var seeOrderClicked: Boolean = false
    /**
     * Set to true when the cart screen is opened for a result and to false on any activity result.
     * While it is true, an expired timeout in handleCalendar clears the cart without leaving the
     * screen.
     */
    private var requestedResultFromActivity: Boolean = false
    private var isMenuLoaded: Boolean = false
    private var isReorder: Boolean = false
    private var fromReorder: Boolean = false
    private var isFoodHeaderPickup: Boolean = false
    private var isFoodNewHeaderEnabled: Boolean = false
    /**
     * Stored unread from the flag response. isFoodExitMessageEnabled evaluates it and tracks it
     * only when the back-with-cart dialog is shown.
     */
    private var foodExitMessageResult: FwfResult? = null
    private var shopPlusFlagEnabled: Boolean = false
    private var productDetailShimmerEnabled: Boolean = false
    private var isSecondLayerEnabled: Boolean = false
    private var hidePrices: Boolean = false

    /**
     * Taken from the launch wrapper in init. mustInitializeCartOnPickup reads it together with the
     * selected delivery type.
     */
    var isPickupFlow: Boolean = false
        private set
    /**
     * Starts as the wrapper's value and is replaced by the fetched shop's business type in
     * onShopDetailSuccess. Tracking, pickup headers and the groceries section check read it.
     */
    private var businessType: String = ""
    private var deliveryProvider: String = ""
    /**
     * When this is true, processById forces each processed shop's delivery type to PICK_UP before
     * storing it.
     */
    private var onlyPickup: Boolean = false
    private val shopDetailHelper: ShopDetailHelper = get()
    private val notificationToastManger: NotificationToastManger = get()
    private val cartTrackingWrapper: CartTrackingWrapper = get()
    private val shopDetailFwfManager: GenericFwfManager = get()
    private val filterState: FilterState = get()

    private val pickupTrackingManager: PickupTrackingManager = get()
    private val foodTrace: FoodShopDetailTraceHandler = get()
    private val demandCapacityDataSource: DemandCapacityDataSource by inject()
    internal val shopRepository: ShopDataRepository by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val getLocationTask: GetLocationTask by inject()
    internal val scheduleManager: RestaurantHoursAndScheduleManager by inject()
    internal val checkoutStateRepository: CheckoutStateRepository by inject()

    private val cartManager: CartManager by inject()
    private val shippingCostManager: ShippingCostRepository by inject()
    private val donationCheckoutManager: DonationCheckoutManager by inject()
    private val oneClickToAddRepository: OneClickToAddRepository by inject()
    private val indexingUtils: IndexingUtils by inject()
    /**
     * goBack sets this to true right before leaving. A cart start that succeeds afterwards sees it
     * and resets the cart instead of keeping the session.
     */
    private val close = AtomicBoolean(false)
    private val tagsHelper: TagsHelper by inject()
    private val productDataManager: ProductDataManager by inject()
    private val jsonConverter: JsonConverter by inject()

    private val groceriesDetailTrackingHelper: GroceriesDetailTrackingManager by inject()
    private val freeDeliveryBarTrackingManager: FreeDeliveryBarTrackingManager by inject()
    internal val groceriesCartRepository: GroceriesCartRepository by inject()

    /**
     * Lists the flags requested on every shop load, each with a default of false.
     * onShopDetailSuccess appends shop-dependent flags before invokeFlags sends the whole list.
     */
    private val featuresList = mutableListOf(
        FwfFeature(Features.SHOPDETAIL_PROMO_BRAZE.value, false),
        FwfFeature(Features.AB_AND_ONLINE_PAYMENT_TOOLTIP.value, false),
        FwfFeature(Features.AB_AND_SHOPDETAILS_PERSUASIONMESSAGE.value, false),
        FwfFeature(Features.AND_REST_SHOPDETAILS_PERSUASIONMESSAGE.value, false),
        FwfFeature(Features.SHOP_DETAILS_DISABLEPRICE_PHARMA.value, false),
        FwfFeature(Features.SHOP_MENU_EXTENDED_SORTING.value, false),
        FwfFeature(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.flagName, false),
        FwfFeature(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.flagName, false),
        FwfFeature(Features.AND_FOOD_OX_PRODUCT_CONFIG_SKELETONS.value, false),
        FwfFeature(Features.AND_FOOD_OX_SHOPDETAIL_CLOSING_MESSAGE.value, false)
    )
    /**
     * Exposed read-only through getRestoreFlow.
     */
    internal val _restoreFlow = MutableLiveData<Boolean>()

    /**
     * Reads the repository on each access, so two reads can return different shops. Methods that
     * null-check it first copy it into a local.
     */
    private val shop: Shop?
        get() = shopRepository.getSelectedShop()

    private val cityName: String?
        get() = locationDataRepository.selectedCity?.name

    /**
     * Its result arrives in onLocationSuccess or onLocationError. The disposable is registered
     * with taskScheduler so that dropView cancels an outstanding lookup.
     */
    private fun executeGetLocationTask() {
        val requestValues = GetLocationTask.RequestValues()
        val disposable = getLocationTask.execute(requestValues, this)
        taskScheduler.add(disposable)
    }

    /**
     * The header steps run through safeShop, so they are delayed until a fetch completes when no
     * shop is cached. The cart refresh and the isHeaderCreated flag run immediately either way.
     * processById runs before initHeader so that the header presenter and the current shop are set
     * first.
     */
    internal fun initializeHeader() {

        safeShop { selectedShop ->
            processById(selectedShop)
            initHeader(selectedShop)
            showMenu(selectedShop)
            createFreeDeliveryProgressBar(selectedShop)
        }
        viewReference?.updateShopInfoFromCart()

        isHeaderCreated = true
    }

    /**
     * The view receives the recent-cart model asynchronously through the helper's callback. The
     * RxBus Session event, cart updates and onResume all call this again.
     */
    fun loadSeeMyOrderDetails() {
        shopDetailHelper.getSeeOrderButtonAnimatorInformation { recentCartModel ->
            viewReference?.showButtonSeeOrderAnimator(recentCartModel)
        }
    }

    /**
     * Takes the time part after "T" and keeps only hours and minutes. For example, "...T21:30:00"
     * gives "21:30". Returns null when the shop has no next hour.
     */
    private fun getParsedHour(selectedShop: Shop): String? {

        return selectedShop.nextHour?.let {
            val timeList: List<String> = it.split("T")
            val hour = timeList[1].split(":".toRegex()).dropLastWhile { it.isEmpty()}.toTypedArray()
            hour[0] + ":" + hour[1]
        }
    }

    /**
     * Runs only for reorder launches: it clears the temporary address and reloads the order
     * button. alreadyEnteredReOrder is saved in instance state, so the cart opens once even across
     * recreation. Shops whose name contains the literal checked here skip the automatic cart
     * navigation entirely.
     */
    private fun applyReOrder(shop: Shop) {
        if (isReorder) {
            locationDataRepository.temporaryAddress = null
            loadSeeMyOrderDetails()
            if (!shop.name.contains("PizzaPizza ")) {
                if (!alreadyEnteredReOrder) {
                    goToCart(shop)
                }
                alreadyEnteredReOrder = true
            }
        }
    }

    /**
     * True when any of the four deep-link flags loaded from the wrapper is set. This makes fetches
     * look the shop up by the deep link's restaurant name instead of by id.
     */
    private fun isFromDeepLink(): Boolean {
        return (isShopDeepLinking || infoRestaurantDeepLinking
                || reviewsRestaurantDeepLinking || featureProductDeepLinking)
    }

    /**
     * When a shop is cached, safeShop runs the lambda synchronously, so the result is true for a
     * pickup-flow launch or when PICK_UP is the selected delivery type. When no shop is cached,
     * the lambda runs only after a fetch completes, so it cannot affect this return.
     */
    private fun mustInitializeCartOnPickup(): Boolean {
        var mustInitialize = false
        safeShop { selectedShop ->
            mustInitialize = isPickupFlow || checkoutStateRepository.selectedDeliveryType == DeliveryType.PICK_UP
        }
        return mustInitialize
    }

    /**
     * Non-food shops with shelf menus get the shelves header, with tabs only for menu shelves.
     * Restaurants and coffee shops, and any shop without shelves, get the extended header with the
     * current food header flags passed along.
     */
    private fun buildHeaderModel(shop: Shop) {
        if (!isFoodOx(shop) && shop.nonMenuShelves()) {
            buildHeaderShelvesLayout(shop, false)
        } else if (!isFoodOx(shop) && shop.isMenuShelves()) {
            buildHeaderShelvesLayout(shop, true)
        } else if (isFoodNewHeaderEnabled || isFoodHeaderPickup) {
            buildHeaderExtendedLayout(shop)
        } else {
            buildHeaderExtendedLayout(shop)
        }
    }

    private fun isFoodOx(shop: Shop): Boolean = shop.isRestaurant() ||
            shop.businessType == BusinessType.COFFEE

    /**
     * Fills a restaurant header model from the shop, the session and the header presenter's
     * toggles. The favorite state is pushed to the view before the header is built.
     */
    private fun buildHeaderExtendedLayout(shop: Shop) {
        val restaurantHeaderUiModel = RestaurantHeaderUiModel(
            shop.id.toLong(),
            shop
        ).apply {
            enableFavorite = isFavoriteEnable()
            myStampsWhiteLabel = isMyStampsEnable()
            businessType = shop.businessType
            stamps = shop.stamps
            stampsEnabled = session.stampsEnabled()
            currency = locationDataRepository.currency
            shopName = shop.name
            shopAddress = shop.shopAddress.toString()
            maxProductQuantity = shop.maxProductQuantity
            isClosed = shop.isClosed
            isDeepLink = isShopDeepLinking
            isFavorite = shop.isFavorite
            // True only when the deliver-by tag applies and the shop uses live order tracking; see
            // withDeliveryTag.
            isUseLiveOrderTracking = withDeliveryTag()
            openLater = shop.willOpenLater()
            // Null when the shop has no next opening hour, in which case no later opening time is
            // shown.
            nextHour = getParsedHour(shop)
            isOpen = shop.isOpen
            isClosedForDemand = shop.isClosedForDemand
            deliveryType = shop.deliveryTypeEnum
            acceptsPreOder = shop.isAcceptsPreOrder
        }
        viewReference?.setFavorite(shop.isFavorite)
        initRestaurantHeader(
            restaurantHeaderUiModel = restaurantHeaderUiModel,
            isNewHeaderEnabled = isFoodNewHeaderEnabled,
            isHeaderPickup = isFoodHeaderPickup
        )
    }

    private fun initRestaurantHeader(
        restaurantHeaderUiModel: RestaurantHeaderUiModel,
        isNewHeaderEnabled: Boolean,
        isHeaderPickup: Boolean
    ) {
        viewReference?.initExtendedHeader(
            restaurantHeaderUiModel,
            isNewHeaderEnabled,
            isHeaderPickup
        )
    }

    /**
     * Builds the header for shelf menus. Search and the new header are always on, while tabs, the
     * second layer, favorites and the loyalty badge depend on arguments and flags.
     */
    private fun buildHeaderShelvesLayout(shop: Shop, showTabs: Boolean) {
        // Needs both section-tab flags enabled and a business type equal to GROCERIES, ignoring
        // case. For example, "groceries" with both flags on gives true, and "pharmacy" gives
        // false.
        val sectionTabAsDefault = (shopDetailFwfManager.isEnabled(ShopDetailFlags.AND_SHOP_DETAILS_SECTION_TAB_IMAGE.flagName)
                && shopDetailFwfManager.isEnabled(ShopDetailFlags.AND_GROCERIES_PX_SHOPDETAILS_DEFAULTSECTION.flagName))
                && businessType.equalsIgnoreCase(VerticalType.GROCERIES.name)
        val menuShelvesHeaderModel = HeaderRendererUiModel
            .Builder(shop)
            .withEnableNewHeader(true)
            .withEnableSearchRestaurant(true)
            .withShowTabs(showTabs)
            .withEnableSecondLayer(isSecondLayerEnabled)
            .withCurrencySymbol(locationDataRepository.currency)
            .withSectionTabAsDefault(sectionTabAsDefault)
            .withEnableFavoriteIcon(isFavoriteEnable())
            .withHasPlus(isPlusInfoEnabled())
            .build()
        viewReference?.initNewHeader(menuShelvesHeaderModel)
    }

    /**
     * Shows the free-delivery countdown only for a non-null shop whose enableFreeDelivery
     * extension returns true. It uses the location currency.
     */
    private fun createFreeDeliveryProgressBar(selectedShop: Shop?) {
        if (selectedShop != null && selectedShop.enableFreeDelivery()) {
            viewReference?.applyFeatureFreeDeliveryCountdown(locationDataRepository.currency, selectedShop)
        }
    }

    /**
     * True only when this is not a reorder, the shipping amount is positive, the maximum shipping
     * amount is above Double.default(), and the cart result has no items. For example, a shipping
     * amount of 50 with an empty cart shows the bar, while one cart item or a reorder hides it.
     */
    private fun evaluateShowFreeDelivery(shop: Shop?): Boolean {
        val shippingAmount = shop?.shippingAmount.toNotNullable()
        val maxShippingAmount = shop?.maxShippingAmount.toNotNullable()
        val cartResult = checkoutStateRepository.cartResult
        return !isReorder && shippingAmount > 0 && maxShippingAmount > Double.default() &&
                cartResult?.items.isNullOrEmpty()
    }

    /**
     * Runs in the background. It clears the cached one-click data and then asks for both the
     * one-click and the groceries cart settings for the new business type, which the repository
     * keeps.
     */
    private fun checkOneClickAndGroceriesCartEnabled(businessType: String) {
        launchTask {
            oneClickToAddRepository.cleanData()
            oneClickToAddRepository.isOneClickEnabled(businessType)
            oneClickToAddRepository.isGroceriesCartServiceEnabled(businessType)
        }
    }

    /**
     * Runs only when no city is selected yet. It looks up the shop's country id in the available
     * countries and, when found, selects that country and starts the analytics tracker.
     */
    private fun initTrackers(shop: Shop) {
        if (locationDataRepository.selectedCity == null) {
            val country = locationDataRepository.availableCountries?.get(shop.country.id)
            if (country != null) {
                locationDataRepository.setSelectedCountry(country)
                shopDetailContextWrapper.initializeGaTracker()
            }
        }
    }

    override fun processUnavailableError() {
        viewReference?.processUnavailableError()
    }

    /**
     * A failed product load still creates the grid, so the menu opens without the featured
     * product.
     */
    override fun onDataManagerFail() {
        viewReference?.createGridFragment()
    }

    override fun onGetProductByIdFailed() {
        viewReference?.createGridFragment()
    }

    /**
     * Passes this presenter as the callback, so the result returns through onGetProductByIdSuccess
     * or onGetProductByIdFailed.
     */
    override fun getProductById(productId: Long) {
        productDataManager.getProductByIdData(shopId, productId, this)
    }

    override fun getLoyaltyData(): PlusShop? {
        return shopPlusInfo
    }

    /**
     * Campaigns must be attached before campaignsJson is cleared. The product is stored before
     * createGridFragment so that checkVerticalSearchDeeplink can open it once the grid exists.
     */
    override fun onGetProductByIdSuccess(result: MenuProduct?) {
        addCampaignsOnProduct(result)
        campaignsJson = null
        featuredProductId = null
        productDataManager.clear()
        menuProductDeeplink = result
        viewReference?.createGridFragment()
    }

    /**
     * Does nothing when the product or the stored JSON is null. Otherwise it sets the campaigns
     * parsed by the JSON converter.
     */
    private fun addCampaignsOnProduct(result: MenuProduct?) {
        if (result != null) {
            campaignsJson?.let { json ->
                result.setCampaigns(
                    jsonConverter.getCampaigns(
                        json
                    )
                )
            }
        }
    }

    /**
     * Sends the switch to the cart service and updates the local state at once: it redraws the
     * pickup header when the distance is known, fetches the distance otherwise, and applies the
     * delivery type. The cart response later corrects the pickup minutes, tracks the selection and
     * reloads the order button. The error lambda flips the view's switcher back.
     */
    fun updateDeliveryTypeFromCart(deliveryType: DeliveryType) {
        val toPickUp = deliveryType === DeliveryType.PICK_UP
        cartManager.updateCartDeliveryInfo(deliveryType, { response ->
            if (response is GetCartResult) {
                val isPickup = response.pickUp
                if (isPickup) {
                    deliveryTime = response.deliveryTime.minMinutes
                    updatePickupInfo(
                        response.deliveryTime.minMinutes,
                        shopDistance.toNotNullable(),
                        pickupWalking.toNotNullable()
                    )
                } else {
                    viewReference?.updateShopInfoFromCart()
                }
                // The tracked time is the minimum minutes when switching to pickup, or the min-max
                // range otherwise. For example, pickup with 15 gives "15", and delivery with 20
                // and 35 gives "20-35".
                val pickupSelectorTrackingModel = PickupSelectorTrackingModel(
                    isPickup,
                    if (toPickUp) response.deliveryTime.minMinutes.toString() else getDeliveryRange(
                        response.deliveryTime.minMinutes, response.deliveryTime.maxMinutes
                    ),
                    response.discount.toInt(),
                    shopDistance.toNotNullable(),
                    shopId,
                    businessType
                )
                pickupTrackingManager.trackPickupSelector(pickupSelectorTrackingModel)
                loadSeeMyOrderDetails()
            }

        }) { viewReference?.changeBackSwitcher() }

        // With a cached distance, the pickup header uses the cached minutes, distance and walking
        // time immediately. Without one, the distance is requested and the header is drawn when it
        // arrives.
        if (toPickUp && shopDistance != null) {
            updatePickupInfo(
                deliveryTime.toNotNullable(),
                shopDistance.toNotNullable(),
                pickupWalking.toNotNullable()
            )
        } else if (toPickUp) {
            getPickupDistanceUpdatingInfo()
        }
        applyPickUp(toPickUp)
    }

    /**
     * Stores both the pickup-point flag and the matching delivery type, PICK_UP or DELIVERY, in
     * the checkout repository.
     */
    private fun applyPickUp(isPickup: Boolean) {
        checkoutStateRepository.isPickupPoint = isPickup
        if (isPickup) checkoutStateRepository.selectedDeliveryType = DeliveryType.PICK_UP
        else checkoutStateRepository.selectedDeliveryType = DeliveryType.DELIVERY
    }

    /**
     * Both bounds must be positive. For example, (20, 35) gives "20-35", while (0, 35) gives an
     * empty string.
     */
    private fun getDeliveryRange(deliveryTimeMin: Int, deliveryTimeMax: Int): String {
        return if (deliveryTimeMin > 0 && deliveryTimeMax > 0) "$deliveryTimeMin-$deliveryTimeMax"
        else String.empty()
    }

    /**
     * Builds a pickup header holder from the given minutes, distance and walking time, together
     * with the current shop id, business type and loyalty visibility.
     */
    private fun updatePickupInfo(deliveryTime: Int, distance: Double, walking: Double) {
        viewReference?.updatePickupInfo(
            HeaderInfoDataHolder(
                deliveryTime = deliveryTime.toString(),
                pickup = true,
                walking = walking,
                distance = distance,
                shopId = shopId,
                businessType = businessType,
                isPlusEnabled = isPlusInfoEnabled()
            )
        )
    }

    /**
     * Opens the stored deep-link product with a quantity of 1, tagged as a search click. The field
     * is cleared even when no view is attached, so the product is offered only once.
     */
    override fun checkVerticalSearchDeeplink() {
        menuProductDeeplink?.let { productDeeplink ->
            viewReference?.let { view ->
                productDeeplink.count = 1
                view.onStartProductDetail(
                    shopId,
                    productDeeplink,
                    menuSectionType = ProductClickedSection.SEARCH
                )
            }
        }
        menuProductDeeplink = null
    }

    /**
     * Keeps the view so that later callbacks can reach it. No loading starts here.
     */
    override fun start(view: ShopDetailContract.View) {
        viewReference = view
    }

    /**
     * Asks the cart service asynchronously whether there are products. With products and a known
     * shop it shows the leave-cart dialog, whose confirm path is onFinishCartDeletingDialog.
     * Otherwise it clears toasts, the cart and the buying data, and then leaves.
     */
    override fun goBack() {
        cartManager.getCartProductInfo { cartProductInfo ->
            val hasCart = cartProductInfo?.cartHasProducts() ?: false
            val selectedShop = shop
            if (hasCart && selectedShop != null) {
                viewReference?.showCartDialog(
                    selectedShop.businessType,
                    isFoodExitMessageEnabled()
                )
            }
            else {
                notificationToastManger.clear()
                resetCart()
                clearBuyingData()
                // A launch from a channel keeps the deep link's full URL. Any other launch drops
                // it when leaving.
                if (!isFromChannel)
                    session.deepLink?.completeUrl = null
                // Set before leaving so that a cart start still in flight resets the cart when it
                // succeeds.
                close.set(true)
                actionBack()
            }

        }
    }

    /**
     * Clears filters, checkout state, payment state, donations and the free-delivery bar tracking.
     * It runs whenever the user leaves the shop.
     */
    private fun clearBuyingData() {
        filterState.clear()
        checkoutStateRepository.clear()
        paymentState.clearPaymentState()
        donationCheckoutManager.clear()
        freeDeliveryBarTrackingManager.resetFDFProgressBar()
    }

    /**
     * Goes back to the shop list, sliding left to right, when the screen came from an internal
     * deep link, a deep-link restaurant, a restaurant-menu deep link, the pickup deep-link origin
     * or a branded banner deep link. In those cases the session's deep-link data is cleared first.
     * Any other case finishes with a cancel result.
     */
    private fun actionBack() {
        val isRestaurantMenu = session.deepLink?.type == DeepLinkType.DEEPLINK_RESTAURANT_MENU
        val areEqual = origin == PICKUP_DEEP_LINK
        if (session.deepLink?.isInternalDeeplink == true ||
            !session.deepLinkRestaurant.isNullOrEmpty() ||
            isRestaurantMenu ||
            areEqual ||
            isDeepLinkBrandedSection()
        ) {
            session.deepLink?.isInternalDeeplink = false
            session.cleanDeepLinkData()
            viewReference?.gotoShopListLeftToRight()
        } else {
            viewReference?.finishWithCancelResult(true)
        }
    }

    /**
     * True for the "deeplink" origin when a banner id is present. goToCart passes this on to the
     * cart navigation as well.
     */
    private fun isDeepLinkBrandedSection(): Boolean {
        return origin == "deeplink" && !bannerId.isNullOrEmpty()
    }

    /**
     * Ends app indexing and clears buying data before asking the view to go back. handleCalendar
     * uses this when the timeout has passed.
     */
    private fun backPressed() {
        indexProfileEnd()
        clearBuyingData()
        viewReference?.backPressed()
    }

    /**
     * Turns the device coordinates into a point string and asks for shipping cost at that point.
     * On failure the shop still loads through restaurantByLinkLoad with its existing shipping
     * data, and the progress dialog closes.
     */
    override fun onLocationSuccess(responseValue: GetLocationTask.ResponseValue, availabilityChanged: Boolean) {
        val point = getPoint(responseValue.latitude, responseValue.longitude)
        safeShop { selectedShop ->
            shippingCostManager.getShippingCost(
                ShippingCostRequest(selectedShop.id, point),
                { validateCoordinatesResult: ValidateCoordinatesResult ->
                    onShippingCostSuccess(validateCoordinatesResult, selectedShop)
                },
                { _ ->
                    restaurantByLinkLoad(selectedShop)
                    viewReference?.cancelProgressDialog()
                }
            )
        }
    }

    /**
     * Without a location, the dialog closes and the shop loads as it is.
     */
    override fun onLocationError() {
        viewReference?.cancelProgressDialog()
        safeShop { selectedShop -> restaurantByLinkLoad(selectedShop) }
    }

    /**
     * Joins latitude and longitude with String.comma(), in that order.
     */
    private fun getPoint(latitude: Double, longitude: Double): String {
        return latitude.toString() + String.comma() + longitude
    }

    /**
     * A deliverable result copies the quoted shipping data into the shop before loading it.
     * Otherwise the user is told the shop does not deliver. The progress dialog closes in both
     * cases.
     */
    internal fun onShippingCostSuccess(
        validateCoordinatesResult: ValidateCoordinatesResult,
        selectedShop: Shop
    ) {
        if (validateCoordinatesResult.isDeliver) {
            restaurantByLinkLoad(
                updateShippingInfo(validateCoordinatesResult, selectedShop)
            )
        } else {
            notDeliver()
        }

        viewReference?.cancelProgressDialog()
    }

    /**
     * Changes the passed shop in place and stores it as the current shop, so the repositories see
     * the quoted amount, delivery time and zone.
     */
    private fun updateShippingInfo(
        validateCoordinatesResult: ValidateCoordinatesResult,
        selectedShop: Shop
    ): Shop {
        selectedShop.isDeliversToCoordinates = true
        selectedShop.shippingAmount = validateCoordinatesResult.shippingAmount
        selectedShop.minDeliveryAmount = validateCoordinatesResult.minDeliveryAmount
        selectedShop.deliveryTime = validateCoordinatesResult.deliveryTime
        selectedShop.deliveryTimeId = validateCoordinatesResult.deliveryTimeId
        selectedShop.deliveryZoneId = validateCoordinatesResult.deliveryZoneId
        selectedShop.isShippingAmountIsPerecentage = validateCoordinatesResult.isPercentage
        setCurrentShop(selectedShop)
        return selectedShop
    }

    /**
     * Clears toasts, the cart and the deep-link restaurant name so that a later load does not
     * reuse that name.
     */
    private fun notDeliver() {
        notificationToastManger.clear()
        resetCart()
        session.deepLinkRestaurant = ""
        viewReference?.onNotDeliver()
    }

    /**
     * Any failure of a shop fetch ends here. It closes the dialog, shows the error dialog and
     * tracks that modal together with the shop id.
     */
    internal fun onError() {
        viewReference?.cancelProgressDialog()
        viewReference?.showErrorDialog()
        trackErrorDialog()
    }

    private fun trackErrorDialog() {
        ModalsGTMHandler.getInstance().modalLoadedEvent(ERROR_TAG, shopId)
    }

    /**
     * Stores the shop, updates the business-type state and flag user attributes, notifies the view
     * and sets up country and delivery-provider tracking. For deep-link loads it runs the link
     * flow. It then appends shop-dependent flags, fetches tag flags, requests all flags, applies
     * reorder, and starts the cart when no cart result exists yet. The flag response arrives later
     * in onFwfResponse.
     */
    internal fun onShopDetailSuccess(shopResult: Shop, byLink: Boolean = false) {
        setCurrentShop(shopResult)
        businessType = shopResult.businessType.value
        checkOneClickAndGroceriesCartEnabled(businessType)

        // The attributes are set before any flags are requested, so flag evaluation sees the
        // business type and the darkstore value.
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_BUSINESS_TYPE.value, businessType)
        fwfManager.setUserAttribute(FWF_DMART_PARAM, shopResult.isDarkstore)
        viewReference?.onShopDetailFetchSuccess()

        checkExistCountry(shopResult)

        // Shops with live order tracking are reported as logistics and all others as marketplace.
        deliveryProvider = if (shopResult.isUseLiveOrderTracking)  LOGISTICS else MARKET_PLACE
        viewReference?.setDeliveryByTracking(deliveryProvider)

        viewReference?.refreshFragmentShop()

        if (byLink) {
            processByLink(shopResult)
        }

        val hasCatalogueCategories = shopResult.hasCatalogueCategories()
        val isMenuShelves = shopResult.isMenuShelves()

        // Only groceries shops with shelf menus request the two section-tab flags that
        // buildHeaderShelvesLayout reads.
        if (isMenuShelves && shopResult.isBusinessType(BusinessType.GROCERIES.value)) {
            featuresList.add(
                FwfFeature(ShopDetailFlags.AND_SHOP_DETAILS_SECTION_TAB_IMAGE.flagName, false)
            )
            featuresList.add(
                FwfFeature(ShopDetailFlags.AND_GROCERIES_PX_SHOPDETAILS_DEFAULTSECTION.flagName, false)
            )
        }

        // Shelf menus that have catalogue categories request the second-layer flag. Every other
        // shop requests the food header and pickup flags instead.
        if (!isMenuShelves) {
            featuresList.add(FwfFeature(Features.AND_FOOD_OX_SHOPDETAIL_HEADER.value, false))
            featuresList.add(FwfFeature(Features.AND_FOOD_OX_SHOPDETAIL_PICKUP.value, false))
        } else if (isMenuShelves && hasCatalogueCategories){
            featuresList.add(FwfFeature(Features.SECOND_LAYER.value, false))
        } else {
            featuresList.add(FwfFeature(Features.AND_FOOD_OX_SHOPDETAIL_HEADER.value, false))
            featuresList.add(FwfFeature(Features.AND_FOOD_OX_SHOPDETAIL_PICKUP.value, false))
        }

        // Asks for the demand flag only when the shop has capacityCheck set. The view shows
        // whatever value comes back.
        if (shopResult.capacityCheck) {
            demandCapacityDataSource.getCapacityFlag {
                viewReference?.showShopDemand(it)
            }
        }

        addShopIdFwfContext(shopResult.id)

        val properties = getPropertiesForPromo(shopResult.businessType.value)

        fwfManager.setUserAttributes(properties)
        // For groceries the before-price tag is fetched first, then the tag color. Other shops
        // fetch only the tag color. The flag batch is requested only after these callbacks
        // complete.
        if(shopResult.businessType === BusinessType.GROCERIES) {
            tagsHelper.fetchFwfBeforePriceTag {
                tagsHelper.fetchFwfTagColor {
                    invokeFlags(shopResult)
                }
            }

        } else {
            tagsHelper.fetchFwfTagColor {
                invokeFlags(shopResult)
            }
        }

        applyReOrder(shopResult)
        // Starts the cart only when a view is attached, a shop is selected and no cart result
        // exists yet. This avoids restarting a cart that a previous start already created.
        if (viewReference != null && shop != null && checkoutStateRepository.cartResult == null) {
            viewReference?.startCartService()
        }
    }

    /**
     * Returns a map holding only the business-type attribute, which fwfManager receives as user
     * attributes.
     */
    private fun getPropertiesForPromo(type: String): Map<String, Any> =
        ArrayMap<String, Any>().apply {
            this[FwfContextAttributes.ATTR_BUSINESS_TYPE.value] = type
        }

    /**
     * A null id leaves the flag context unchanged. Otherwise the shop id is set as a user
     * attribute before the flag batch.
     */
    private fun addShopIdFwfContext(shopId: Long?) {
        if (shopId == null) return
        val publicAttributes = ArrayMap<String, Any>().apply {
            this[FwfContextAttributes.ATTR_SHOP_ID.value] = shopId
        }

        fwfManager.setUserAttributes(publicAttributes)
    }

    /**
     * Requests every entry of featuresList in one call. The map of results goes to onFwfResponse
     * together with the shop it was requested for.
     */
    internal fun invokeFlags(shop: Shop) {
        fwfExecutor.getListFeatures(featuresList, true) { onFwfResponse(shop, it) }
    }

    /**
     * Does nothing once the view is dropped. Each flag present in the map updates its own piece of
     * state and is tracked. The second-layer block runs after the food header and pickup blocks,
     * so when that flag is returned it forces both of them off. The method ends by reprocessing
     * the shop and handing it to the view.
     */
    fun onFwfResponse(shop: Shop, responseValue: HashMap<String, FwfResult?>) {
        if (viewReference == null) return
        responseValue[Features.SHOPDETAIL_PROMO_BRAZE.value]?.let { feature ->
            trackFwfResult(feature)
            checkoutStateRepository.setShopdetailPromoBrazeFlag(feature.isEnabled)
        }
        responseValue[Features.AB_AND_ONLINE_PAYMENT_TOOLTIP.value]?.let { checkoutStateRepository.fwfShowTooltipOnlinePayment = it }
        responseValue[Features.SHOP_DETAILS_DISABLEPRICE_PHARMA.value]?.let { feature ->
            trackFwfResult(feature)
            hidePrices = feature.isEnabled
            viewReference?.hidePrices(feature.isEnabled)
        }

        responseValue[Features.SHOP_MENU_EXTENDED_SORTING.value]?.let { feature ->
            trackFwfResult(feature)
            viewReference?.setShowSortingHeader(feature.isEnabled)
        }
        responseValue[Features.AB_AND_SHOPDETAILS_PERSUASIONMESSAGE.value]?.let { feature -> currentState.fwfPersuasionMessageAbTest = feature }
        responseValue[Features.AND_REST_SHOPDETAILS_PERSUASIONMESSAGE.value]?.let { feature -> currentState.fwfPersuasionMessage = feature }

        // Defaults to false when the flag was not requested. When present, the result is stored in
        // the flag manager and tracked.
        val sectionTabImage = responseValue[ShopDetailFlags.AND_SHOP_DETAILS_SECTION_TAB_IMAGE.flagName]?.let {
            shopDetailFwfManager.addFlagResult(it)
            val enabled = it.isEnabled
            trackFwfResult(it)
            enabled
        } ?: false

        // The default-section result is stored and tracked only when the section-tab image flag is
        // enabled, so buildHeaderShelvesLayout cannot see one without the other.
        val groceriesDetaultSection = responseValue[ShopDetailFlags.AND_GROCERIES_PX_SHOPDETAILS_DEFAULTSECTION.flagName]
        if (groceriesDetaultSection != null && sectionTabImage) {
            shopDetailFwfManager.addFlagResult(groceriesDetaultSection)
            trackFwfResult(groceriesDetaultSection)
        }

        responseValue[Features.AND_FOOD_OX_SHOPDETAIL_HEADER.value]?.let { feature ->
            trackFwfResult(feature)
            // The new food header never applies to groceries. When it is on for a shelf menu, the
            // menu layout is switched to PICTURES.
            isFoodNewHeaderEnabled = feature.isEnabled && !shop.isBusinessType(BusinessType.GROCERIES.value)
            if (isFoodNewHeaderEnabled && shop.isMenuShelves())
                shop.menuType.layout = RestaurantMenuLayout.PICTURES.name
        }

        responseValue[Features.AND_FOOD_OX_SHOPDETAIL_PICKUP.value]?.let { feature ->
            trackFwfResult(feature)
            // The pickup header is active only for the VARIATION_1 variant, whether or not the
            // flag reports as enabled.
            isFoodHeaderPickup = feature.variation == VARIATION_1
        }

        responseValue[GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.flagName]?.let {
            trackFwfResult(it)
            shopDetailFwfManager.addFlagResult(it)
        }

        responseValue[GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.flagName]?.let {
            trackFwfResult(it)
            shopDetailFwfManager.addFlagResult(it)
        }

        responseValue[Features.AND_FOOD_OX_SHOPDETAIL_CLOSING_MESSAGE.value]?.let { foodExitMessageResult = it }

        responseValue[Features.AND_FOOD_OX_PRODUCT_CONFIG_SKELETONS.value]?.let { feature ->
            trackFwfResult(feature)
            productDetailShimmerEnabled = feature.isEnabled
        }

        responseValue[Features.SECOND_LAYER.value]?.let { feature ->
            trackFwfResult(feature)
            isFoodNewHeaderEnabled = false
            isFoodHeaderPickup = false
            isSecondLayerEnabled = feature.isEnabled
        }

        // Reprocessing applies the flag-dependent state to the header presenter and the current
        // shop before the view is told that loading finished.
        processById(shop)

        viewReference?.onGetShopSuccess(shop.id, bannerId, origin, isReorder)
    }

    /**
     * Passes the shop to the view together with the free-delivery decision from
     * evaluateShowFreeDelivery. A null shop is ignored.
     */
    fun showMenu(shopResult: Shop?) {
        shopResult?.let {
            viewReference?.showMenu(shopResult, evaluateShowFreeDelivery(shopResult))
        }
    }

    /**
     * Requires both the deliver-by tag flag together with delivery info, and live order tracking
     * on the selected shop.
     */
    private fun withDeliveryTag() = applyDeliveryByTag() && isUseLiveOrderTracking()

    fun isUseLiveOrderTracking() = shop?.isUseLiveOrderTracking.toNotNullable()

    /**
     * True only when the deliver-by tag flag is on and the selected shop has delivery info.
     */
    private fun applyDeliveryByTag() = currentState.isFwfDeliverByTag.toNotNullable() && shop?.deliveryInfo != null

    /**
     * The first value tells whether the tag is shown. The model carries only the shop's
     * live-tracking state. Unlike applyDeliveryByTag, this does not require delivery info.
     */
    fun getDeliveryByTagModel(): Pair<Boolean, DeliveryByUiModel?> {
        val shop = shop
        if (shop != null && currentState.isFwfDeliverByTag) {
            return Pair(
                true, DeliveryByUiModel(
                    shop.isUseLiveOrderTracking
                )
            )
        }
        return Pair(false, null)
    }

    /**
     * Returns the delivery info's type description when the tag applies. Otherwise it returns an
     * empty string.
     */
    fun getMessageDeliveryByLabel(): String {
        if (applyDeliveryByTag()) {
            return shop?.deliveryInfo?.typeDescription ?: ""
        }
        return String.empty()
    }

    private fun trackFwfResult(feature: FwfResult) {
        shopDetailContextWrapper.trackFwfResult(feature)
    }

    /**
     * Tracks the stored flag result on each call and returns whether it is enabled. It returns
     * false when the flag never arrived.
     */
    private fun isFoodExitMessageEnabled(): Boolean {
        return foodExitMessageResult?.let { feature ->
            trackFwfResult(feature)
            feature.isEnabled
        } ?: false
    }

    /**
     * Runs the callback synchronously when a shop is cached. Otherwise it fetches by shopId in the
     * background, stores the result and runs the callback on the main thread. A failed fetch drops
     * the callback silently.
     */
    @Deprecated(message = "temporal support to selected shop from checkout state")
    private fun safeShop(c: (Shop) -> Unit) {
        val safeShop = shop
        if (safeShop == null) launchTask {
            val response = shopRepository.get(shopId)
            withContext(Dispatchers.Main) {
                if (response is Response.Success) {
                    setCurrentShop(response.output)
                    c(response.output)
                }
            }
        } else c(safeShop)
    }

    /**
     * Switches to the main thread because onShopDetailSuccess and onError touch the view. A null
     * or non-success response counts as an error.
     */
    internal suspend fun processShopDetailResponse(response: Response<out Shop>?, fromDeepLink: Boolean = false) {
        withContext(Dispatchers.Main) {
            if (response is Response.Success) {
                onShopDetailSuccess(response.output, fromDeepLink)
            } else {
                onError()
            }
        }
    }

    override fun onHomeSelected() {
        goBack()
    }

    /**
     * Any change to cart contents refreshes the header. Restored and Created events build it the
     * first time and refresh it after that. All other events are ignored.
     */
    override fun evaluateCartEvent(cartEvent: CartEvent) {
        when (cartEvent) {
            is CartEvent.Updated,
            is CartEvent.ItemsRemoved,
            is CartEvent.FirstProductAdded,
            is CartEvent.ItemAdded  -> {
                updateHeader()
            }

            is CartEvent.Restored,
            is CartEvent.Created-> {
                if (isHeaderCreated) updateHeader()
                else initializeHeader()
            }
            else -> Unit
        }
    }

    /**
     * When the view has no header yet, only the cart-based shop info is refreshed. Otherwise the
     * full shop info is refreshed from the selected shop.
     */
    internal fun updateHeader() {
        if (viewReference?.isHeaderNull() == true) viewReference?.updateShopInfoFromCart()
        else safeShop { selectedShop->
            viewReference?.refreshShopInfo(selectedShop)
        }
    }

    /**
     * Only the fine-location request code is handled. It returns false only after permission was
     * granted and the location task started, and true in every other case.
     */
    override fun requestPermissions(requestCode: Int, grantResults: IntArray): Boolean {
        if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                executeGetLocationTask()
                return false
            }
            return true
        }
        return true
    }

    /**
     * Indexing failures are printed and swallowed so that starting the screen does not fail.
     */
    override fun onStart() {
        try {
            indexingUtils.indexingProfileStart(
                shop,
                restaurantName,
                locationDataRepository.countryCode,
                cityName)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun indexProfileEnd() {
        indexingUtils.indexingProfileEnd(shop, restaurantName)
    }

    /**
     * Checks the time elapsed since calendarTimeout against 25 minutes. For example, if the stamp
     * is 10:00 and the check runs at 10:30, the 30 minutes count as exceeded, so the cart is reset
     * and the screen leaves unless a cart result is pending or a deep-link restaurant is set. A
     * check at 10:20 instead moves the stamp to 10:20, so the window restarts from every check.
     */
    fun handleCalendar() {
        val rightNow = Calendar.getInstance()
        if (calendarTimeout != null) {
            val timeInDisMills = TimeUnit.MILLISECONDS.convert(
                25L,
                TimeUnit.MINUTES
            )
            val currentTime = rightNow.time.time
            val timeoutTimeInMills = calendarTimeout!!.time.time

            if (currentTime - timeoutTimeInMills >= timeInDisMills) {
                timeExceeded = true
                resetCart()
                if (!requestedResultFromActivity && (session.deepLinkRestaurant == null || session.deepLinkRestaurant == "")) {
                    backPressed()
                }
            } else {
                calendarTimeout = Calendar.getInstance()
            }
        } else {
            calendarTimeout = Calendar.getInstance()
        }
    }

    /**
     * loadSavedInstanceState must run first because the menu arguments read shopId, the deep-link
     * flags, the featured product and the reorder state that it loads. The pickup flag and
     * business type then come straight from the wrapper. The performance trace starts before the
     * menu is set up.
     */
    override fun init(instanceWrapper: ShopDetailSavedInstanceWrapper) {
        loadSavedInstanceState(instanceWrapper)
        isPickupFlow = instanceWrapper.isPickupPoint
        businessType = instanceWrapper.businessType
        foodTrace.startTrace()
        val menuFragmentNavArg = MenuFragmentNavArg(
            shopId,
            businessType,
            isShopDeepLinking,
            featuredProductId,
            campaignsJson,
            isReorder,
            origin
        )
        viewReference?.initMenu(menuFragmentNavArg)
    }

    /**
     * Copies every saved or launch value into fields and resets the shared shown-messages map for
     * the new screen. The timeout is checked only when the wrapper carries a bundle, which means
     * the screen is being recreated.
     */
    private fun loadSavedInstanceState(instanceWrapper: ShopDetailSavedInstanceWrapper) {
        alreadyEnteredReOrder = instanceWrapper.isAlreadyEnteredReOrder
        requestedResultFromActivity = instanceWrapper.isRequestedResultFromActivity
        isShopDeepLinking = instanceWrapper.isShopDeepLinking
        infoRestaurantDeepLinking = instanceWrapper.isInfoRestaurantDeepLinking
        reviewsRestaurantDeepLinking = instanceWrapper.isReviewsRestaurantDeepLinking
        featureProductDeepLinking = instanceWrapper.isFeatureProductDeepLinking
        restaurantName = instanceWrapper.getRestaurantName(session)
        onlyPickup = instanceWrapper.isOnlyPickup
        featuredProductId = instanceWrapper.getFeaturedProductId(session)
        campaignsJson = instanceWrapper.campaignsJson
        bannerId = instanceWrapper.bannerId
        calendarTimeout = instanceWrapper.calendar
        origin = instanceWrapper.origin
        ShownMessagesTracking.messagesForTracking = LinkedHashMap()
        isReorder = instanceWrapper.isReorder
        fromReorder = instanceWrapper.fromReorder()
        shopId = instanceWrapper.shopId

        if (instanceWrapper.bundle != null) {
            handleCalendar()
        }
    }

    /**
     * Reacts to two events. A menu cart event makes its shop current and opens the cart. A Session
     * event reloads the order button. dropView disposes the subscription.
     */
    private fun subscribeRxBus() {
        rxBusSubscription = RxBus.getInstance().toObserverable().subscribe { event: Any? ->
            if (event is MenuPresenter.CartEvent) {
                setCurrentShop(event.shop)
                goToCart(event.shop)
            } else if (event is Session) {
                loadSeeMyOrderDetails()
            }
        }
    }

    /**
     * The callback runs only when the selected shop's country has an age restriction.
     */
    fun initAgeValidation(validateAgeRestriction: (ageRestriction: AgeRestriction) -> Unit){
        val restrictions = shop?.country?.ageRestriction
        restrictions?.let {
            validateAgeRestriction(it)
        }
    }

    /**
     * Does nothing for a null shop. Otherwise it chooses and builds the header through
     * buildHeaderModel.
     */
    fun initHeader( selectedShop: Shop?) {
        if (selectedShop != null) {
            buildHeaderModel(selectedShop)
        }
    }

    /**
     * Starts from the shop's own header data and adds the deep-link state, the cached pickup
     * distance and walking time, and the loyalty visibility.
     */
    fun getHeaderInfoDataHolder(shop: Shop?, isRestaurantDeepLinking: Boolean): HeaderInfoDataHolder {
        return HeaderInfoDataHolder().fromShop(shop).apply {
            this.isRestaurantDeepLinking = isRestaurantDeepLinking
            distance = shopDistance.toNotNullable()
            walking = pickupWalking.toNotNullable()
            isPlusEnabled =  isPlusInfoEnabled()
        }
    }

    /**
     * Re-enables the order button, reloads its data and runs the inactivity timeout check. Errors
     * are printed, not thrown.
     */
    override fun onResume() {
        try {
            seeOrderClicked = false
            loadSeeMyOrderDetails()
            handleCalendar()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Records whether the last menu load succeeded.
     */
    override fun onMenuLoadFinish(isSuccess: Boolean) {
        val selectedShop = shop
        if (isMenuLoaded != isSuccess) {
            isMenuLoaded = isSuccess
        }
    }

    /**
     * Built from the checkout repository's shop rather than the shop repository. It returns null
     * when no shop is selected there.
     */
    fun getShopUiModel(): ShopUiModel? {
        return checkoutStateRepository.selectedShop?.let { currentShop ->
            ShopUiModel(currentShop.id.toLong(), currentShop.businessTypeId)
        }
    }

    /**
     * Selects the shop's country only when none is selected yet, so an existing choice is never
     * replaced.
     */
    private fun checkExistCountry(shop: Shop?) {
        if (locationDataRepository.selectedCountry == null && shop != null) {
            val country = shop.country
            locationDataRepository.setSelectedCountry(country)
        }
    }

    /**
     * Clears the contact phone, the cart and the temporary address together. Leaving,
     * not-delivering and timeout paths all use it.
     */
    private fun resetCart() {
        session.contactPhone = ""
        cartManager.clear()
        locationDataRepository.temporaryAddress = null
    }

    /**
     * Opens the information or reviews screen once for the matching deep link and then clears that
     * flag. When the session's s2criteria is set, it first gets the device location to quote
     * shipping. Otherwise it loads the shop directly.
     */
    private fun processByLink(shopResult: Shop) {
        checkExistCountry(shopResult)

        viewReference?.refreshFragmentShop()
        if (infoRestaurantDeepLinking) {
            viewReference?.showInformation(shopResult.id.toLong())
            infoRestaurantDeepLinking = false
        } else if (reviewsRestaurantDeepLinking) {
            showReviews(shopResult)
            reviewsRestaurantDeepLinking = false
        }
        if (session.s2criteria) {
            viewReference?.showProgressDialog()
            executeGetLocationTask()
        } else {
            restaurantByLinkLoad(shopResult)
        }
    }

    private fun showReviews(shopResult: Shop) {
        viewReference?.showReviews(shopResult)
    }

    /**
     * Subscribes to the bus before anything loads. The loyalty flow is used only when the flag is
     * enabled and its variant is VARIATION_1. For example, an enabled flag with another variant
     * fetches the plain detail instead.
     */
    fun loadShopDetails() {
        subscribeRxBus()
        fwfExecutor.getFeature(Features.AND_FOOD_OX_SHOPDETAIL_PLUS.value, false,  true, true) { feature ->
            shopPlusFlagEnabled = feature.variation == VARIATION_1 && feature.isEnabled
            if (shopPlusFlagEnabled) {
                fetchShopWithPlus()
            } else {
                fetchShopDetail(shopId, session.deepLink?.restaurantName ?: "", isFromDeepLink())
            }
        }
    }

    /**
     * Looks the shop up by name for deep links and by id otherwise. Any exception thrown in the
     * task goes to onError.
     */
    private fun fetchShopDetail(shopId: Long, shopName: String, fromDeepLink: Boolean) {
        launchTask(exceptionHandler = { onError() }) {
            val response =
                if (!fromDeepLink) shopRepository.get(shopId)
                else shopRepository.get(shopName)
            processShopDetailResponse(response, fromDeepLink)
        }
    }

    /**
     * Fetches the shop together with its loyalty data, by id or by the deep link's restaurant
     * name. Success or failure, a normal detail fetch always follows. The loyalty result only
     * decides what shopPlusInfo holds.
     */
    private fun fetchShopWithPlus() {
        launchTask(exceptionHandler = { onError() }) {
            val response = if (!isFromDeepLink())
                shopRepository.getShopWithPlus(shopId)
            else
                shopRepository.getShopWithPlus(
                    session.deepLink?.restaurantName ?: "",
                )

            withContext(Dispatchers.Main) {
                when (response) {
                    is Response.Success -> {
                        // On success, shopId is replaced with the resolved id. The detail fetch
                        // then uses the same deep-link choice, so it searches by name only for a
                        // deep-link open.
                        shopId = response.output.shop.id.toLong()
                        fetchShopDetail(shopId, session.deepLink?.restaurantName ?: "", isFromDeepLink())
                        shopPlusInfo = response.output.plus
                    }
                    else -> {
                        // Without loyalty data, isPlusInfoEnabled is false even though the flag is
                        // on.
                        shopPlusInfo = null
                        fetchShopDetail(shopId, session.deepLink?.restaurantName ?: "", isFromDeepLink())
                    }
                }
            }
        }
    }

    /**
     * Reloads the order button, selects the shop's country and starts the tracker when no city is
     * chosen yet, then processes the shop.
     */
    internal fun restaurantByLinkLoad(shopResult: Shop) {
        loadSeeMyOrderDetails()

        if (locationDataRepository.selectedCity == null) {
            val country = locationDataRepository.availableCountries?.get(shopResult.country.id)
            if (country != null) {
                shopDetailContextWrapper.setCountry(country)

                locationDataRepository.setSelectedCountry(country)
                shopDetailContextWrapper.initializeGaTracker()
            }
        }

        processById(shopResult)
    }

    /**
     * Initialises the header presenter only while a view is attached. It sets up trackers and
     * forces pickup for pickup-only launches before the shop is stored as current.
     */
    private fun processById(shop: Shop?) {
        shop?.let {
            val showDelivery =  evaluateShowFreeDelivery(shop)
            viewReference?.let { shopDetailHeaderPresenter.init(it, shop, isShopDeepLinking, showDelivery) }
            initTrackers(shop)
            if (onlyPickup) shop.setDeliveryType("PICK_UP")
            setCurrentShop(shop)
        }
    }

    /**
     * Caches the distance and walking time for later pickup headers without redrawing the view. A
     * failure is ignored.
     */
    private fun getPickupDistance() {
        cartManager.getPickUpDistanceInfo({ pickUpDistanceInfo ->
            shopDistance = pickUpDistanceInfo.distance
            pickupWalking = pickUpDistanceInfo.duration
        }, { })
    }

    /**
     * Like getPickupDistance, but it also redraws the pickup header from the new values, using 0
     * minutes when no delivery time is cached.
     */
    private fun getPickupDistanceUpdatingInfo() {
        cartManager.getPickUpDistanceInfo({ pickUpDistanceInfo ->
            shopDistance = pickUpDistanceInfo.distance
            pickupWalking = pickUpDistanceInfo.duration
            updatePickupInfo(deliveryTime ?: 0, pickUpDistanceInfo.distance, pickUpDistanceInfo.duration)
        }, { })
    }

    private fun trackProductSearchClicked() {
        safeShop { shop ->
            shopDetailContextWrapper.trackProductSearchClicked(shop)
        }
    }

    fun setIsFromChannel(isFromChannel: Boolean) {
        this.isFromChannel = isFromChannel
    }

    /**
     * Keeps the id, the checkout repository and the shop repository on the same shop. Both the
     * `shop` getter and getShopUiModel depend on this.
     */
    internal fun setCurrentShop(shopResult: Shop) {
        shopId = shopResult.id.toLong()
        checkoutStateRepository.selectedShop = shopResult
        shopRepository.setSelectedShop(shopResult)
    }

    override fun trackMenuOptionsClosed() {
        ShopDetailTrackingHandler.menuOptionsSectionClosed(shopId, shop?.getTrackingBusinessType())
    }

    override fun updateMenu(isPickup: Boolean) {
        viewReference?.updateMenu(isPickup)
    }

    private fun isMyStampsEnable(): Boolean {
        return shopDetailHeaderPresenter.isMyStampsEnable()
    }

    private fun isFavoriteEnable(): Boolean {
        return shopDetailHeaderPresenter.isFavoriteEnable()
    }

    fun mustInitializeMenuOnPickup(): Boolean {
        return mustInitializeCartOnPickup()
    }

    /**
     * Cancels scheduled tasks and the bus subscription, then detaches the view so that late
     * callbacks become no-ops.
     */
    override fun dropView() {
        taskScheduler.clear()
        if (this::rxBusSubscription.isInitialized)
            rxBusSubscription.dispose()

        viewReference = null
    }

    /**
     * Stamps the current time so that handleCalendar measures the 25 minutes from the moment the
     * state was saved.
     */
    override fun onSaveInstanceState(outState: ShopDetailSavedInstanceWrapper): Bundle {
        calendarTimeout = Calendar.getInstance()
        return outState.onSaveInstanceState(
            alreadyEnteredReOrder,
            requestedResultFromActivity,
            isShopDeepLinking,
            restaurantName,
            calendarTimeout,
            origin,
            shopId
        )
    }

    /**
     * The first tap tracks the cart click, noting whether pickup is selected, and opens the cart.
     * Later taps do nothing until onResume resets the guard.
     */
    override fun onSeeMyOrderClicked() {
        if (!seeOrderClicked) {
            safeShop { selectedShop ->
                shopDetailContextWrapper.trackCartClicked(
                    selectedShop,
                    ProductClickedSection.MENU,
                    checkoutStateRepository.selectedDeliveryType == DeliveryType.PICK_UP
                )
                seeOrderClicked = true
                goToCart(selectedShop, true)
            }
        }
    }

    /**
     * Marks that a result is expected from the cart screen. checkActivityResult and handleCalendar
     * read that mark.
     */
    private fun goToCart(shop: Shop, fromShopDetail: Boolean = false) {
        requestedResultFromActivity = true
        viewReference?.navigateToCart(shop, isReorder, fromShopDetail, isDeepLinkBrandedSection())
    }

    override fun onTransitionEnd() {
    }

    override fun isProductDetailShimmerEnabled() = productDetailShimmerEnabled

    /**
     * When checkActivityResult returns false, a cancel from the cart closes this screen with a
     * cancel result. Any other result is forwarded to the view, and an OK carrying the
     * age-validation extra first shows the not-added message.
     */
    override fun onActivityResult(instanceWrapper: ShopDetailActivityResultWrapper) {
        if (!checkActivityResult(instanceWrapper)) {
            if (instanceWrapper.resultCode == Activity.RESULT_CANCELED && ActivityActions.GO_TO_CART == instanceWrapper.requestCode) {
                try {
                    viewReference?.finishWithCancelResult(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                if (Activity.RESULT_OK == instanceWrapper.resultCode && instanceWrapper.intent.getBooleanExtra("age_validate_product_not_added", false)) viewReference?.showProductNotAdded()
                viewReference?.superActivityResult(instanceWrapper)
            }
        }
    }

    /**
     * Request code GO_TO_CART is the cart screen. An OK result forwards the intent on RxBus. It
     * also clears the cart and leaves if the timeout had passed. A cancel clears the cart. Any
     * other result still honours a passed timeout.
     */
    private fun checkActivityResult(instanceWrapper: ShopDetailActivityResultWrapper): Boolean {
        // Cleared first because any result means the cart screen has returned.
        requestedResultFromActivity = false
        if(Activity.RESULT_OK == instanceWrapper.resultCode && ActivityActions.GO_TO_CART == instanceWrapper.requestCode) {
            if (timeExceeded) {
                cartManager.clear()
                viewReference?.backPressed()
            }
            RxBus.getInstance().send(instanceWrapper.intent)
        } else if (instanceWrapper.resultCode == Activity.RESULT_CANCELED && ActivityActions.GO_TO_CART == instanceWrapper.requestCode) {
            cartManager.clear()
        } else if (timeExceeded) {
            cartManager.clear()
            viewReference?.backPressed()
        }

        return false
    }

    override fun getSessionDeepLink(): DeepLink? {
        return session.deepLink
    }

    /**
     * Tracks the deletion and clears buying data, toasts and the cart before leaving through the
     * same route as goBack.
     */
    override fun onFinishCartDeletingDialog() {
        cartTrackingWrapper.trackCartDeleted(true)
        clearBuyingData()
        notificationToastManger.clear()
        resetCart()
        actionBack()
    }

    /**
     * Requires the loyalty flag, fetched loyalty data and the deliver-by conditions of
     * withDeliveryTag.
     */
    override fun isPlusInfoEnabled() = shopPlusFlagEnabled && shopPlusInfo != null && withDeliveryTag()

    override fun trackCartDeletingDialog() {
        ModalsGTMHandler.getInstance().modalLoadedEvent(MODAL_TYPE_CART_DELETING, shopId)
    }

    override fun isPickupFlagEnabled(): Boolean = isFoodHeaderPickup

    /**
     * The shared map keys by message type, so showing the same type again replaces its origin. The
     * groceries tracker receives each call as well.
     */
    override fun addMessageShowToTracking(messageType: ShownMessageType, shownMessageOrigin: ShownMessageOrigin) {
        ShownMessagesTracking.messagesForTracking[messageType.value] = shownMessageOrigin.value
        groceriesDetailTrackingHelper.addMessageShowToTracking(messageType, shownMessageOrigin)
    }

    override fun isGroceriesPxProductConfigurationEnable(): Boolean {
        return shopDetailFwfManager.isEnabled(
            GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.flagName
        )
    }

    /**
     * Shelf menus open the search screen with the price-hiding state. Other layouts use the menu
     * fragment's search. Both cases track the search click.
     */
    fun onPXSearchClicked() {
        safeShop { selectedShop ->
            if (RestaurantMenuLayout.fromString(selectedShop.menuType.layout) == RestaurantMenuLayout.SHELVES) {
                viewReference?.onSearchTap(hidePrices, selectedShop.asSearchData())
            } else {
                viewReference?.menuFragmentSearchClicked()
            }
            trackProductSearchClicked()
        }
    }

    override fun trackCartServiceDialog() {
        ModalsGTMHandler.getInstance().modalLoadedEvent(MODAL_TYPE_CART_SERVICE, shopId)
    }

    override fun trackCrossSellingToast() {
        ShopDetailTrackingHandler.trackCrossSellingToast()
    }

    fun trackInformationClicked(shopId: Long, clickedOnAddress: Boolean) {
        ShopDetailTrackingHandler.shopInformationClicked(shopId, shop?.getTrackingBusinessType()
            ?: "", clickedOnAddress)
    }

    fun trackBackButtonClicked(isNativeBack: Boolean) {
        ShopDetailTrackingHandler.backButtonClicked(
            shopId,
            shop?.getTrackingBusinessType() ?: "",
            isNativeBack
        )
    }

    /**
     * Returns false for launches from the shop list. The first call ever stores 1. After that it
     * returns false once the stored count exceeds MAX_COACHMARK_SHOW_QUANTITY. For example, a
     * stored 5 gives false and a stored 4 gives true.
     */
    fun shouldShowPickUpCoachmark(): Boolean {
        val sharedPreferences = shopDetailContextWrapper.sharedPreferences
        if (origin == SHOP_LIST_ORIGIN) return false

        if (!sharedPreferences.contains(COACHMARK_SHOWN_QUANTITY)) {
            sharedPreferences.edit().putInt(COACHMARK_SHOWN_QUANTITY, 1).apply()
        } else if (sharedPreferences.getInt(COACHMARK_SHOWN_QUANTITY, 1) > MAX_COACHMARK_SHOW_QUANTITY) {
            return false
        }
        return true
    }

    fun getRestoreFlow(): LiveData<Boolean> {
        return _restoreFlow
    }

    override fun showReviewsClicked() {
        safeShop { showReviews(it) }
    }

    /**
     * Start cart service using the FWF value as source.
     */
    fun startCartService() {
        // Blocks the calling thread until the real-stock flag value is read, without refreshing
        // it. That value chooses between the groceries and the legacy cart service.
        runBlocking {
            val isRealStockFlagEnabled = shopDetailFwfManager.getFlagValue(
                GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.flagName,
                refreshValue = false
            )
            if (isRealStockFlagEnabled) {
                startGroceriesCartService()
            } else {
                startLegacyCartService()
            }
        }
    }

    /**
     * Starts the groceries cart for the current shop on the main thread, using the current pickup
     * decision.
     */
    private fun startGroceriesCartService() {
        launchTask(dispatcherType = DispatcherType.IO) {
            withContext(Dispatchers.Main) {
                groceriesCartRepository.startCart(shopId, null, mustInitializeCartOnPickup(), null)
            }
        }
    }

    /**
     * Clears the cart before starting a new one. On success it resets the cart if the user already
     * left, then closes the dialog. On error it shows the error message unless the error is the
     * restaurant-closed type, and it still refreshes the info and rebuilds the header.
     */
    private fun startLegacyCartService() {
        cartManager.clear()

        val success: (Any) -> Unit = {
            if (close.get()) {
                resetCart()
            }
            viewReference?.cancelProgressDialog()
        }

        val error: (Throwable, ConnectionError?) -> Unit =  { throwable, connectionError ->
            if (connectionError == null || !cartErrorAndTypeAreSame(connectionError, CartErrorTypes.RESTAURANT_CLOSED)) {
                viewReference?.errorStartCart()
            }
            viewReference?.updateShopInfoFromCart()
            viewReference?.cancelProgressDialog()
            viewReference?.hidePeyaLoader()
            safeShop { selectedShop -> initHeader(selectedShop) }
        }

        // Read once so that the start request and applyPickUp use the same value.
        val mustInitializeCartOnPickup = mustInitializeCartOnPickup()
        // With the session's joker available, the cart starts with its token and the method
        // returns after applying the pickup state and fetching the distance.
        if (session.isJokerAvailable == true) {
            cartManager.startCart(
                session.jokerFlow?.token,
                isPickup = mustInitializeCartOnPickup,
                onSuccess = success,
                onError = error
            )
            applyPickUp(mustInitializeCartOnPickup)
            getPickupDistance()
            return
        }
        // Shops already quoted for the user's coordinates start without explicit coordinates.
        // Others pass latitude and longitude of 0.0.
        if (shop?.isDeliversToCoordinates == true) {
            cartManager.startCart(
                isPickup = mustInitializeCartOnPickup,
                onSuccess = success,
                onError = error
            )
        } else {
            cartManager.startCart(
                latitude = 0.0,
                longitude = 0.0,
                isPickup = mustInitializeCartOnPickup,
                onSuccess = success,
                onError = error
            )
        }
        // Applied right after the start request without waiting for its callbacks, so the checkout
        // state matches the requested pickup mode.
        applyPickUp(mustInitializeCartOnPickup)
        getPickupDistance()
    }

    private fun shopAcceptOnlinePayment() =
        shop?.paymentMethods?.any { it.isOnline } ?: false

    /**
     * VARIATION_1 is the only public constant. It is the variant name compared with the loyalty
     * and pickup flags. MAX_COACHMARK_SHOW_QUANTITY is the limit the stored coachmark count must
     * not exceed.
     */
    companion object {
        private const val COACHMARK_SHOWN_QUANTITY = "coachmark_shown_quantity"
        private const val ERROR_TAG = "internet_connection_error"
        private const val FWF_DMART_PARAM = "isDarkstore"
        private const val LOGISTICS = "logistics"
        private const val MARKET_PLACE = "marketplace"
        private const val MAX_COACHMARK_SHOW_QUANTITY = 4
        private const val MODAL_TYPE_CART_DELETING = "cart_deleting_dialog"
        private const val MODAL_TYPE_CART_SERVICE = "generic_error_retry"
        private const val MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 200
        private const val PICKUP_DEEP_LINK = "pickup_deep_link"
        private const val SHOP_LIST_ORIGIN = "shop_list"
        const val VARIATION_1 = "Variation1"
    }
}
