package com.renretix.shopdetail.presenter

import androidx.lifecycle.MutableLiveData
import com.renretix.agevalidation.AgeValidationState
import com.renretix.commons.properties.UserProperties
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.views.component.header.groceries.TabTypes
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoGTMHandler
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.managers.NotificationToastManger
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.banner.BannerProduct
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.results.GetMenuSectionsServiceResult
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.presenters.menu.MenuSaveInstanceWrapper
import com.renretix.presenters.menu.MenuState
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.header.HeaderItemViewModel
import com.renretix.shopdetail.performance.FoodShopDetailTraceHandler
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.get
import org.koin.core.component.inject
import javax.inject.Inject

/**
 * Presenter for the shop menu screen. It also serves as the callback target for the menu, product,
 * promotions and task loaders, and as the click listener for menu and shelf items, so all their
 * results come back to this one instance.
 */
class MenuPresenter
@Inject
constructor(

    private val shopDetailContextWrapper: ShopDetailContextWrapper,
    internal val menuItemListHelper: MenuItemListHelper,
    private val userProperties: UserProperties,
    private val fwfExecutor: FwfExecutor,
    private val reportHandlerInterface: ReportHandlerInterface,
    private val taskScheduler: TaskScheduler,
    private val initialDataManager: InitialDataManager,
    private val currentState: CurrentState,
    private val locationDataRepository: LocationDataRepository,
    private val preferences: Preferences
) : Presenter<ShopMenuContract.View>(),
    MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback,
    PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback,
    ProductDataManager.Callback,
    Task.TaskCallback,
    MenuItemClickedListener,
    ShelveMenuItemClickedListener,
    PeyaKoinComponent {

    // Thresholds and tracking values shared by the menu flows. The string constants are external
    // keys and values, so renaming them changes what gets tracked or matched.
    companion object {
        private const val MIN_SECTIONS_QTY = 4

        private const val MAX_IDS_QTY = 15
        private const val TOOLTIP_LIMIT = 4
        private const val CLOSED_PARTNER_TAG = "checkout_unavailable_closed_partner"
        private const val DELETED_PARTNER_TAG = "checkout_unavailable_deleted_partner"
        private const val DELIVERY_TAG = "checkout_unavailable_delivery_time"
        private const val TRACKING_SEPARATOR = "|"
        private const val NOT_SET = "(not_set)"
        private const val DEFAULT_SECTION_IMAGE_FOR_TRACKING = "default"
        private const val MATCHED_SECTION_IMAGE_FOR_TRACKING = "matched"
        private const val BRANDED_SECTION_IMAGE_FOR_TRACKING = "branded"
        private const val CATALOG_ORIGIN_FOR_TRACKING = "catalog"
        private const val SECTION_LIST_ORIGIN_FOR_TRACKING = "sections_list"
        /**
         * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
         */
        private const val FIVE_MINUTES: Long = 5 * 60 * 1000
        private const val SCREEN_NAME = "GroceriesMenu"
        private const val SEACH_BAR_CLICKED = "search_bar.clicked"
        private const val SHOP_DETAIL_HEADER_SECTION = "and-food-shopdetail-headersection"
        /**
         * Delay in milliseconds (2 seconds).
         */
        private const val SECOND_LAYER_DELAY = 2000L
        private const val MIN_CHAR_COUNT_READ_MORE = 85
        private const val RECOMMENDED_PRODUCTS = "recommended_products"
        private const val ATTR_LAYOUT = "layout"
        private const val DEFAULT_SECTION_IMAGE = "DEFAULT"
        private const val PAID_SECTION_IMAGE = "PAID"
        private const val MIN_DISCOUNT_PRODUCT_QTY = 2
        private const val WEEKLY = "weekly-"
        private const val PRODUCT_DISCOUNT = "product_discounts"
        private const val MENU  = "menu"
        private const val VARIATION_1  = "Variation1"
        private const val VARIATION_2  = "Variation2"
        private const val SUGGESTED_SECTION_IMAGE = "SUGGESTED"
        private const val PREF_FAVOURITES_ADD = "pref_favourites_add"
        private const val PREF_FAVOURITES_DELETE = "pref_favourites_delete"
        private const val BS_TRACKING = "free_delivery:basket_size"
        private const val FDF_WITH_BS_TRACKING = "free_delivery:basket_size+selected_products"
        private const val MAX_SEARCH_SUCCESS_IDS = 50
        private const val SUBSIDIZED = "subsidized-"
    }

    private lateinit var menuSaveInstanceWrapper: MenuSaveInstanceWrapper
    private var showShopDemand = false
    private var businessType: String? = null
    private var channelName: String? = null
    private var deliveryProvider: String? = null
    private var campaignsJson: String? = null
    var reorder: Boolean = false
    var filterWord: String? = null
    var featuredProductId: Long? = null
    var enableOneClickToAdd: Boolean = false
    var showBookmark: Boolean = false
    var showDiscountSwimlane: Boolean = false
    var showHighDemandAlert: Boolean = false
    var showFoodDiscountTag: Boolean = false
    var categoryId: Long? = null
    var shopId: Long? = null
    private var shopMenuLoadedDone = false
    private var shop: Shop? = null
    private var searchValue: String? = null
    private var menuLoaded = false
    private var itemClicked = false
    private var ready = false
    private var secondLayerEnable = false
    private var enableZeroShippingCost = false
    private var excludeProducts = false
    private var isUpdateMenu = false
    private var isUpdatePickup = false
    private var mustInitializePickupMenu = false
    private var rxBusSubscription: Disposable? = null
    private var showFreeShippingToast = false

    private var isFirstTimeLoaded = false
    private var restaurantMenuDeepLinking = false

    private var totalDiscount: Double = 0.0
    internal var flagMenuSection = false
    internal var flagNiles = false
    private var brandedShelves: Boolean? = null
    private var brandedShelvesResult: GetMenuSectionsServiceResult? = null
    internal var flagMenuSectionResult: FwfResult? = null
    internal var flagNilesMenuIntegrationResult: FwfResult? = null
    internal var flagSwimlaneDiscountResult: FwfResult? = null

    private var hidePrices = false

    private var brandedBannerList: List<BrandedBanner>?  = null

    internal var flagIsBrandedSection = false

    internal var flagBrandedBannersPcm: FwfResult? = null
    internal var flagBrandedBannersBig: FwfResult? = null

    private var productBanner: BannerProduct? = null

    private var bannerUrl: String? = null
    private var origin: String? = null

    private var trackSectionListExpanded = false
    private var sendTackingFeedbackButton: Boolean = false

    private var menuSection: MenuSection? = null

    private var favouritesAmuont: Int = 0

    private var clickedOnTabCatalog: Boolean = false

    // Backed by the isFirstTimeLoaded flag. It starts false and changes only through
    // setFirstTimeLoaded.
    override fun isFirstTimeLoaded(): Boolean {
        return isFirstTimeLoaded
    }

    // "Items loaded" is tracked by the private ready flag, which setItemsLoaded writes.
    override fun isItemsLoaded(): Boolean {
        return ready
    }

    override fun setItemsLoaded(value: Boolean) {
        ready = value
    }

    override fun setFirstTimeLoaded(value: Boolean) {
        isFirstTimeLoaded = value
    }

    override fun setMustInitializePickupMenu(mustInitializePickupMenu: Boolean) {
        this.mustInitializePickupMenu = mustInitializePickupMenu
    }

    override fun getShop(): Shop? {
        return shop
    }

    // Always returns true, whatever the shop or flags are.
    override fun getRubyEnabledStatus(): Boolean {
        return true
    }

    // Never returns null here, because the field is non-null and set at construction. The nullable
    // return type comes from the contract.
    override fun getPizzaPizzaMenuManager(): PizzaPizzaMenuManager? {
        return pizzaPizzaMenuManager
    }

    override fun getPizzaPizzaPromotionsManager(): PizzaPizzaPromotionsManager? {
        return pizzaPizzaPromotionsManager
    }

    override fun getMenuLoaded(): Boolean {
        return menuLoaded
    }

    // This block runs before the property initializers declared below it. Kotlin runs init blocks
    // and initializers in declaration order, so the fields from menuState onward are not yet
    // assigned here and must not be used in this block.
    init {
        setSession(get<Session>())
        setUserSessionManager(get<UserSessionManager>())
        subscriptions = CompositeDisposable()
    }

    // Resolved eagerly when the object is constructed. A missing definition for any of these types
    // fails construction of the presenter.
    private val menuState: MenuState = get()
    private val menuDataManagerShelves: MenuDataManager = get()
    private val menuDataManagerSections: MenuDataManager = get()
    private val productDataManager: ProductDataManager = get()
    private val notificationToastManger: NotificationToastManger = get()

    private val ageValidationState: AgeValidationState = get()

    internal val shopDetailFwfManager: GenericFwfManager = get()

    private val foodTrace: FoodShopDetailTraceHandler = get()

    private var bannerPromoGTMHandler: BannerPromoGTMHandler = get()

    // Resolved only on first access through getManagerProvider(). The initializers of
    // pizzaPizzaMenuManager and pizzaPizzaPromotionsManager call it, so the provider is in fact
    // resolved during construction. Those two fields must stay declared after this one, or the
    // lazy would still be null when they read it.
    private val managerProviderLazy: Lazy<ConnectionManagerProvider> = inject()
    private fun getManagerProvider() = managerProviderLazy.value

    // The Lazy wrappers below defer resolution until the first read of the matching getter
    // property. A dependency that is never used on a given path is never resolved.
    private val shopShareUtilsLazy: Lazy<ShopShareUtils> = inject()
    private val shopShareUtils get() = shopShareUtilsLazy.value

    private val swimLaneTrackingHandlerLazy: Lazy<SwimLaneTrackingHandler> = inject()
    private val swimLaneTrackingHandler get() = swimLaneTrackingHandlerLazy.value

    private val brandedBannerRepositoryLazy: Lazy<BrandedBannerRepository> = inject()
    private val brandedBannerRepository get() = brandedBannerRepositoryLazy.value

    private val brandedBannerTrackingLazy: Lazy<BrandedBannerTracking> = inject()
    private val brandedBannerTracking get() = brandedBannerTrackingLazy.value

    private val shopDataRepositoryLazy: Lazy<ShopDataRepository> = inject()
    private val shopDataRepository get() = shopDataRepositoryLazy.value

    private val shelveTrackingManagerLazy: Lazy<ShelveTrackingManager> = inject()
    private val shelveTrackingManager get() = shelveTrackingManagerLazy.value

    private val taggedProductLoadedTrackingManagerLazy: Lazy<TaggedProductLoadedTrackingManager> = inject()
    private val taggedProductLoadedTrackingManager get() = taggedProductLoadedTrackingManagerLazy.value

    private val favoriteTaskLazy: Lazy<Task<FavoriteTaskResult>> = inject()
    private val favoriteTask get() = favoriteTaskLazy.value

    private val checkoutStateRepositoryLazy: Lazy<CheckoutStateRepository> = inject()
    private val checkoutStateRepository get() = checkoutStateRepositoryLazy.value

    private val measurementUnitsRepositoryLazy: Lazy<MeasurementUnitsRepository> = inject()
    private val measurementUnitsRepository get() = measurementUnitsRepositoryLazy.value

    private val cartManagerLazy: Lazy<CartManager> = inject()
    internal val cartManager get() = cartManagerLazy.value

    private val jokerRepositoryLazy: Lazy<JokerRepository> = inject()
    private val jokerRepository get() = jokerRepositoryLazy.value

    private val tagsHelperLazy: Lazy<TagsHelper> = inject()
    private val tagsHelper get() = tagsHelperLazy.value

    private val restaurantDetailRepositoryLazy: Lazy<RestaurantDetailRepository> = inject()
    private val restaurantDetailRepository get() = restaurantDetailRepositoryLazy.value

    private val groceriesDetailTrackingManagerLazy: Lazy<GroceriesDetailTrackingManager> = inject()
    private val groceriesDetailTrackingManager get() = groceriesDetailTrackingManagerLazy.value

    private val jsonConverterLazy: Lazy<JsonConverter> = inject()
    private val jsonConverter get() = jsonConverterLazy.value

    private val cartRepositoryLazy: Lazy<CartRepository> = inject()
    private val cartRepository get() = cartRepositoryLazy.value

    private val oneClickRepositoryLazy: Lazy<OneClickRepository> = inject()
    private val oneClickRepository get() = oneClickRepositoryLazy.value

    private val getRestaurantMenuV2UseCaseLazy: Lazy<GetRestaurantMenuV2UseCase> = inject()
    private val getRestaurantMenuV2UseCase get() = getRestaurantMenuV2UseCaseLazy.value

    // Public and reassignable. Callers may swap in a whole new list rather than change this one.
    var discountViewModelList: List<HeaderItemViewModel> = ArrayList()
    var menuSections: MutableList<MenuSection> = ArrayList()
    var measurementUnits: Map<Long, MeasurementUnit> = emptyMap()

    // Built during construction from the provider's connection manager. This forces
    // managerProviderLazy to resolve here, see above.
    private var pizzaPizzaMenuManager: PizzaPizzaMenuManager =
        PizzaPizzaMenuManager(getManagerProvider().menuPPConnectionManager)

    private var pizzaPizzaPromotionsManager: PizzaPizzaPromotionsManager =
        PizzaPizzaPromotionsManager(getManagerProvider().promotionsPPConnectionManager)

    // STANDARD until something assigns another layout.
    internal var restaurantMenuLayout: RestaurantMenuLayout = RestaurantMenuLayout.STANDARD

    // The screen starts on the catalogs tab.
    var currentTabType: TabTypes = TabTypes.CATALOGS

    // Holds -1 until a banner index is assigned.
    var currentBannerIndex: Int = -1

    private var countClickTabCatalog: Int = 0

    private val _restoreFlow = MutableLiveData<Boolean>()

    // With a SupervisorJob, a failing child coroutine does not cancel its siblings or this job.
    private val coroutineJob: CompletableJob = SupervisorJob()

    // Inserts one product into the favourites section, both in the list helper and in the view.
    private fun addFavouritesProduct(productId: Long) {
        // The counter goes up before setFavouritesSectionTotalProducts() runs, so the total shown
        // already includes the product being added.
        favouritesAmuont++
        setFavouritesSectionTotalProducts()
        val productToAdd = menuItemListHelper.getProduct(productId)
        // The position is read before addProductToFavouritesSection changes the section. The view
        // is told to insert at the slot the product takes, not at the position after the insert.
        val positionToAdd = menuItemListHelper.favouritesProductPosition
        menuItemListHelper.addProductToFavouritesSection(productToAdd)
        view.addExtraItem(productToAdd, positionToAdd)
    }

}
