/*
 * Runs a shop's menu screen. It makes sure a shop is present, either the one in memory or one
 * fetched by id, then loads feature flags and fetches the menu through one of four routes: paged
 * shelves, a paged sections list, a coroutine repository call (legacy or V2), or a
 * promotions-then-menu manager pair for shops whose name holds a fixed marker. Each route's
 * success callback ends in preLoadMenu and loadMenu, which pass the sections to MenuItemListHelper
 * to build list models and then hand them to the view. State shared across calls includes the
 * shop, the sections, the ready and menuLoaded flags, the excludeProducts tab mode and the
 * itemClicked guard. init must run before the shop is delivered to notifyShopLoaded, and onStop
 * releases the subscriptions, the data managers and the coroutine job.
 */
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
import com.renretix.cart.service.CartManager
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.funwithflags.Features
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.utils.ShopUtils
import com.renretix.models.extensions.isRestaurant
import com.renretix.models.extensions.obtainMainCuisine
import com.renretix.models.extensions.notNull
import com.renretix.models.models.shopdetail.FeedbackButtonFwfResult
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion
import com.renretix.models.utils.PizzaPizzaHelper
import com.renretix.ncr_banners.businesslogic.repositories.BrandedBannerRepository
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.shopdetail.cells.sectionslist.SectionListViewModel
import com.renretix.shopdetail.usecases.GetRestaurantMenuV2UseCase
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask
import java.util.Calendar
import com.renretix.R
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManager
import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.models.extensions.empty
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.repositories.MeasurementUnitsRepository
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.MenuNiles
import com.renretix.shopdetail.cells.discountproducts.DiscountProductSectionViewModel
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionUIModel
import com.renretix.shopdetail.repositories.RestaurantDetailRepository
import com.renretix.shopdetail.tracking.ShopDetailTrackingHandler
import com.renretix.shopdetailweb.utils.ShopShareUtils
import com.renretix.shoplist.ui.presenter.tracking.SwimLaneTrackingHandler
import com.renretix.vertical_search.utils.JsonConverter
import com.renretix.shopdetail.hasPickupDiscount
import com.renretix.shopdetail.hasWeeklyDiscount
import fwfd.com.fwfsdk.FunWithFlags
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.extension.isMenuShelves
import com.renretix.shopdetail.viewmodel.ProductListData
import com.renretix.shopdetail.viewmodel.ProductListExtraData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.renretix.handlers.AppboyEventHandler
import com.renretix.models.extensions.isNull
import com.renretix.models.response.Response
import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.models.results.PizzaPizzaMenuResult
import com.renretix.services.pizzapizzamanager.PizzaPizzaPromotionResult
import android.os.Handler
import com.renretix.detail.entities.ui.SecondLayerUiModel
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.shopping.product.hasFreeShippingFee
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.services.core.RxBus
import com.renretix.shopdetail.viewmodel.ProductClickData
import java.text.SimpleDateFormat
import java.util.Locale
import android.content.Intent
import com.renretix.detail.entities.enums.SectionClickPlace
import com.renretix.detail.entities.tracking.TaggedProductsLoadedTrackingDataItem
import com.renretix.models.models.shopping.product.beforePriceCampaign
import com.renretix.ncr_banners.extensions.getChainPromotionCampaign
import com.renretix.ncr_banners.extensions.getDiscountCampaign
import com.renretix.models.models.shopping.product.freeShippingFeeCampaign
import com.renretix.ncr_banners.extensions.getXxYCampaign
import com.renretix.ncr_banners.extensions.getTrackingBusinessType
import com.renretix.shopdetail.extension.getTrackingLoyaltyString
import com.renretix.shopdetail.tracking.BrandedShelveEvent
import com.renretix.shopdetail.tracking.ShopDetailLoadedEvent
import androidx.lifecycle.LiveData
import com.renretix.extensions.isFoodBusinessType
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.banner.MenuBanner
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.services.core.connection.ConnectionError
import com.renretix.shopdetail.cells.highDemand.HighDemandAlertViewModel
import com.renretix.agevalidation.AgeValidationViewModel
import com.renretix.detail.entities.ui.BannerUiModel
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.listadapters.items.SectionHeaderListUiModel
import com.renretix.models.extensions.stripAccents
import com.renretix.models.models.shopping.product.asOriginal
import com.renretix.models.tracking.ShopDetailSwimlaneTypes
import com.renretix.shopdetail.viewmodel.CategoryData
import com.renretix.shopdetail.viewmodel.asSearchData
import kotlinx.coroutines.Job
import com.renretix.detail.entities.tracking.ShownMessageOrigin
import com.renretix.detail.entities.tracking.ShownMessageType
import com.renretix.detail.entities.ui.DemandCapacity
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler
import com.renretix.handlers.gtmtracking.gtmhandlers.ProfileGTMHandler
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesSectionViewModel
import com.renretix.shopdetail.cells.shelve.ShelveSectionViewModel
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.tracking.ProductClickedEvent
import com.renretix.shopdetail.tracking.ShownMessagesTracking

/**
 * The constructor takes a few injected collaborators; the rest are pulled from Koin through get
 * and inject. Because the class implements many callback interfaces, it passes itself as `this` to
 * the data managers, the favourite task and the menu managers, and their results come back through
 * the overrides further down.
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
    ShopMenuContract.Presenter,
    MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback,
    PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback,
    ProductDataManager.Callback,
    Task.TaskCallback,
    MenuItemClickedListener,
    ShelveMenuItemClickedListener,
    PeyaKoinComponent {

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
         * 5 * 60 * 1000 gives 300000 milliseconds, which is five minutes.
         */
        private const val FIVE_MINUTES: Long = 5 * 60 * 1000
        private const val SCREEN_NAME = "GroceriesMenu"
        private const val SEACH_BAR_CLICKED = "search_bar.clicked"
        private const val SHOP_DETAIL_HEADER_SECTION = "and-food-shopdetail-headersection"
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
        private const val NOT_SET_CONST_VALUE = "(not_set)"
        /**
         * 300000 ms, or five minutes. applyPromotions subtracts it from the time left in the
         * promotion window to decide when the promo notification fires.
         */
        private const val TIME_TO_SHOW_NOTIFICATION = 300000L
        // Handles events posted on the Rx bus: a product opens its detail, an intent refreshes the header.
        @JvmStatic
        private fun handleRxBusEvent(presenter: MenuPresenter, clazz: Any?) {
            // Any event that is neither a MenuProduct nor an Intent is ignored. A product goes
            // through the id-based click path, which opens it from the loaded sections or fetches
            // it by id when it is not there.
            when (clazz) {
                is MenuProduct -> {
                    // Only the id is passed on, so a product that arrives from outside the loaded
                    // menu is still looked up again through findIndexedProduct.
                    presenter.onMenuItemClickedEvent(clazz.getId(), ProductClickedSection.WIDGET)
                }
                is Intent -> {
                    presenter.safeShop {
                        // The free-order average is copied into the session only when the shop has
                        // stamps. The header is refreshed in either case, but only
                        // while a shop is present.
                        if (it.getStamps() != null) {
                            presenter.getSession().freeOrderAverage = it.getStamps().average
                        }
                        presenter.getView()?.showHeader()
                    }
                }
            }
        }
    }

    // This is assigned only in init, and onActivityCreated and onSaveInstanceState depend on it.
    // Any call that reaches them before init throws an uninitialized-property error.
    private lateinit var menuSaveInstanceWrapper: MenuSaveInstanceWrapper

    // When this is true and the shop has capacityCheck set, loadMenu and loadNavigationSection
    // skip the shop-loaded event. That event is then sent from trackDemandParams instead.
    private var showShopDemand = false

    private var businessType: String? = null

    private var channelName: String? = null

    private var deliveryProvider: String? = null

    // Restored from the saved instance. showProduct uses it at most once, to attach campaigns to
    // the product, and then clears it. A non-null value also marks that click as a vertical-search
    // product.
    private var campaignsJson: String? = null

    var reorder: Boolean = false

    var filterWord: String? = null

    // loadMenu opens this product automatically once the menu is built, but only when the id is
    // not null, -1 or 0. Both click paths set it back to 0, so the product opens only once.
    var featuredProductId: Long? = null

    var enableOneClickToAdd: Boolean = false

    var showBookmark: Boolean = false

    var showDiscountSwimlane: Boolean = false

    var showHighDemandAlert: Boolean = false

    var showFoodDiscountTag: Boolean = false

    var categoryId: Long? = null

    var shopId: Long? = null

    // Guards trackShopMenuLoaded so the shop-detail-loaded event is sent at most once for each
    // presenter instance.
    private var shopMenuLoadedDone = false

    private var shop: Shop? = null

    private var searchValue: String? = null

    // Set to true by onActivityCreated the first time it runs, so later calls never fetch the menu
    // again.
    private var menuLoaded = false

    // A click guard. Each click path sets it while it works and clears it again at the end,
    // whether the click succeeded, failed or was rejected.
    private var itemClicked = false

    // Tells the first notifyShopLoaded call, which fetches flags and then the menu, apart from
    // later calls, which go through onActivityCreated.
    private var ready = false

    private var secondLayerEnable = false

    private var enableZeroShippingCost = false

    // true selects the sections-list mode: sections without products, loaded through
    // menuDataManagerSections. false selects shelves with products, loaded through
    // menuDataManagerShelves. processMenu also reads it to decide whether empty sections are kept.
    private var excludeProducts = false

    // Set by updateMenu and read once by loadMenuForStandard. That method passes it to the view,
    // skips the food trace stop while it is set, and then resets it.
    private var isUpdateMenu = false

    private var isUpdatePickup = false

    // When set, it marks the menu fetch as a pickup fetch and also makes loadMenuForStandard show
    // the menu in pickup mode.
    private var mustInitializePickupMenu = false

    private var rxBusSubscription: Disposable? = null

    private var showFreeShippingToast = false

    private var isFirstTimeLoaded = false

    private var restaurantMenuDeepLinking = false

    private var totalDiscount: Double = 0.0

    internal var flagMenuSection = false

    internal var flagNiles = false

    // Takes only the values true or null. true is set only when the big branded banners flag is
    // enabled. The value is forwarded to the shelves data manager, and setBrandedSectionResult
    // keeps branded results only when it is true.
    private var brandedShelves: Boolean? = null

    // Holds the branded sections kept by setBrandedSectionResult. trackBrandedBannerLoaded sends
    // its event only when this holds at least one section.
    private var brandedShelvesResult: GetMenuSectionsServiceResult? = null

    internal var flagMenuSectionResult: FwfResult? = null

    internal var flagNilesMenuIntegrationResult: FwfResult? = null

    internal var flagSwimlaneDiscountResult: FwfResult? = null

    private var hidePrices = false

    // Filled only when the sections tab is the default tab. It feeds the banner carousel on that
    // tab; otherwise the banners go straight into the shelves list.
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

    // Mirrors the product count of the navigation section with id 2. It is read from that section,
    // changed on each favourite add or removal, and then written back to it.
    private var favouritesAmuont: Int = 0

    // Set when a catalog tab click has been tracked. It lets a later sections-list tracking call
    // fire even when the data manager is not on its first page.
    private var clickedOnTabCatalog: Boolean = false

    override fun isFirstTimeLoaded(): Boolean {
        return isFirstTimeLoaded
    }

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

    // Returns a constant true; no state is involved.
    override fun getRubyEnabledStatus(): Boolean {
        return true
    }

    override fun getPizzaPizzaMenuManager(): PizzaPizzaMenuManager? {
        return pizzaPizzaMenuManager
    }

    override fun getPizzaPizzaPromotionsManager(): PizzaPizzaPromotionsManager? {
        return pizzaPizzaPromotionsManager
    }

    override fun getMenuLoaded(): Boolean {
        return menuLoaded
    }

    // Kotlin runs init blocks and property initializers in the order they appear. This block
    // therefore sets the session and creates subscriptions before the managers declared below are
    // built, and before any call can add a disposable to subscriptions.
    init {
        setSession(get<Session>())
        setUserSessionManager(get<UserSessionManager>())
        subscriptions = CompositeDisposable()
    }

    private val menuState: MenuState = get()

    // Shelves loading uses only this manager and sections-list loading uses only the next one.
    // hasMorePages, the page counts and clear are always read from the manager that matches
    // excludeProducts.
    private val menuDataManagerShelves: MenuDataManager = get()

    private val menuDataManagerSections: MenuDataManager = get()

    private val productDataManager: ProductDataManager = get()

    private val notificationToastManger: NotificationToastManger = get()

    private val ageValidationState: AgeValidationState = get()

    internal val shopDetailFwfManager: GenericFwfManager = get()

    private val foodTrace: FoodShopDetailTraceHandler = get()

    private var bannerPromoGTMHandler: BannerPromoGTMHandler = get()

    // Each inject() property is resolved by Koin the first time its getter is read, so these
    // collaborators are created only when a code path actually needs them.
    private val managerProviderLazy: Lazy<ConnectionManagerProvider> = inject()

    private fun getManagerProvider() = managerProviderLazy.value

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

    private val shelveTrackingManagerLazy: Lazy<ShelveDetailTrackingManager> = inject()

    private val shelveTrackingManager get() = shelveTrackingManagerLazy.value

    private val taggedProductLoadedTrackingManagerLazy: Lazy<TaggedProductLoadedTrackingManager> = inject()

    private val taggedProductLoadedTrackingManager get() = taggedProductLoadedTrackingManagerLazy.value

    private val favoriteTaskLazy: Lazy<UpdateFavoriteTask> = inject()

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

    private val oneClickRepositoryLazy: Lazy<OneClickToAddRepository> = inject()

    private val oneClickRepository get() = oneClickRepositoryLazy.value

    private val getRestaurantMenuV2UseCaseLazy: Lazy<GetRestaurantMenuV2UseCase> = inject()

    private val getRestaurantMenuV2UseCase get() = getRestaurantMenuV2UseCaseLazy.value

    var discountViewModelList: List<HeaderItemViewModel> = ArrayList()

    var menuSections: MutableList<MenuSection> = ArrayList()

    var measurementUnits: Map<Long, MeasurementUnit> = emptyMap()

    // Built during construction, so reading getManagerProvider here forces the lazy provider to
    // resolve as soon as the presenter is created.
    private var pizzaPizzaMenuManager: PizzaPizzaMenuManager =
        PizzaPizzaMenuManager(getManagerProvider().menuPPConnectionManager)

    private var pizzaPizzaPromotionsManager: PizzaPizzaPromotionsManager =
        PizzaPizzaPromotionsManager(getManagerProvider().promotionsPPConnectionManager)

    // Starts as STANDARD and is overwritten from the shop's menu type by setCurrentShop and
    // onActivityCreated. A value of SHELVES sends fetchMenu down the paged sections path.
    internal var restaurantMenuLayout: RestaurantMenuLayout = RestaurantMenuLayout.STANDARD

    var currentTabType: TabTypes = TabTypes.CATALOGS

    // -1 means no banner is selected. onBannerClicked stores the banner's index plus one, and this
    // value is sent as categoryIndex on product-click events before both click paths reset it to
    // -1.
    var currentBannerIndex: Int = -1

    // Counts calls to sendTrackShopDetailsTabClicked. The call made while it is 0 is not tracked,
    // so the tab-click event fires only from the second call onward.
    private var countClickTabCatalog: Int = 0

    private val _restoreFlow = MutableLiveData<Boolean>()

    // A SupervisorJob keeps one failed menu coroutine from cancelling its siblings. onStop cancels
    // it, which also cancels any menu request still running.
    private val coroutineJob: CompletableJob = SupervisorJob()

    private fun addFavouritesProduct(productId: Long) {
        // The count is raised and written to the navigation section before the product is
        // inserted, so the section shows the new total.
        favouritesAmuont++
        setFavouritesSectionTotalProducts()
        val productToAdd = menuItemListHelper.getProduct(productId)
        // The position is read before the product is added to the helper, so the view inserts at
        // the slot the helper reported before the addition.
        val positionToAdd = menuItemListHelper.favouritesProductPosition
        menuItemListHelper.addProductToFavouritesSection(productToAdd)
        view.addExtraItem(productToAdd, positionToAdd)
    }

    private fun addFavouritesSection() {
        // The helper adds the section first and the navigation list is rebuilt from it. Only then
        // are the new section and its position read and passed to the view.
        menuItemListHelper.addFavouritesSection()
        updateNavigationSectionWithFavourites()
        val newFavouritesSection = menuItemListHelper.favouritesSection
        val newFavouritesPosition = menuItemListHelper.favouritesSectionPosition
        view.addExtraItem(newFavouritesSection, newFavouritesPosition)
    }

    internal fun addOptionsToPizzaPizzaProduct(position: Int, model: MenuProduct) {
        // The size check matters because a do-while body always runs once. Without it, an empty
        // options list would be indexed at 0 and throw.
        if (getSession().cart!!.products[position].options.size > 0) {
            var i = 0
            // Visits each cart option index once. For three options, the body runs with i = 0, 1
            // and 2, and the test 2 < 2 ends the loop. Each cart option is compared against every
            // model option by id.
            do {
                for (pizzaOption in model.options) {
                    getSession().cart!!.products[position].options[i].calculateSelectionMode()
                    if (getSession().cart!!.products[position].options[i].id == pizzaOption.id) {
                        getSession().cart!!.products[position].options[i].name = pizzaOption.name

                        getSession().cart!!.products[position].options[i].tags =
                            pizzaOption.tags

                        val serviceOption = pizzaOption
                        val repeatOption = getSession().cart!!.products[position].options[i]
                        // The merged option is written back into the same slot. Names, tags and
                        // matching details now come from the shop's option.
                        getSession().cart!!.products[position].options[i] =
                            setPizzaPizzaRepeatOptions(serviceOption, repeatOption)
                    }
                }
            } while (i++ < getSession().cart!!.products[position].options.size - 1)
        }

        // Splits a multi-unit line into single units. For count 3, the count is set to 1 and the
        // loop appends the same product reference twice (i = 0 and 1), leaving three entries that
        // each show a count of 1.
        if (getSession().cart!!.products[position].count > 1) {
            val count = getSession().cart!!.products[position].count

            getSession().cart!!.products[position].count = 1

            if (count - 1 > 0) {
                var i = 0
                do {
                    getSession().cart!!.products.add(getSession().cart!!.products[position])
                } while (i++ < count - 1 - 1)
            }
        }
        // The section is set on the original index only, after the split, and the appended entries
        // point to that same object.
        getSession().cart!!.products[position].section = model.getSection()
    }

    private fun applyPromotions(happyHour: PizzaPizzaPromotion) {
        val schedule = happyHour.schedule
        // The schedule holds a day range, then a space, then an hour range. The colon is removed
        // from the day token, and each hour is read as HHMM. For example, "1500-1730" gives a
        // start of 15:00 and an end of 17:30.
        val result = schedule.orEmpty().split(" ")
        val days = result[0].replace(":", "").split("-")
        // If the schedule is null or malformed, the split or parse steps throw. processPromotions
        // catches that and still fetches the menu.
        val startingDay =
            PizzaPizzaHelper.getPizzaPizzaHelper().dayMapped(days[0])
        val endingDay = PizzaPizzaHelper.getPizzaPizzaHelper().dayMapped(days[1])
        val hours = result[1].split("-")
        val endingHour = Integer.parseInt(hours[1].substring(0, 2))
        val endingMin = Integer.parseInt(hours[1].substring(2, 4))
        val startingHour = Integer.parseInt(hours[0].substring(0, 2))
        val startingMin = Integer.parseInt(hours[0].substring(2, 4))
        // Both calendars keep today's date and replace only the time of day, so the window is
        // compared within the current day.
        val endingCal = Calendar.getInstance()
        endingCal[Calendar.HOUR_OF_DAY] = endingHour
        endingCal[Calendar.MINUTE] = endingMin
        endingCal[Calendar.SECOND] = 0
        val endingTime = endingCal.time

        val startingCal = Calendar.getInstance()
        startingCal[Calendar.HOUR_OF_DAY] = startingHour
        startingCal[Calendar.MINUTE] = startingMin
        startingCal[Calendar.SECOND] = 0
        val startingTime = startingCal.time

        val calendar = Calendar.getInstance()
        var dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Sunday counts as day 8, after Saturday
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek = 8
        }
        val currentTime = calendar.time


        // The day is valid inside the range startingDay..endingDay, or, for a range that wraps
        // past its end of week, on or after startingDay or on or before endingDay.
        val validWeekDay = !(startingDay > dayOfWeek || dayOfWeek > endingDay) ||
                (startingDay > endingDay && (dayOfWeek >= startingDay || dayOfWeek <= endingDay))


        // Only while the current time is inside today's window on a valid weekday. A notification
        // fires so many minutes before the end. At 17:00 with an end of 17:30, 1,800,000 ms remain
        // and the delay is 1,500,000 ms.
        if (currentTime.time <= endingTime.time && currentTime.time >= startingTime.time && validWeekDay) {
            val substractFlag = endingTime.time - (TIME_TO_SHOW_NOTIFICATION + currentTime.time)
            val remoteStartsIn = endingTime.time - currentTime.time
            if (substractFlag > 0) {
                notificationToastManger.programPromoNotification(substractFlag, remoteStartsIn)
            } else {
                notificationToastManger.programPromoNotification(0, remoteStartsIn)
            }
        }
    }

    // All three must hold: the sections tab is the default, the PCM banners flag is enabled, and
    // at least one branded banner was loaded.
    private fun canShowBannerCarouselOnSectionsTab() = isSectionsTabDefault()
            && flagBrandedBannersPcm?.isEnabled.toNotNullable()
            && brandedBannerList?.isNotEmpty() == true

    // The shop-header zero-cost flag must be off and zero shipping enabled. The shop must also be
    // open, or will open later and take pre-orders; && binds tighter than ||, so those last two
    // are grouped.
    private fun canShowFreeDeliveryToast(shop: Shop) = shopDetailFwfManager.isEnabled(Features.SHOP_ZERO_SHIPPING_COST_HEADER.value).not()
            && enableZeroShippingCost
            && (shop.isOpen() || shop.willOpenLater() && shop.isAcceptsPreOrder())

    private fun checkExperimentOnMenu(
        shop: Shop,
        menuSections: List<MenuSection>
    ) {
        val isRestaurant = shop.isRestaurant()

        // The header-section flag is fetched only for restaurants with at least one section image.
        // Its enabled value becomes hideSectionHeader; every other case builds the list with
        // section headers shown.
        if (isRestaurant && menuSections.any { !it.getSectionImage().isNullOrEmpty() }) {
            fwfExecutor.getFeature(
                feature = "and-food-shopdetail-headersection",
                defaultValue = false,
                trackResponse = true,
            ) {
                loadMenuList(isRestaurant, shop, menuSections, it.isEnabled)
            }
        } else {
            loadMenuList(isRestaurant, shop, menuSections)
        }
    }

    // The order matters: loadNavigationSection builds the navigation list that setFavouritesAmount
    // then reads the favourites count from.
    private fun evaluateShowNavigationSection(isRestaurant: Boolean) {
        loadNavigationSection()
        setFavouritesAmount()
    }

    private fun evaluateShowWarningDialog() {
        // Closed-for-demand is checked first, so a shop that is both closed for demand and closed
        // gets the demand dialog. If there is no shop, no dialog is shown.
        safeShop { puntualShop ->
            when {
                puntualShop.isClosedForDemand() -> view?.showWarningClosedForDemandDialog(puntualShop)
                puntualShop.isShopClosedOrDeleted() -> view?.showWarningClosedOrDeleteShopDialog(puntualShop.getBusinessTypeId())
                else -> view?.showWarningDialog(puntualShop.getBusinessTypeId())
            }
        }
    }

    private fun fetchMenu(
        shopId: Long,
        shopName: String,
        isRestaurant: Boolean,
        isPickup: Boolean = false
    ) {
        // With SHELVES the shop id, name and pickup arguments are not used, because the paged
        // managers already know which shop they serve.
        if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES) {
            invokeGetMenuSectionsPaginated()
        } else {
            invokeGetRestaurantMenu(shopId, shopName, isRestaurant, isPickup)
        }
    }

    private fun filterEnabledSections(menuSections: List<MenuSection>): List<MenuSection> {
        // Removes sections that have no products. An input with only empty sections gives an empty
        // list.
        return menuSections.filter { it.getProducts().isNotEmpty() }.toMutableList()
    }

    // Searches the loaded sections in order and returns the first product whose id matches,
    // together with its index inside its own section, not a global index. With A = [p1, p2] and B
    // = [p3], p3 gives (0, p3). A null id or no match gives (0, null).
    private fun findIndexedProduct(productId: Long?): Pair<Int, MenuProduct?> {
        val defaultPair = 0 to null

        return productId?.let {
            run breaking@{
                menuItemListHelper.menuSections.forEach { menuSection ->
                    menuSection.getProducts().withIndex().find { it.value.id == productId }?.let {
                        return@breaking it.let { it.index to it.value }
                    }
                }

                return@breaking defaultPair
            }
        } ?: defaultPair
    }

    // Joins the section ids with '+', so ids 12 and 40 give "12+40".
    private fun getBrandedSectionsIds(brandedSectionsDisplayed: List<SectionListViewModel>) =
        brandedSectionsDisplayed.joinToString("+", transform = { it.sectionId.toString() })

    // Returns the category id only when the sorting flag has been fetched, the precondition holds
    // and the flag is enabled; otherwise it returns null.
    private fun getCategoryId(isRestaurant: Boolean): Long? {
        return currentState.fwfShopDetailSortingMenu?.let { result ->
            categoryId.takeIf {
                preconditionSortingMenuFlag(isRestaurant) && result.isEnabled
            }
        }
    }

    private fun getDefaultSectionsIds(defaultSectionsDisplayed: List<SectionListViewModel>) =
        defaultSectionsDisplayed.joinToString("+", transform = { it.sectionId.toString() })

    // Counts only products that show the food-discount tag. A product that applies a discount goes
    // to the weekly list first; otherwise a subsidized product goes to the subsidized list. Weekly
    // ids 3 and 7 with no subsidized ones give "weekly-3, 7|subsidized-(not_set)".
    private fun getDiscountProductsTagged(productsUiModels: ArrayList<Any>): String {

        val weeklyList = ArrayList<String>()
        val subsidizedList = ArrayList<String>()

        productsUiModels.filterIsInstance<ProductListUiModel>()
            .forEach { productListUiModel ->
                if (productListUiModel.showFoodDiscountTag && !isExceedLimit(
                        weeklyList,
                        subsidizedList
                    )
                ) {
                    when {
                        productListUiModel.menuProduct.isAppliesDiscount() ->
                            weeklyList.add(productListUiModel.id.toString())

                        notNull(productListUiModel.menuProduct.getSubsidizedProduct()) ->
                            subsidizedList.add(productListUiModel.id.toString())

                        else -> {
                        }
                    }
                }
            }

        return "weekly-" +
            (if (weeklyList.isNotEmpty()) weeklyList.joinToString() else NOT_SET_CONST_VALUE) +
            "|subsidized-" +
            (if (subsidizedList.isNotEmpty()) subsidizedList.joinToString() else NOT_SET_CONST_VALUE)
    }

    // Returns null unless the shop is a restaurant and the A/B feedback flag was fetched. An
    // enabled flag builds the result from the button options. A disabled flag is still tracked and
    // then yields null.
    private fun getFeedbackButtonFwfResult(isRestaurant: Boolean): FeedbackButtonFwfResult? {
        val fwfAbTestFeedbackButton = currentState.fwfAbTestFeedbackButton
        return if (fwfAbTestFeedbackButton != null && isRestaurant) {
            if (fwfAbTestFeedbackButton.isEnabled)
                FeedbackButtonFwfResult.getFeedbackButtonFwfResult(currentState.fwfShopDetailButtonOptions)
            else {
                currentState.fwfAbTestFeedbackButton?.let { shopDetailContextWrapper.trackFwfResult(it) }
                null
            }
        } else {
            null
        }
    }

    private fun getFlagABImagesOnSections(): Boolean {
        return shopDetailFwfManager.isEnabled(ShopDetailFlags.AND_SHOP_DETAILS_SECTION_TAB_IMAGE.flagName)
    }

    private val originFromCurrentState: String
        get() = currentState.requestOrigin

    // Format: "<branded section ids>|<default section ids>", "(not_set)" for each missing side
    private val listedInfoForSectionsTracking: String
        get() {
            // A section counts as branded when its custom image carries a feature id, and as
            // default when its image type is "DEFAULT". A section that meets both tests appears in
            // both lists.
            val sectionListViewModels = menuItemListHelper.sectionListViewModels
                .filterIsInstance<SectionListViewModel>()
            val brandedSections = sectionListViewModels.filter {
                !it.customSectionImage?.imageFeatureId.isNullOrEmpty()
            }
            val defaultSections = sectionListViewModels.filter {
                it.customSectionImage?.imageType == "DEFAULT"
            }
            return if (getFlagABImagesOnSections()) {
                if (brandedSections.isNotEmpty() && defaultSections.isNotEmpty()) {
                    getBrandedSectionsIds(brandedSections) + "|" + getDefaultSectionsIds(defaultSections)
                } else if (brandedSections.isNotEmpty()) {
                    getBrandedSectionsIds(brandedSections) + "|(not_set)"
                } else if (defaultSections.isNotEmpty()) {
                    "(not_set)|" + getDefaultSectionsIds(defaultSections)
                } else {
                    "(not_set)|(not_set)"
                }
            } else {
                "(not_set)"
            }
        }

    @Deprecated("temporal support to selectedShop from current state")
    private val localShop: Shop?
        get() = shop ?: shopDataRepository.getSelectedShop()

    private val sharedLink: String?
        get() = localShop?.let { shopShareUtils.getShopShareUrl(it.restaurantLink ?: "") }

    private fun getMenuFlags(shop: Shop) {
        val instance: FunWithFlags = FunWithFlags.getInstance()
        // The layout attribute is set on the flags user before the flags are fetched, so
        // layout-based rules see it. The callback calls invokeGetRestaurantMenu directly, without
        // the SHELVES branch in fetchMenu.
        instance.user.setAttribute("layout", restaurantMenuLayout.type)
        fwfExecutor.getFeatures(true) {
            invokeGetRestaurantMenu(shop.id.toLong(), shop.name, shop.isRestaurant())
        }
    }

    private fun getMessageToShowAndTrack(currency: String, shop: Shop): String {
        var message = String.empty()
        var toastType = String.empty()
        // Picks the longer message when any loaded product has free shipping. The tracked toast
        // type follows the message chosen, and the event is sent before the message is returned.
        if (shopHasProductWithFreeShipping()) {
            message = shopDetailContextWrapper.getDescriptionForProductWithFreeDeliveryFree(
                currency,
                shop.maxShippingAmount.toDouble()
            )
            toastType = "free_delivery:basket_size+selected_products"
        } else {
            message = shopDetailContextWrapper.getDescriptionForNoteDeliveryFree(
                currency,
                shop.maxShippingAmount.toDouble()
            )
            toastType = "free_delivery:basket_size"
        }
        ShopDetailTrackingHandler.trackToastShown(toastType, "GroceriesMenu", shop.id.toLong(), shop.businessTypeId)
        return message
    }

    internal fun getPickupDiscount(response: MenuNiles?) {
        // Both pickup and weekly discounts show the max-discount text; pickup alone shows the
        // plain discount text; anything else hides the banner. The amount is truncated, so 15.9
        // becomes 15. An empty discounts list leaves the banner as it was.
        if (response?.globalDiscounts.notNull()) {
            response?.globalDiscounts?.let { globalDiscounts ->
                if (globalDiscounts.discounts.isNotEmpty()) {
                    val message = if (globalDiscounts.hasPickupDiscount() && globalDiscounts.hasWeeklyDiscount()) {
                        view?.context()?.getString(R.string.max_discount_string, globalDiscounts.totalAmount.toInt())
                    } else if (globalDiscounts.hasPickupDiscount()) {
                        view?.context()?.getString(R.string.discount_string, globalDiscounts.totalAmount.toInt())
                    } else {
                        null
                    }
                    message?.let { view?.showPickupBanner(it) } ?: view?.hidePickupBanner()
                }
            }
        } else {
            view?.hidePickupBanner()
        }
    }

    private fun getProductsFilteredIds(items: List<Any>): String =
        items.filterIsInstance<ProductListUiModel>().map { it.id }.take(50).joinToString()

    private fun getProductsFilteredSize(items: List<Any>): Int =
        items.filterIsInstance<ProductListUiModel>().size

    private fun getSearchValue(isRestaurant: Boolean): String? {
        // Returns the search value only when the sorting flag exists, the precondition holds and
        // the flag is enabled, matching getCategoryId.
        val fwfShopDetailSortingMenu = currentState.fwfShopDetailSortingMenu ?: return null
        return if (preconditionSortingMenuFlag(isRestaurant) && fwfShopDetailSortingMenu.isEnabled) searchValue else null
    }

    private fun getSectionImage(sectionName: String?): String? =
        menuItemListHelper.menuSections.firstOrNull { it.sectionName == sectionName }?.sectionImage

    // Both carousels present give "product_discounts, recommended_products"; neither gives an
    // empty string.
    private fun getSwimlaneTitleList(productsUiModels: ArrayList<Any>): String {
        val titles = ArrayList<String>()
        if (productsUiModels.firstOrNull { it is DiscountProductSectionViewModel } != null) {
            titles.add("product_discounts")
        }
        if (productsUiModels.firstOrNull { it is PopularDishesSectionUIModel } != null) {
            titles.add("recommended_products")
        }
        return if (titles.isEmpty()) String.empty() else titles.joinToString()
    }

    private fun invokeGetMenuSectionsPaginated() {
        // The sections list always asks for unbranded data. Shelves forward brandedShelves, so
        // branded content is requested only when the big-banners flag enabled it.
        val excludeProducts = excludeProducts
        if (excludeProducts) {
            menuDataManagerSections.getMenuData(excludeProducts, false, this)
        } else {
            menuDataManagerShelves.getMenuData(excludeProducts, brandedShelves, this)
        }
    }

    private fun invokeGetRestaurantMenu(
        shopId: Long,
        shopName: String,
        isRestaurant: Boolean,
        isPickup: Boolean = false
    ) {
        // A shop whose name holds the marker loads promotions first, and processPromotions then
        // fetches the menu. Other shops choose by the menu-integration flag variation.
        if (shopName.contains("PizzaPizza ")) {
            subscriptions.add(pizzaPizzaPromotionsManager.invokePromotions(shopId, this))
        } else {
            val variation = flagNilesMenuIntegrationResult?.variation
            if (variation == "Variation2") {
                invokeMenuNilesResponseV2(shopId, isPickup)
            } else {
                // Variation1 uses the legacy call without products; any other variation, including
                // none, uses it with products.
                invokeMenuLegacyResponse(shopId, isRestaurant, variation == "Variation1")
            }
        }
    }

    private fun invokeMenuLegacyResponse(shopId: Long, isRestaurant: Boolean, excludeProducts: Boolean) {
        // The request runs on the IO dispatcher under coroutineJob, and the result is handed over
        // on the main thread. Category and search value are passed only when the sorting
        // experiment applies.
        launchTask(dispatcherType = DispatcherType.IO, supervisorJob = coroutineJob) {
            val response = restaurantDetailRepository.getMenuByRestaurantId(
                shopId,
                session.isJokerAvailable,
                getCategoryId(isRestaurant),
                getSearchValue(isRestaurant),
                excludeProducts
            )
            withContext(Dispatchers.Main) {
                deliverMenuResponse(response, this@MenuPresenter)
            }
        }
    }

    private fun invokeMenuNilesResponseV2(shopId: Long, excludeProducts: Boolean = false) {
        // Same threading as the legacy call. The V2 use case result is passed to the overload that
        // takes it, on the main thread.
        launchTask(dispatcherType = DispatcherType.IO, supervisorJob = coroutineJob) {
            val niles = getRestaurantMenuV2UseCase.invoke(shopId, session.isJokerAvailable, excludeProducts)
            withContext(Dispatchers.Main) {
                invokeMenuNilesResponseV2(niles)
            }
        }
    }

    private fun invokePPMenu(shopId: Long) {
        // The disposable goes into subscriptions, so onStop cancels the request along with the
        // others.
        subscriptions.add(pizzaPizzaMenuManager.invokeMenu(shopId, this))
    }

    // The combined size of both lists is capped at 15
    private fun isExceedLimit(weeklyList: ArrayList<String>, subsidizedList: ArrayList<String>): Boolean {
        return subsidizedList.size + weeklyList.size == 15
    }

    private fun loadMenu(menuSections: List<MenuSection>) {
        // Shelves shops branch on excludeProducts between sections list and shelves. All other
        // shops go through the header-section experiment. Either way, a valid featured product id
        // opens that product afterwards.
        safeShop { shop ->
            if (shop.isMenuShelves()) {
                if (excludeProducts) {
                    loadMenuForSectionsList(shop, menuSections)
                } else {
                    loadMenuForShelves(shop, menuSections)
                }
                // The shop-loaded event is skipped when demand info is shown on a capacity-checked
                // shop; trackDemandParams sends it in that case.
                if (!(showShopDemand && shop.capacityCheck)) {
                    trackShopMenuLoaded(shop)
                }
            } else {
                checkExperimentOnMenu(shop, menuSections)
            }

            if (featuredProductId != null && featuredProductId != -1L && featuredProductId != 0L) {
                onMenuItemClickedEvent(
                    featuredProductId,
                    ProductClickedSection.MENU
                )
            }
        }
    }

    private fun loadMenuForShelves(shop: Shop, menuSections: List<MenuSection>) {
        // Demand info appears on shelves only when the sections tab is not the default.
        val showShopDemandOnShelves = showShopDemand && !isSectionsTabDefault()

        val items = menuItemListHelper.populateShelveMenuViewModelList(
            session,
            shop,
            menuSections,
            measurementUnits,
            hidePrices,
            showShopDemandOnShelves,
            this,
            flagIsBrandedSection,
            showHighDemandAlert
        )

        // Tracking is sent before the view receives the list. hasMorePages tells the view whether
        // to offer paging.
        trackBrandedBannerLoaded(shop)
        trackDeliveryFeeFree(shop.id.toLong(), shop.name, menuSections)

        val view = view
        if (view != null) {
            view.showMenu(items, menuDataManagerShelves.hasMorePages())
        }
    }

    private fun loadMenuForSectionsList(shop: Shop, menuSections: List<MenuSection>) {
        // The section models must be filled before the next step, because
        // trackSectionsListExpanded and getSectionTabUiModels both read them.
        menuItemListHelper.populateSectionsListViewModelList(
            menuSections,
            this,
            businessType,
            getFlagABImagesOnSections(),
        )

        trackSectionsListExpanded()

        val sections = menuItemListHelper.getSectionTabUiModels(
            isSectionsTabDefault(),
            showShopDemand,
            shop,
            canShowBannerCarouselOnSectionsTab(),
            brandedBannerList.orEmpty(),
        )

        view?.showMenu(sections, menuDataManagerSections.hasMorePages())
    }

    private fun loadMenuList(
        isRestaurant: Boolean,
        shop: Shop,
        menuSections: List<MenuSection>,
        hideSectionHeader: Boolean = false,
    ) {
        // The V2 variation hides discounts, just as hidden prices do.
        val fwfVariation2 =
            flagNilesMenuIntegrationResult?.variation == "Variation2"
        val fwfShopDetailSortingMenuEnabled = if (preconditionSortingMenuFlag(isRestaurant)) {
            currentState.fwfShopDetailSortingMenu?.isEnabled ?: false
        } else {
            false
        }

        // The helper builds the product list in memory. The view only receives it through
        // initViewModel at the end of this method.
        menuItemListHelper.populateProductsMenuList(
            ProductListData(
                session.isJokerAvailable,
                shop.id.toLong(),
                shop.discount,
                shop.businessType,
                hidePrices,
                fwfShopDetailSortingMenuEnabled,
                enableOneClickToAdd,
                locationDataRepository.currency
            ).apply { this.hideSectionHeader = hideSectionHeader },
            shop,
            currentState,
            ProductListExtraData(
                menuSections,
                measurementUnits,
                bannerUrl,
                productBanner,
                getFeedbackButtonFwfResult(isRestaurant)
            ),
            // showShopDemand, the demand flag the best-seller carousel carries, showDiscountSection,
            // showHighDemandAlert, showFoodDiscountTag, showBookmark, hideDiscounts, showReadMore
            showShopDemand,
            showShopDemand,
            showDiscountSwimlane,
            showHighDemandAlert,
            showFoodDiscountTag,
            showBookmark(),
            hidePrices || fwfVariation2,
            shouldShowSeeMore(shop)
        )

        trackDeliveryFeeFree(shop.id.toLong(), shop.name, menuSections)
        evaluateShowNavigationSection(isRestaurant)
        swimlaneDiscountTrackResult()

        view?.initViewModel(currentState.fwfRepeatProduct, menuItemListHelper, restaurantMenuLayout)
    }

    private fun loadNavigationSection() {
        menuItemListHelper.populateSectionNavigationList()
        // The section navigator needs at least four sections
        val hasEnoughSections = menuItemListHelper.sectionNavigations.size >= 4
        val isEnableSectionNavigator =
            flagMenuSection && hasEnoughSections
        if (hasEnoughSections) {
            flagMenuSectionResult?.let {
                trackFwfEvent(it)
            }
        }
        // Sends the shop-loaded event with the navigator state, unless it is skipped for demand.
        // trackShopMenuLoaded runs only once, so whichever path calls it first decides the values
        // sent.
        safeShop { shop ->
            if (!(showShopDemand && shop.capacityCheck)) {
                trackShopMenuLoaded(shop, isEnableSectionNavigator)
            }
        }
        view?.loadNavigationSection(
            navigationSectionList = menuItemListHelper.sectionNavigations,
            showMenuButton = isEnableSectionNavigator
        )
    }

    private fun loadRenders() {
        // Nothing is rendered until a shop id is known.
        shopId?.let {
            view.loadRenders(it, BusinessType.getValueOf(businessType))
        }
    }

    internal suspend fun obtainProductGuid(productId: Long, shopId: Long): String {
        // A product with options gets an empty guid, since it cannot be matched to one cart line.
        // Otherwise the guid of the first cart item with the same id is returned, with a missing
        // value passed through toNotNullable.
        val hasOptions = oneClickRepository.productHasOptions(productId, shopId)

        if (hasOptions) {
            return String.empty()
        }

        return cartRepository.getCartStateWithItems()?.products?.firstOrNull { it.id == productId }?.guid.toNotNullable()
    }

    internal fun preLoadMenu(
        menuSections: List<MenuSection>,
        bannerUrl: String?,
        productBanner: BannerProduct?,
    ) {
        // A copy of the list is stored, so later changes to this field do not reach the caller's
        // list.
        this.menuSections = menuSections.toMutableList()
        this.bannerUrl = bannerUrl
        this.productBanner = productBanner
        // The free-delivery toast is shown only on the first load after init. Later loads, such as
        // updateMenu, skip it.
        if (isFirstTimeLoaded) {
            showToastFreeDeliveryMessage()
            isFirstTimeLoaded = false
        }
        loadMenu(this.menuSections)
    }

    private fun preconditionSortingMenuFlag(isRestaurant: Boolean): Boolean {
        // True only for a restaurant that has either search text or a category id, and only once
        // the sorting flag has been fetched.
        return isRestaurant && (searchValue.isNullOrEmpty().not() || !categoryId.isNull()) && currentState.fwfShopDetailSortingMenu != null
    }

    private fun processMenu(result: GetMenuByRestaurantIDResult) {
        try {
            // The shop keeps every section, including empty ones. The list is built from all
            // sections in sections-list mode and only from sections with products otherwise.
            updateLocalShop { shop ->
                shop.apply { sections = result.sections }
            }

            val sections = if (excludeProducts) {
                result.sections
            } else {
                filterEnabledSections(result.sections)
            }

            preLoadMenu(
                menuSections = sections,
                bannerUrl = result.bannerUrl,
                productBanner = result.bannerProduct,
            )
            view?.onMenuLoaded(true)
            view?.hideProgressBar()
        } catch (e: Exception) {
            e.printStackTrace()
            menuRetrieveDidFail()
        }
    }

    private fun processPPMenu(result: PizzaPizzaMenuResult?) {
        try {
            // safeShop only makes sure a shop is present first. Failures in the synchronous part
            // are printed and otherwise ignored.
            safeShop {
                preLoadMenu(filterEnabledSections(result?.sections.orEmpty()), null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun processPromotions(shopId: Long, result: PizzaPizzaPromotionResult) {
        try {
            // If the session has no cart, the !! throws. The catch still fetches the menu, so
            // promotions never block the menu.
            getSession().cart!!.promotions = result.promotions
            view?.showPizzaPizzaPromotions(shopId, result.promotions.isNotEmpty())
            // Only the promotion named "Happy Hour" can schedule the timed notification.
            result.promotions.find { it.name == "Happy Hour" }?.let {
                applyPromotions(it)
            }
            invokePPMenu(shopId)
        } catch (exception: Exception) {
            invokePPMenu(shopId)
        }
    }

    private fun processUpdateFavorites(shop: Shop) {
        // The local flag is flipped after the request is scheduled, so the UI shows the new state
        // without waiting for the response.
        shop.isFavorite = !shop.isFavorite

        if (com.renretix.utils.Preferences.usesAppboy) {
            AppboyEventHandler.eventFavoritedResto(shop.isFavorite, shop)
        }
    }

    private fun removeFavouritesProduct(productId: Long) {
        val product = menuItemListHelper.getProduct(productId)
        menuItemListHelper.removeProductFromFavouritesSection(product)
        view.removeFavouriteItem(product)
    }

    private fun removeFavouritesSection() {
        menuItemListHelper.removeFavouritesSection()
        updateNavigationSectionWithFavourites()
        view.removeFavouriteSection()
    }

    internal fun resolveInitialTab() {
        // The sections tab also selects the sections-list load mode; every other case loads
        // shelves with products.
        if (isSectionsTabDefault()) {
            currentTabType = TabTypes.SECTIONS
            excludeProducts = true
        } else {
            excludeProducts = false
        }
    }

    internal fun resolveShowBanners(shop: Shop) {
        // The PCM flag result is tracked before it is checked.
        flagBrandedBannersPcm?.let { shopDetailContextWrapper.trackFwfResult(it) }
        // Each route ends in notifyShopLoaded. It is reached directly, through the banner
        // repository callbacks, or through onBrandedSectionsSuccess after getBrandedData.
        if (flagBrandedBannersPcm != null && flagBrandedBannersPcm?.isEnabled == true) {
            brandedBannerRepository.getBrandedBannersForShop(
                shop.id,
                {
                    notifyShopLoaded(shop)
                },
                null,
                {
                    if (!it.isNullOrEmpty()) {
                        brandedBannerTracking.sendBrandedBannersLoaded(
                            brandedBanners = it,
                            currencyCode = locationDataRepository.currency,
                            shop = shop,
                            origin = "shop_menu",
                        )
                        // On the default sections tab the banners are kept for the carousel.
                        // Otherwise they are placed into the shelves list at once.
                        if (isSectionsTabDefault()) {
                            brandedBannerList = it
                        } else {
                            menuItemListHelper.populateBrandedBannersPcmShelve(it)
                        }
                    }
                    notifyShopLoaded(shop)
                },
            )
        } else if (flagBrandedBannersBig != null) {
            // A disabled big-banners flag leaves this null rather than false, and null is what the
            // shelves manager receives.
            brandedShelves = if (flagBrandedBannersBig?.isEnabled == true) true else null
            menuDataManagerShelves.getBrandedData(this)
        } else {
            notifyShopLoaded(shop)
        }
    }

    // Refills the localized pizza labels from resources on one cart line. The cast throws if that
    // line is not a MenuProduct, and without a view the labels become null.
    internal fun restartProductTags(productIndex: Int, tags: String) {
        (session.cart!!.products[productIndex] as MenuProduct).half_pizza =
            view?.context()?.getString(R.string.half_pizza)
        (session.cart!!.products[productIndex] as MenuProduct).personal_pizza =
            view?.context()?.getString(R.string.personal_pizza)
        (session.cart!!.products[productIndex] as MenuProduct).personal_half_pizza =
            view?.context()?.getString(R.string.personal_half_pizza)
        (session.cart!!.products[productIndex] as MenuProduct).pps_s_ingred_f =
            view?.context()?.getString(R.string.pps_s_ingred_f)
        (session.cart!!.products[productIndex] as MenuProduct).pps_s_ingred_1 =
            view?.context()?.getString(R.string.pps_s_ingred_1)
        (session.cart!!.products[productIndex] as MenuProduct).pps_s_ingred_2 =
            view?.context()?.getString(R.string.pps_s_ingred_2)
        (session.cart!!.products[productIndex] as MenuProduct).no_ingredient =
            view?.context()?.getString(R.string.no_ingredient)
        (session.cart!!.products[productIndex] as MenuProduct).tags = tags
    }

    // Uses the local shop when present, otherwise fetches it by id and stores it as the selected shop.
    @Deprecated("temporal support to selectedShop from current state")
    private fun safeShop(
        success: (Shop) -> Unit,
        failure: (() -> Unit) = {},
    ) {
        // When no shop is stored, success runs later inside the launched task, after this method
        // has returned. Callers must not rely on its effects on the next line.
        localShop.let {
            if (it == null) {
                if (shopId != null) {
                    launchTask {
                        when (val response = shopDataRepository.get(shopId!!)) {
                            is Response.Success<Shop> -> {
                                val shop = response.output
                                // The fetched shop is stored both in the repository and in this
                                // presenter, so the next call takes the synchronous branch.
                                shopDataRepository.setSelectedShop(shop)
                                setCurrentShop(shop)
                                success(shop)
                            }

                            else -> {
                                failure.invoke()
                            }
                        }
                    }
                } else {
                    failure.invoke()
                }
            } else {
                success(it)
            }
        }
    }

    // The form the callers use with a trailing block: the block gets the shop; a failure runs nothing.
    private fun safeShop(success: (Shop) -> Unit) = safeShop(success = success, failure = {})

    private fun sendJokerAccept() {
        // Does nothing when there is no joker flow. The booking callbacks set the book flag to
        // true or false.
        val jokerFlow = session.jokerFlow ?: return
        jokerRepository.book(
            jokerFlow.offerId,
            jokerFlow.offerCode,
            JokerBodyRequest(jokerFlow.token),
            { jokerFlow.book = true },
            { _, _, _ -> jokerFlow.book = false }
        )
    }

    private fun sendTrackShopDetailsTabClicked(shop: Shop) {
        // The first call never tracks because the count is 0. For a shelves shop, the second and
        // later calls do track and set clickedOnTabCatalog.
        if (countClickTabCatalog != 0 && shop.isMenuShelves()) {
            clickedOnTabCatalog = true
            shopDetailContextWrapper.trackShopDetailsTabClicked(
                shop.id ?: 0L,
                "catalog",
                businessType
            )
        }
        countClickTabCatalog++
    }

    private fun setBrandedSectionResult(menuSections: GetMenuSectionsServiceResult?) {
        // Branded sections are stored and shown only when the result has sections and branded
        // shelves were requested. notifyShopLoaded runs in every case.
        if (menuSections?.menuSections?.isNotEmpty() == true && brandedShelves == true) {
            brandedShelvesResult = menuSections
            menuItemListHelper.populateBrandedBanners(
                shopId.toNotNullable(),
                brandedShelvesResult?.menuSections,
                view.context().resources.getString(R.string.filter_promotions)
            )
            flagBrandedBannersBig?.let { shopDetailContextWrapper.trackFwfResult(it) }
        }
        safeShop { shop ->
            notifyShopLoaded(shop)
        }
    }

    internal fun setCartStartTime() {
        try {
            val currentDate = Calendar.getInstance()
            val date = currentDate.time

            // The formatted time is split down to hours and minutes, so 14:05 becomes the integer
            // 1405. Any failure, such as a missing cart, is printed and leaves the cart unchanged.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            val formattedDate = dateFormat.format(date)
            val time = formattedDate.split("T")[1].split(":")

            val hour = "${time[0]}${time[1]}".toInt()
            val dayOfWeek = currentDate[Calendar.DAY_OF_WEEK]

            session.cart!!.hour = hour
            session.cart!!.dayOfWeek = dayOfWeek
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("temporal support to selectedShop from current state")
    private fun setCurrentShop(selectedShop: Shop) {
        this.shopId = selectedShop.id
        this.businessType = selectedShop.businessTypeId
        val menuLayout = selectedShop.menuType?.layout
        this.restaurantMenuLayout = RestaurantMenuLayout.fromString(menuLayout)
        this.shop = selectedShop
    }

    private fun setExcludeProducts(exclude: Boolean) {
        // The adapter is cleared before the load starts, so rows from the previous tab are not
        // mixed with the new page.
        secondLayerEnable = false
        excludeProducts = exclude
        view.clearRenderAdapter()
        if (exclude) {
            menuDataManagerSections.getMenuData(exclude, false, this)
        } else {
            menuDataManagerShelves.getMenuData(exclude, brandedShelves, this)
        }
    }

    /**
     * Remembers how many products the favourites section holds.
     */
    private fun setFavouritesAmount() {
        // Id 2 marks the favourites navigation section. If there is no such section, nothing
        // changes.
        menuItemListHelper.sectionNavigations.firstOrNull {
            it.id?.let { sectionId -> sectionId == 2L } ?: false
        }?.let {
            favouritesAmuont = it.totalProducts
        }
    }

    /**
     * Restores the remembered product count on the favourites section.
     */
    private fun setFavouritesSectionTotalProducts() {
        menuItemListHelper.sectionNavigations.firstOrNull {
            it.id?.let { sectionId -> sectionId == 2L } ?: false
        }?.apply {
            totalProducts = favouritesAmuont
        }
    }

    /**
     * The shop's menu arrived: the shop keeps its sections, and the menu's banner and search word
     * (when the load carries them) are kept for the list built next. The sections-list load carries
     * neither, nor main products outside its sections (the list is built from the sections alone).
     */
    private fun notifyShopMenuLoaded(
        shop: Shop,
        imageUrl: String?,
        mainProducts: List<MenuProduct>?,
        wordFilter: String?,
        menuSections: List<MenuSection>,
    ) {
        updateLocalShop { localShop ->
            localShop.takeIf { it.id == shop.id }?.apply { sections = ArrayList(menuSections) }
        }
        imageUrl?.let { bannerUrl = it }
        wordFilter?.let { filterWord = it }
    }

    private fun setMenuSectionResult(sectionsResult: GetMenuSectionsServiceResult) {
        val _menuSections = sectionsResult.menuSections
        // safeShop may finish after preLoadMenu has run, so the list is built from the result
        // directly rather than from the shop.
        safeShop {
            notifyShopMenuLoaded(it, imageUrl = null, mainProducts = null, wordFilter = null, _menuSections)
        }

        preLoadMenu(_menuSections, null, null)
        view?.onMenuLoaded(true)
        view?.hideProgressBar()
        trackShopDetailsTabClickedAndSectionsShown()
    }

    // Changes the order option's details and selected details in place. Each one matching a shop
    // detail by id takes its tags, name, weight and amount. The returned object is the same
    // orderOption.
    private fun setPizzaPizzaRepeatOptions(shopOption: MenuProductOption, orderOption: MenuProductOption): MenuProductOption {
        val shopDetails = shopOption.details
        if (shopDetails != null) {
            shopDetails.forEach { aShopOptionDetail ->
                val orderDetails = orderOption.details
                if (orderDetails != null) {
                    for (i in orderDetails.indices) {
                        if (aShopOptionDetail.id == orderDetails[i].id) {
                            orderDetails[i].tags = aShopOptionDetail.tags
                            orderDetails[i].name = aShopOptionDetail.name
                            orderDetails[i].weight = aShopOptionDetail.weight
                            orderDetails[i].amount = aShopOptionDetail.amount
                        }
                    }
                }
                if (orderOption.selectedDetails != null) {
                    for (i in orderOption.selectedDetails.indices) {
                        if (aShopOptionDetail.id == orderOption.selectedDetails[i].id) {
                            orderOption.selectedDetails[i].tags = aShopOptionDetail.tags
                            orderOption.selectedDetails[i].name = aShopOptionDetail.name
                            orderOption.selectedDetails[i].weight = aShopOptionDetail.weight
                            orderOption.selectedDetails[i].amount = aShopOptionDetail.amount
                        }
                    }
                }
            }
        }
        return orderOption
    }

    private fun setSecondLayer(showSecondLayer: Boolean) {
        secondLayerEnable = showSecondLayer
        view?.clearRenderAdapter()
        // After the 2000 ms delay, the list is replaced by a single second-layer model for the
        // shop and its menu type. The Handler posts to the looper of the thread that created it.
        Handler().postDelayed({
            safeShop { shop ->
                view?.showMenu(listOf(SecondLayerUiModel(shop.id, shop.menuType.id.toLong())), false)
            }
        }, 2000)
    }

    private fun shopHasProductWithFreeShipping(): Boolean {
        // Each product is cast to MenuProduct, so any other type in a section throws.
        return menuSections.any { section -> section.products.any { (it as MenuProduct).hasFreeShippingFee() } }
    }

    private fun shouldShowSeeMore(shop: Shop): Boolean =
        shop.isRestaurant() || shop.isBusinessType(BusinessType.COFFEE.value)

    private fun showProduct(productClickData: ProductClickData) {
        var isVerticalSearchProduct = false

        with(productClickData) {
            val menuProduct = menuProduct
            val clickedPosition = clickedPosition
            val productClickedSection = productClickedSection

            // Campaigns restored from the instance are attached once and then cleared. That click
            // counts as a vertical-search product, which turns off direct-show.
            val campaigns = this@MenuPresenter.campaignsJson
            if (campaigns != null) {
                isVerticalSearchProduct = true
                menuProduct.campaigns = jsonConverter.getCampaigns(campaigns)
                this@MenuPresenter.campaignsJson = null
            }
            if (com.renretix.utils.Preferences.usesAppboy) AppboyEventHandler.appLastViewedProduct(menuProduct)
            menuSection = menuProduct.section
            trackProductClicked(productClickData)
            productClickData.shopDetailSwimLaneTypes?.let {
                swimLaneTrackingHandler.sendSwimLaneClicked(
                    productId = menuProduct.id,
                    itemPosition = clickedPosition,
                    swimlaneCode = it.value,
                    swimlanePosition = 1,
                    swimlaneType = SwimlaneViewModelType.PRODUCTS.value
                )
            }
            safeShop { shop ->
                if (shop.isRestaurant()) {
                    view?.let { view ->
                        menuProduct.count = 1
                        val cartItemData = cartManager.adapter.adaptMenuProduct(menuProduct)
                        val directShowOnly =
                            !isVerticalSearchProduct && featuredProductId != null && featuredProductId != 0L

                        view.navigateToProduct(
                            menuProduct,
                            cartItemData,
                            directShowOnly,
                            clickedPosition,
                            productClickedSection,
                            reorder,
                            filterWord
                        )
                    }
                } else {
                    launchTask {
                        showProductBody(
                            menuProduct = menuProduct,
                            shop = shop,
                            isVerticalSearchProduct = isVerticalSearchProduct,
                            clickedPosition = clickedPosition,
                            optionalClickedSection = productClickedSection
                        )
                    }
                }
            }
        }
        // The reset runs after safeShop returns. With a shop already stored, the navigation above
        // has already read the featured id.
        featuredProductId = 0L
        currentBannerIndex = -1
    }

    private fun showToastFreeDeliveryMessage() {
        val shop = shop
        // Reads the stored shop only, not the repository one. The toast appears when the usual
        // conditions hold, or when the header asked for it through
        // saveShowFreeShippingToastWhenHeaderHasShopInfo.
        if (shop != null && (canShowFreeDeliveryToast(shop) || showFreeShippingToast) && view != null) {
            val shopCurrency = locationDataRepository.getCurrency()
            view?.showToastFreeDelivery(getMessageToShowAndTrack(shopCurrency, shop))
        }
    }

    private fun subscribeRxBus() {
        // Only favourite-filter events are handled here. The disposable is kept so both onStop and
        // onDestroy can dispose it.
        rxBusSubscription = RxBus.getInstance().toObserverable().subscribe { event ->
            if (event is FavouriteFilterEvent) {
                view?.setFavoritesFilterState(event.isFavorite)
            }
        }
    }

    private fun trackProductSearchClicked() {
        safeShop { shop -> shopDetailContextWrapper.trackProductSearchClicked(shop) }
    }

    private fun trackSectionsListExpanded() {
        safeShop {
            // Fires once for each paging request in sections-list mode. pagingInvoked sets the
            // flag and this call clears it.
            if (excludeProducts && trackSectionListExpanded) {
                val listedInfo = listedInfoForSectionsTracking
                clickedOnTabCatalog = false
                shopDetailContextWrapper.trackSectionsListExpanded(
                        it.getId() ?: 0L,
                        businessType,
                        listedInfo,
                        menuDataManagerSections.getTotalCountOnServer(),
                        menuItemListHelper.getSectionListViewModels().size,
                        menuDataManagerSections.getCurrentPage())

                trackSectionListExpanded = false
            }
        }
    }

    private fun trackSectionsListShown() {
        safeShop {
            val listedInfo = listedInfoForSectionsTracking
            // Fires in sections-list mode only on the first page, or after a catalog tab click.
            if (excludeProducts && (
                        menuDataManagerSections.isShowingFirstPage() || clickedOnTabCatalog)) {
                shopDetailContextWrapper.trackSectionsListShown(it.getId() ?: 0L,
                        businessType,
                        listedInfo,
                        menuDataManagerSections.getTotalCountOnServer(),
                        menuItemListHelper.getSectionListViewModels().size
                )
            }
        }
    }

    private fun trackShopDetailsTabClickedAndSectionsShown() {
        safeShop {
            // In sections-list mode the tab click is tracked as sections_list, followed by the
            // list-shown event. In shelves mode the catalog tab-click rule applies instead.
            if (excludeProducts && (
                        menuDataManagerSections.isShowingFirstPage() || clickedOnTabCatalog)) {
                shopDetailContextWrapper.trackShopDetailsTabClicked(it.getId() ?: 0L, "sections_list", businessType)
                trackSectionsListShown()

            } else if (!excludeProducts) {
                sendTrackShopDetailsTabClicked(it)
            }
        }
    }

    private fun trackShareClicked() {
        ShopDetailTrackingHandler.shareClicked(
                shop?.getId(),
                shop?.getBusinessType()?.value
        )
    }

    private fun trackShopMenuLoaded(shop: Shop,
                                    showMenuSection: Boolean = false) {
        if (shopMenuLoadedDone)
            return

        // Built as "section count,total". For shelves with 12 sections and 340 items on the server
        // it gives "12,340"; other layouts repeat the section count, as in "12,12".
        var productsQuantity = menuSections.size.toString() + ","
        if (restaurantMenuLayout === RestaurantMenuLayout.SHELVES) {
            productsQuantity += menuDataManagerShelves.getTotalCountOnServer()
        } else {
            productsQuantity += menuSections.size
        }

        val distance = getView()?.getShopDistance()
        val orderPickup = getView()?.comesFromPickupFlow()
        val productsUiModels = menuItemListHelper.getProductsUiModels()
        val popularDishesUiModels = productsUiModels.filterIsInstance<PopularDishesSectionUIModel>()
        val dishesQuantity = popularDishesUiModels.sumOf { it.popularDishesSection.size }
        val loyaltyData = getView()?.getLoyaltyData()

        val shopLoadedEvent = ShopDetailLoadedEvent().apply {
            session = this@MenuPresenter.getSession()
            this.shop = shop
            section = menuSections
            shopLayout = restaurantMenuLayout
            shopCategoryQuantity = productsQuantity
            origin = this@MenuPresenter.origin
            channelName = this@MenuPresenter.channelName
            deliveryProvider = this@MenuPresenter.deliveryProvider
            businessType = shop.getBusinessTypeId() ?: ""
            cuisineMain = obtainMainCuisine(shop, initialDataManager.getBusinessCategories())
            recommendedDishesQuantity = dishesQuantity
            this.showMenuSection = showMenuSection
            swimlaneTitleList = getSwimlaneTitleList(productsUiModels)
            discountProductsTagged = getDiscountProductsTagged(productsUiModels)
            shopDistance = distance.toNotNullable()
            this.orderPickup = orderPickup.toNotNullable()
            isPickupFlagEnabled = getView()?.isPickupFlagEnabled().toNotNullable()
            // Only the first loyalty discount is reported. With no loyalty data or no discounts
            // the value falls back to "false 0%".
            loyaltyDiscount = loyaltyData?.discounts?.firstOrNull()?.getTrackingLoyaltyString() ?: "false 0%"
        }
        ShopDetailTrackingHandler.shopDetailLoaded(shopLoadedEvent)

        shopMenuLoadedDone = true
    }

    private fun trackMenuSectionClicked() {
        ShopDetailTrackingHandler.menuOptionsSectionClicked(shop?.getId(), shop?.getTrackingBusinessType())
    }

    private fun trackDeliveryFeeFree(shopId: Long, shopName: String, menuSections: List<MenuSection>) =
            with(taggedProductLoadedTrackingManager) {
                // Tracks every product across all sections. A before-price campaign is reported
                // only when tagsHelper allows it for the product's price.
                val menuItems = menuSections.flatMap { it.getProducts() }
                trackTaggedProductsLoaded(
                        shopId.toString(),
                        shopName,
                        "menu",
                        menuItems.map { item ->
                            TaggedProductsLoadedTrackingDataItem(
                                    productId = item.getId().toString(),
                                    beforePriceCampaign = item.beforePriceCampaign.takeIf {
                                        tagsHelper.canShowBeforePrice(
                                                it,
                                                item.getPrice()
                                        )
                                    },
                                    deliveryFeeCampaign = item.freeShippingFeeCampaign,
                                    discountCampaign = item.getDiscountCampaign(),
                                    xXyCampaign = getXxYCampaign(item),
                                    chainPromotionTag = item.getChainPromotionCampaign()
                            )
                        }
                )
            }

    private fun trackBrandedBannerLoaded(shop: Shop) {
        // Nothing is sent unless branded sections were stored.
        if (brandedShelvesResult?.getMenuSections().orEmpty().isNotEmpty()) {
            val brandedShelveEvent = BrandedShelveEvent().apply {
                this.shop = shop
                currency = locationDataRepository.getSelectedCountry()?.currencyIsoCode ?: String.empty()
                branded = brandedShelvesResult?.getMenuSections()
            }
            ShopDetailTrackingHandler.brandedShelvesLoaded(brandedShelveEvent)
        }
    }

    internal fun trackSectionClicked(shop: Shop, menuSection: MenuSection, viewAllCell: String) {
        try {
            // The sections-list view-all sends section detail data with a 1-based category index.
            // Any other cell sends a view-all click. Tracking failures are printed only.
            when (viewAllCell) {
                SectionClickPlace.VIEW_ALL_SECTIONS_LIST.toString() ->
                    shelveTrackingManager.trackSectionDetailClicked(
                            shop.getId().toString(),
                            shop.getTrackingBusinessType(),
                            menuSection.getId().toString(),
                            menuSection.getSectionName(),
                            getCategoryIndex(menuSection.getId())
                                    .toString()
                    )
                else ->
                    shelveTrackingManager.trackViewAllClicked(
                            shop.isDarkstore(),
                            menuSection.getId().toString(),
                            menuSection.getSectionName(),
                            shop.getBusinessTypeId()
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun trackHighDemandAlertShown() {
        ShopDetailTrackingHandler.highDemandAlertShown(
                shopId = shopId,
                businessType = shop?.getTrackingBusinessType()
        )
    }

    private fun trackMenuPagingInvoked(shop: Shop) {
        // Runs only when some shop is available, but the event itself uses the shop that was
        // passed in. The page figures come from the shelves manager even in sections-list mode.
        localShop?.let {
            shopDetailContextWrapper.trackShopDetailsExpandedPaging(shop, ProductClickedSection.MENU,
                    "(not set)",
                    menuDataManagerShelves.getTotalLocalCount(),
                    menuDataManagerShelves.getTotalCountOnServer(),
                    menuDataManagerShelves.getPageSize(),
                    menuDataManagerShelves.getCurrentPage())
        }
    }

    private fun trackReadMore(isReadMore: Boolean, productId: Long, position: Int) {
        ShopDetailTrackingHandler.trackReadMoreClick(
                shopId = shopId,
                productId = productId,
                businessType = shop?.getTrackingBusinessType(),
                isReadMore = isReadMore,
                position = position
        )
    }

    private fun swimlaneDiscountTrackResult() {
        // The flag exposure is tracked only when at least two discount products are loaded.
        flagSwimlaneDiscountResult?.let {
            val discountProducts = menuItemListHelper.getProductsAux()
                    .filter { menuItemListHelper.isDiscountProduct(it) }

            if (discountProducts.size >= 2) {
                trackFwfEvent(it)
            }
        }
    }

    val restoreFlow: LiveData<Boolean>
        get() = _restoreFlow

    @Deprecated("temporal support to selectedShop from current state")
    private fun updateLocalShop(update: (shop: Shop) -> Shop?) {
        // The update lambda returning null leaves the stored shop unchanged. Any non-null result
        // goes through setCurrentShop, which also resets the layout and business type.
        localShop?.let(update)?.let { setCurrentShop(it) }
    }

    fun init(view: Presenter.View, menuSaveInstanceWrapper: MenuSaveInstanceWrapper) {
        // The saved origin wins over the one in the current state.
        this.origin = menuSaveInstanceWrapper.origin ?: originFromCurrentState
        this.menuSaveInstanceWrapper = menuSaveInstanceWrapper
        this.menuSaveInstanceWrapper.restoreData()
        this.isFirstTimeLoaded = true
        // The view is set before the bus subscription, so favourite events that arrive early have
        // a view to update.
        setView(view as ShopMenuContract.View)
        subscribeRxBus()
        this.discountViewModelList = menuSaveInstanceWrapper.discountViewModelList
        this.restaurantMenuDeepLinking = menuSaveInstanceWrapper.restaurantMenuDeepLinking
        this.featuredProductId = menuSaveInstanceWrapper.featuredProductId
        this.campaignsJson = menuSaveInstanceWrapper.campaignsJson
        this.reorder = menuSaveInstanceWrapper.reorder
        this.channelName = menuSaveInstanceWrapper.channelName
        this.categoryId = menuSaveInstanceWrapper.categoryId
        this.searchValue = menuSaveInstanceWrapper.searchValue
        this.shopId = menuSaveInstanceWrapper.shopId
        this.businessType = menuSaveInstanceWrapper.businessType
        this.mustInitializePickupMenu = menuSaveInstanceWrapper.mustInitializePickupMenu
        // Must come after the fields above are copied, because the precondition reads the restored
        // category id and search value.
        trackingSortingMenuFlag(businessType == BusinessType.RESTAURANT.value)
        loadRenders()
    }

    private fun trackingSortingMenuFlag(isRestaurant: Boolean) {
        if (preconditionSortingMenuFlag(isRestaurant) && currentState.fwfShopDetailSortingMenu != null) {
            shopDetailContextWrapper.trackFwfResult(currentState.fwfShopDetailSortingMenu)
        }
    }

    private fun unsubscribeRxBus() {
        rxBusSubscription?.dispose()
    }

    fun notifyShopLoaded(shop: Shop) {
        // The first call fetches flags and then the menu. Later calls go through
        // onActivityCreated, which fetches only once. ready stays true from then on.
        setCurrentShop(shop)
        if (ready) {
            onActivityCreated(shop)
        } else {
            getMenuFlags(shop)
        }
        ready = true
    }

    private fun updateNavigationSectionWithFavourites() {
        menuItemListHelper.populateSectionNavigationList()
        view?.updateNavigationSectionItems(menuItemListHelper.sectionNavigations)
    }

    private fun viewAllClicked(sectionId: Long?, bannerUrl: String?, viewAllCell: String?) {
        // Opens the section detail only when both a view and a matching section exist. The
        // checkout repository is given that section and an empty section list first.
        menuSection = menuItemListHelper.findSectionById(sectionId)
        if (view != null && menuSection != null) {
            checkoutStateRepository.menuSections = emptyList()
            checkoutStateRepository.section = menuSection
            menuSection?.let { section ->
                safeShop { shop ->
                    view?.goToSectionDetail(shop, section, sectionId, bannerUrl, viewAllCell)
                }
            }
        }
    }

    @Deprecated("this function not usage")
    override fun appInitEndedCallback() {
        if (lastServiceCalled == "mTaskGetMyUpdateFavorite") {
            invokeUpdateFavorite()
        } else {
            // The layout comes from the stored shop through the predicate form of safeShop, which
            // returns STANDARD when there is no shop.
            restaurantMenuLayout = safeShop(
                AppInitEndedCallback,
                RestaurantMenuLayout.STANDARD,
            )
            if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES) {
                invokeGetMenuSectionsPaginated()
            } else {
                safeShop {
                    invokeGetRestaurantMenu(it.id.toLong(), it.name, it.isRestaurant())
                }
            }
        }
    }

    fun invokeUpdateFavorite() {
        // The sent value is the inverse of the current state. processUpdateFavorites then flips
        // the local flag to match, and the current state records that favourites changed.
        lastServiceCalled = "mTaskGetMyUpdateFavorite"
        safeShop { shop ->
            shopDetailContextWrapper.trackUpdateFavorite(shop.id.toLong(), !shop.isFavorite)
            taskScheduler.add(
                favoriteTask.execute(
                    UpdateFavoriteTask.RequestValues(shop.id.toLong(), !shop.isFavorite), this
                )
            )
            processUpdateFavorites(shop)
            currentState.setChangeFavorites(true)
        }
    }

    fun isEnableOneClickToAdd(): Boolean = enableOneClickToAdd

    // All three must hold: the section-images flag, the default-section flag, and a groceries
    // business type compared without regard to case.
    fun isSectionsTabDefault(): Boolean =
        getFlagABImagesOnSections() &&
            shopDetailFwfManager.isEnabled(ShopDetailFlags.AND_GROCERIES_PX_SHOPDETAILS_DEFAULTSECTION.flagName) &&
            businessType.equalsIgnoreCase(VerticalType.GROCERIES.name)

    override fun loadMenuForStandard() {
        view?.showMenu(
            menuItemListHelper.productsUiModels,
            false,
            isUpdateMenu,
            isPickup = isUpdatePickup || mustInitializePickupMenu,
        )
        // The food trace stops only on the first standard load of a food business, not after
        // updateMenu.
        if (!isUpdateMenu && businessType.isFoodBusinessType) {
            foodTrace.stopTrace()
        }
        isUpdateMenu = false
    }

    override fun navigationSectionSearchClick() {
        shopDetailContextWrapper.menuSectionSearch()
    }

    override fun blockChangeOfferJoker() {
        val jokerFlow = session.jokerFlow
        if (jokerFlow != null) {
            // The offer is booked only once. blockedOffers stops later calls even while the
            // booking is still in progress.
            if (jokerFlow.isAvailable && !jokerFlow.blockedOffers) {
                sendJokerAccept()
                jokerFlow.blockedOffers = true
            }
        }
    }

    override fun hasHighDemand(): Boolean {
        return menuItemListHelper.productsUiModels.filterIsInstance<HighDemandAlertViewModel>().firstOrNull().notNull()
    }

    override fun menuPPRetrieveDidFail(error: ConnectionError) {
        view?.showErrorDialog()
    }

    override fun menuPPRetrieveDidSuccess(menuByRestaurantIDResult: PizzaPizzaMenuResult) {
        processPPMenu(menuByRestaurantIDResult)
    }

    fun menuRetrieveDidFail() {
        view?.showErrorDialog()
        view?.onMenuLoaded(false)
    }

    fun menuRetrieveDidSuccess(menuByRestaurantIDResult: GetMenuByRestaurantIDResult) {
        processMenu(menuByRestaurantIDResult)
    }

    fun getShareText(): String? {
        val sharedLink = sharedLink

        // For example, "Name <message> \n <link>". Null when there is no link or no shop.
        return if (sharedLink.isNullOrBlank()) {
            null
        } else {
            val shop = localShop
            val context = view?.context()?.getString(R.string.whatsapp_message) ?: ""
            shop?.let {
                shop.name + " " + context + " " + "\n" + " " + sharedLink
            }
        }
    }

    fun getFavouritesAdd(): Long {
        return preferences.getLong("pref_favourites_add")
    }

    fun getFavouritesDelete(): Long {
        return preferences.getLong("pref_favourites_delete")
    }

    // Shows the tooltip up to four times per action, and the counter lives in preferences. A
    // stored 3 becomes 4 and returns true; the next call sees 4 and returns false.
    fun mustShowTooltip(addDelete: Boolean): Boolean {
        if (addDelete) {
            if (getFavouritesAdd() < 4) {
                setFavouritesAdd(getFavouritesAdd() + 1)
                return true
            }
        } else {
            if (getFavouritesDelete() < 4) {
                setFavouritesDelete(getFavouritesDelete() + 1)
                return true
            }
        }
        return false
    }

    fun evaluateFavouriteSection(productId: Long, addDelete: Boolean) {
        val sectionNav = menuItemListHelper.getSectionNavigations().find { it.id == 2L }
        // With no favourites section, the section is added first and then the product. On removal,
        // a count of 1 removes the whole section before the count drops to 0.
        if (sectionNav != null) {
            // has favourites section
            if (addDelete) {
                addFavouritesProduct(productId)
            } else {
                removeFavouritesProduct(productId)
                if (favouritesAmuont == 1) {
                    removeFavouritesSection()
                }
                favouritesAmuont--
                setFavouritesSectionTotalProducts()
            }
        } else {
            addFavouritesSection()
            addFavouritesProduct(productId)
        }
    }

    fun getCategoryIndex(sectionId: Long?): Int {
        // Turns the helper's position into a 1-based index, so position 0 is reported as 1.
        return menuItemListHelper.getSectionListPosition(sectionId) + 1
    }

    fun getItems(): ArrayList<Any> = menuItemListHelper.productsUiModels

    // Maps the section image type to its tracking value
    fun getMenuSectionImageType(sectionId: Long?): String {
        return when (menuItemListHelper.getSectionImageTypeAtPosition(sectionId)) {
            "PAID" -> "branded"
            "SUGGESTED" -> "matched"
            "DEFAULT" -> "default"
            else -> "(not_set)"
        }
    }

    override fun dropView() {
        this.view = null
    }

    fun getMenuBanner(): MenuBanner? = menuItemListHelper.menuBanner

    @Deprecated("support legacy code with set data on current shop")
    fun onActivityCreated(shop: Shop) {
        // Runs only once. The fetch happens only when no sections are loaded, and it runs even if
        // the measurement units call fails, after that error is logged.
        if (!menuLoaded) {
            menuLoaded = true
            this.restaurantMenuDeepLinking = menuSaveInstanceWrapper.isRestaurantMenuDeepLinking
            restaurantMenuLayout = RestaurantMenuLayout.fromString(shop.menuType.layout)
            if (menuSections.isEmpty()) {
                measurementUnitsRepository.getUnitsMap({ units ->
                    measurementUnits = units
                    fetchMenu(shop.id, shop.name, shop.isRestaurant(), mustInitializePickupMenu)
                }, { error, _, _ ->
                    reportHandlerInterface.logThrowableHandler(error)
                    fetchMenu(shop.id, shop.name, shop.isRestaurant(), mustInitializePickupMenu)
                })
            }
        }
    }

    fun onActivityResult() {
        try {
            itemClicked = false
            RxBus.getInstance().send(getSession())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBannerClicked(banner: BannerUiModel) {
        // Stores index plus one, so the first banner reports 1 on later product clicks.
        val position = banner.index.plus(1)
        bannerPromoGTMHandler?.sendBannerClickedEvent(banner)
        currentBannerIndex = position
    }

    fun onBannerLoaded(item: BannerUiModel) {
        bannerPromoGTMHandler?.sendBannerLoadedEvent(item)
    }

    override fun onBrandedSectionsSuccess(result: GetMenuSectionsServiceResult?) {
        setBrandedSectionResult(result)
    }

    fun onCategoryClicked(category: BaseCategoryUiModel) {
        // The category is opened with secondLayerEnable set, along with its menu and shop ids.
        view?.onCategoryClicked(
            CategoryData(
                id = category.id.toLong(),
                name = category.name,
                requiresAgeCheck = category.requiresAgeCheck,
            ).apply {
                menuId = category.menuId
                shopId = category.shopId
                secondLayerEnable = true
            },
        )
    }

    override fun onClickBrandedBanner(brandedBanner: BrandedBanner, position: Int) {
        // Without a shop id the click is neither tracked nor opened.
        shopId?.let {
            brandedBannerTracking.sendBannerClick(
                it,
                position,
                "shop_menu",
                brandedBanner,
            )
            view.gotoBrandedBannerDetail(
                it,
                brandedBanner.bannerId,
                reorder,
                "shop_menu",
            )
        }
    }

    override fun onDataManagerFail() {
        view?.onMenuLoaded(false)
        view?.hideProgressBar()
    }

    public override fun onDestroy() {
        unsubscribeRxBus()
    }

    override fun onGetProductByIdFailed() {
        view?.hideProgressBar()
    }

    override fun onGetProductByIdSuccess(result: MenuProduct) {
        showProduct(ProductClickData(menuProduct = result))
    }

    fun onMenuClicked() {
        val sectionsMenu = menuItemListHelper.getSectionNavigations()
        // Long section lists open a full screen picker instead of the bottom sheet
        if (sectionsMenu.size >= 10) {
            view.showMenuOptionsActivity(sectionsMenu)
        } else {
            view.showBottomSheetMenu(sectionsMenu)
        }
        trackMenuSectionClicked()
    }

    override fun onMenuItemClicked(menuProduct: MenuProduct, clickedPosition: Int, type: ProductClickedSection) {
        onMenuItemClickedEvent(menuProduct, clickedPosition, type, null)
    }

    // A closed shop shows a warning instead. A product found in the loaded sections opens from
    // there, and an unknown id is fetched by id and opened through onGetProductByIdSuccess. With
    // no stored shop, the closed check returns false and the click goes ahead.
    fun onMenuItemClickedEvent(
        productId: Long?,
        productClickedSection: ProductClickedSection,
        shopDetailSwimlaneTypes: ShopDetailSwimlaneTypes? = null,
        clickLocation: String = String.empty(),
        copyProduct: Boolean = false,
    ) {
        if (!itemClicked) {
            itemClicked = true
            val safeCondition: (Shop) -> Boolean = { it.isClosed }
            if (safeShop(safeCondition, false)) {
                itemClicked = false
                evaluateShowWarningDialog()
            } else {
                try {
                    val (position, productMenu) = findIndexedProduct(productId)

                    when {
                        productMenu != null -> {
                            // copyProduct opens the product's original form instead of the
                            // instance in the list.
                            val product = if (copyProduct) {
                                productMenu.asOriginal()
                            } else {
                                productMenu
                            }
                            showProduct(
                                ProductClickData(
                                    menuProduct = product,
                                    productClickedSection = productClickedSection,
                                    clickedPosition = position,
                                    shopDetailSwimLaneTypes = shopDetailSwimlaneTypes,
                                    clickLocation = clickLocation,
                                ),
                            )
                        }
                        else -> safeShop {
                            productDataManager.getProductByIdData(it.id, productId, this)
                        }
                    }
                } catch (e: Exception) {
                    itemClicked = false
                    e.printStackTrace()
                }
            }
        }
        itemClicked = false
    }

    override fun onMenuSectionsFailed() {
        view?.onMenuLoaded(false)
        view?.showMenuErrorMessageTooltip()
        view?.hideProgressBar()
    }

    override fun onMenuSectionsSuccess(sectionsResult: GetMenuSectionsServiceResult) {
        // Results that arrive while the categories tab is selected are dropped.
        if (currentTabType == TabTypes.CATALOGS || currentTabType == TabTypes.SECTIONS) {
            setMenuSectionResult(sectionsResult)
        }
    }

    override fun onMenuViewAllClicked(sectionId: Long?, bannerUrl: String?, viewAllCellTracking: String) {
        viewAllClicked(sectionId, bannerUrl, viewAllCellTracking)
    }

    override fun onNotifyFeedbackButtonTracking() {
        if (sendTackingFeedbackButton.not() && currentState.fwfAbTestFeedbackButton != null) {
            currentState.fwfAbTestFeedbackButton?.let { shopDetailContextWrapper.trackFwfResult(it) }
            sendTackingFeedbackButton = true
        }
    }

    public override fun onResume() {
        itemClicked = false
    }

    override fun onSaveInstanceState(instanceWrapper: MenuSaveInstanceWrapper): MenuSaveInstanceWrapper =
        instanceWrapper.saveData(menuState.isRestaurantMenuDeepLinking)

    // Matches the accent-stripped name or category without regard to case. A section header is
    // added once, just before the first match under it, and age-validation items are always kept.
    // [Drinks header, Cola, Water] searched for "col" gives [Drinks header, Cola].
    fun onSearch(text: String, items: List<Any>): List<Any> {
        val query = text.stripAccents()
        ageValidationState.isRestricted()
        val searchResults = mutableListOf<Any>()
        var sectionHeader: SectionHeaderListUiModel? = null

        for (item in items) {
            when (item) {
                is ProductListUiModel -> {
                    val nameContainsQuery = item.name.stripAccents().contains(query, ignoreCase = true)
                    val categoryContainsQuery = item.category.stripAccents().contains(query, ignoreCase = true)
                    if (nameContainsQuery || categoryContainsQuery) {
                        sectionHeader?.let {
                            searchResults.add(it)
                            sectionHeader = null
                        }
                        searchResults.add(item)
                    }
                }
                is SectionHeaderListUiModel -> sectionHeader = item
                is AgeValidationViewModel -> {
                    sectionHeader?.let {
                        searchResults.add(it)
                        sectionHeader = null
                    }
                    searchResults.add(item)
                }
                else -> {
                }
            }
        }

        return searchResults
    }

    public override fun onStart() {
        try {
            getSession().let {
                shopDetailContextWrapper.trackMenuOnStart(it, view?.menuVisible() == true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onStop() {
        unsubscribeRxBus()
        // Clears every request source the presenter started: bus, Rx subscriptions, both data
        // managers, tasks, the product manager and coroutines.
        subscriptions.clear()
        menuDataManagerShelves.clear()
        menuDataManagerSections.clear()
        taskScheduler.clear()
        productDataManager.clear()
        coroutineJob.cancel()
    }

    override fun pagingInvoked() {
        // In sections-list mode the next page is also marked for the list-expanded event.
        if (excludeProducts) {
            trackSectionListExpanded = true
            menuDataManagerSections.getMenuData(excludeProducts, false, this)
        } else {
            menuDataManagerShelves.getMenuData(excludeProducts, brandedShelves, this)
        }
        localShop?.let { trackMenuPagingInvoked(it) }
    }

    override fun populateSectionNavigationList() {
        menuItemListHelper.populateSectionNavigationList()
    }

    override fun promotionsPPRetrieveDidFail(error: ConnectionError) {
        (view as ShopMenuContract.View?)?.showErrorDialog()
    }

    fun saveEnableZeroShippingCost(enableZeroShippingCost: Boolean) {
        this.enableZeroShippingCost = enableZeroShippingCost
    }

    fun saveShowFreeShippingToastWhenHeaderHasShopInfo() {
        showFreeShippingToast = true
    }

    fun searchBarOnClick() {
        safeShop {
            if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES) {
                checkoutStateRepository.menuSections = menuItemListHelper.getMenuSections()
                checkoutStateRepository.section = MenuSection()
                view?.onSearchTap(it.asSearchData())
            }
            trackProductSearchClicked()
        }
    }

    fun sectionListRequiresAgeCheck(sectionId: Long?) {
        view.setSectionListRequiresAgeCheck(menuItemListHelper.sectionListRequiresAgeCheck(sectionId))
    }

    fun selectSection(navigationSection: NavigationSection?, position: Int, menuSectionClicked: Boolean) {
        menuItemListHelper.updateSectionNavigationList(position)

        getView()?.updateNavigationSection(menuItemListHelper.getSectionNavigations())

        navigationSection?.run {
            shopDetailContextWrapper.menuSectionClicked(navigationSection, menuSectionClicked)
        }
    }

    fun setDeliverByTrackingTag(tag: String) {
        deliveryProvider = tag
    }

    fun setFavouritesAdd(value: Long) {
        preferences.setLong("pref_favourites_add", value)
    }

    fun setFavouritesDelete(value: Long) {
        preferences.setLong("pref_favourites_delete", value)
    }

    fun setHidePrices(hidePrices: Boolean) {
        this.hidePrices = hidePrices
    }

    fun setOnTabClick(type: TabTypes) {
        // CATALOGS loads shelves, SECTIONS loads the sections list, and CATEGORIES shows the
        // delayed second layer. Any other tab only records the type.
        currentTabType = type

        when (type) {
            TabTypes.CATALOGS -> {
                setExcludeProducts(false)
            }
            TabTypes.SECTIONS -> {
                setExcludeProducts(true)

            }
            TabTypes.CATEGORIES -> {
                setSecondLayer(true)

            }
            else -> {
            }
        }
    }

    fun shareMenu() {
        getView()?.onShareMenu()
        trackShareClicked()
    }

    fun showBookmark(): Boolean {
        // Bookmarks also need a user hash, whatever the flag says.
        return (userProperties.hasUserHash() && showBookmark)
    }

    fun showShopDemand(showShopDemand: Boolean) {
        this.showShopDemand = showShopDemand
    }

    fun trackBookmarkClicked(productId: Long, addDelete: Boolean) {
        ShopDetailTrackingHandler.trackBookmarkClick(shop?.id, productId, addDelete)
    }

    fun trackClosedClickedMenuOptions() {
        ShopDetailTrackingHandler.menuOptionsSectionClosed(
            shop?.id,
            shop?.getTrackingBusinessType()
        )
    }

    fun trackDemandParams(capacity: DemandCapacity) {
        val origin = ShownMessageOrigin.CELL
        // NONE, MEDIUM and LOW each map to a message type. Other capacities record no message but
        // still reach the shop-loaded event.
        val type = when (capacity) {
            DemandCapacity.NONE -> ShownMessageType.NO_PREORDER_BUCKETS_AVAILABLE
            DemandCapacity.MEDIUM -> ShownMessageType.NO_IMMEDIATE_DELIVERY
            DemandCapacity.LOW -> ShownMessageType.HIGH_DEMAND
            else -> null
        }

        type?.let {
            ShownMessagesTracking.messagesForTracking.put(type.value, origin.value)

            groceriesDetailTrackingManager.addMessageShowToTracking(
                type,
                origin
            )
        }

        safeShop {
            trackShopMenuLoaded(
                it
            )
        }
    }

    fun trackMenuSearchFailed(searchString: String, count: Int) {
        // The failure section depends on the layout: shelves searches report the section-detail
        // variant.
        val section = if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES)
            ProductClickedSection.SEARCH_FAILED_SECTION_DETAIL else ProductClickedSection.SEARCH_FAILED_MENU

        safeShop {
            shopDetailContextWrapper.productSearchFailed(
                searchString,
                count,
                section,
                checkoutStateRepository.section,
                it,
                false,
                false,
                emptyList(),
                null
            )
        }
    }

    fun trackMenuSearchSuccess(items: List<Any>) {
        shopDetailContextWrapper.productSearchSuccess(
            filterWord,
            ProductClickedSection.MENU,
            checkoutStateRepository.section,
            localShop,
            false,
            false,
            getProductsFilteredSize(items),
            null,
            getProductsFilteredIds(items)
        )
    }

    @Deprecated(message = "temporal implementation")
    fun trackProductClicked(menuProduct: MenuProduct, productClickedSection: ProductClickedSection, shopDetailSwimlaneTypes: ShopDetailSwimlaneTypes?, clickLocation: String) {
        // Only the in-section index is taken from the lookup, so an unknown product is reported at
        // position 0.
        val pair = findIndexedProduct(menuProduct.id)

        val data = ProductClickData(
            menuProduct = menuProduct,
            productClickedSection = productClickedSection,
            clickedPosition = pair.first,
            shopDetailSwimLaneTypes = shopDetailSwimlaneTypes
        ).apply {
            this.clickLocation = clickLocation
        }

        trackProductClicked(data)
    }

    fun trackShare() {
        localShop?.let {
            ProfileGTMHandler
                .getInstance()
                .profileShareClicked(getSession(), it, sharedLink)
        }
    }

    fun trackShelvesLoaded(list: List<Any>?) {
        val selectedShop: Shop? = shopDataRepository.getSelectedShop()

        // Uses the repository's selected shop, not the stored one, and sends only for the shelves
        // layout with a non-null list.
        if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES && selectedShop != null && !list.isNull()) {
            shopDetailContextWrapper.trackShelvesLoaded(getSession(), selectedShop, list as List<*>)
        }
    }

    fun trackWarningClosedForDemand() {
        ModalsGTMHandler.getInstance().modalLoadedEvent("checkout_unavailable_delivery_time", shopId)
    }

    fun trackWarningClosedPartner() {
        ModalsGTMHandler.getInstance().modalLoadedEvent("checkout_unavailable_closed_partner", shopId)
    }

    fun trackWarningDeletedPartner() {
        ModalsGTMHandler.getInstance().modalLoadedEvent("checkout_unavailable_deleted_partner", shopId)
    }

    fun updateFilterWord(filterWord: String) {
        this.filterWord = filterWord
    }

    override fun updateMenu(isPickup: Boolean?) {
        // The list is cleared and the fetch started before the menu is hidden. The pickup and
        // update flags are then set for loadMenuForStandard to read.
        menuItemListHelper.clearList()

        shop?.run {
            fetchMenu(id.toLong(), name, this.isRestaurant(), isPickup.toNotNullable())
        }

        getView()?.run { hideMenu() }
        getView()?.showProgressBar()
        isUpdatePickup = isPickup.toNotNullable()
        isUpdateMenu = true
    }

    override fun addRepeatDishesSection(section: RepeatDishesSectionViewModel?, position: Int) {
        menuItemListHelper.addRepeatDishesSection(section, position)
    }

    override fun onMenuItemClicked(productId: Long?, section: ProductClickedSection, shopDetailSwimlaneTypes: ShopDetailSwimlaneTypes?) {
        onMenuItemClickedEvent(
            productId, section, shopDetailSwimlaneTypes
        )
    }

    override fun onReadMoreClick(isReadMore: Boolean, productId: Long, position: Int) {
        trackReadMore(isReadMore, productId, position)
    }

    override fun promotionsPPRetrieveDidSuccess(restaurantId: Long, pizzaPizzaPromotionResult: PizzaPizzaPromotionResult) {
        processPromotions(restaurantId, pizzaPizzaPromotionResult)
    }

    override fun start(view: MenuContract.View) {
        setView(view as ShopMenuContract.View)
    }

    @Deprecated(message = "temporal support to selectedShop from current state")
    private fun <R> safeShop(predicate: (Shop) -> R, defaultValue: R): R {
        val localShop = localShop
        return if (localShop != null) predicate(localShop) else defaultValue
    }

    private fun trackProductClicked(data: ProductClickData) {
        safeShop {
            val event = ProductClickedEvent().apply {
                menuProduct = data.menuProduct
                clickedPosition = data.clickedPosition
                categoryIndex = currentBannerIndex
                textSearched = filterWord ?: ""
                productClickedSection = data.productClickedSection
                shop = it
                // sectionHasPhoto is true when the section last clicked has an image, looked up by
                // name.
                sectionHasPhoto = getSectionImage(menuSection?.sectionName) != null
                clickedLocation = data.clickLocation
            }

            shopDetailContextWrapper.trackProductClicked(event)
        }
    }

    private fun trackProductClicked(menuProduct: MenuProduct, clickedPosition: Int, productClickedSection: ProductClickedSection, shelves: List<ShelveSectionViewModel>?, clickLocationStr: String = String.empty()) {
        val event = ProductClickedEvent().apply {
            this.menuProduct = menuProduct
            this.clickedPosition = clickedPosition
            this.categoryIndex = currentBannerIndex
            this.textSearched = filterWord ?: ""
            this.productClickedSection = productClickedSection
            // Unlike the other overload, this one sends the event even without a shop.
            this.shop = localShop
            this.sectionHasPhoto = getSectionImage(menuSection?.sectionName) != null
            this.shelves = shelves ?: emptyList()
            this.clickedLocation = clickLocationStr
        }

        shopDetailContextWrapper.trackProductClicked(event)
    }

    // A closed shop shows a warning. Otherwise the analytics handler gets the product, the click
    // is tracked, and its section goes to the checkout repository. Restaurants navigate at once
    // and other shops run onMenuItemClickedEventBody in a coroutine. A null product does nothing.
    fun onMenuItemClickedEvent(menuProduct: MenuProduct?, clickedPosition: Int, productClickedSection: ProductClickedSection, shelves: List<ShelveSectionViewModel>?,
                               clickLocation: String = String.empty(),
                               copyProduct: Boolean = false
    ) {

        if (!itemClicked) {
            itemClicked = true

            // When the shop can't take the order, a warning is shown instead of opening the product
            val safeCondition = safeShop({ shop -> shop.isClosed }, false)
            if (safeCondition) {
                itemClicked = false
                evaluateShowWarningDialog()

            } else menuProduct?.let {
                try {
                    // Tracking and the section use the list instance, while only the product that
                    // is opened may be the original copy.
                    val product = if (copyProduct) it.asOriginal() else it

                    if (com.renretix.utils.Preferences.usesAppboy) {
                        AppboyEventHandler.appLastViewedProduct(product)
                    }

                    menuSection = it.section

                    trackProductClicked(it, clickedPosition, productClickedSection, shelves, clickLocation)
                    checkoutStateRepository.section = menuSection

                    safeShop {
                        when (it.isRestaurant()) {
                            false -> {
                                launchTask {
                                    onMenuItemClickedEventBody(menuProduct, it, product, clickedPosition, productClickedSection)
                                }
                            }

                            true -> {
                                getView()?.navigateToProduct(
                                    product,
                                    cartManager.adapter.adaptMenuProduct(product),
                                    featuredProductId != null && featuredProductId != 0L, clickedPosition, productClickedSection,
                                    reorder,
                                    filterWord
                                )
                            }
                        }
                    }

                    featuredProductId = 0.toLong()

                } catch (exception: Exception) {
                    itemClicked = false
                    exception.printStackTrace()
                }
            }
        }

        itemClicked = false
        currentBannerIndex = -1
    }

    override fun onBrandedSectionsFailed() {
    }

    // Holds a session and a shop together. As an inner class, each instance also keeps a reference
    // to this presenter.
    inner class CartEvent(
        var session: Session,
        var shop: Shop
    )
}
