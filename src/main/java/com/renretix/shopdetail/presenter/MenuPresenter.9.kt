package com.renretix.shopdetail.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.agevalidation.AgeValidationState
import com.renretix.agevalidation.AgeValidationViewModel
import com.renretix.detail.entities.ui.BannerUiModel
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.detail.views.component.header.groceries.TabTypes
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoGTMHandler
import com.renretix.listadapters.items.SectionHeaderListUiModel
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.enums.ProductClickedSection
import com.renretix.utils.ShopUtils
import com.renretix.models.extensions.stripAccents
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.asOriginal
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.results.GetMenuSectionsServiceResult
import com.renretix.models.tracking.ShopDetailSwimlaneTypes
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.presenters.menu.MenuSaveInstanceWrapper
import com.renretix.presenters.menu.MenuState
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.services.core.RxBus
import com.renretix.services.core.connection.ConnectionError
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.viewmodel.CategoryData
import com.renretix.shopdetail.viewmodel.ProductClickData
import com.renretix.shopdetail.viewmodel.asSearchData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

@StabilityInferred(parameters = 0)
class MenuPresenter :
    Presenter<ShopMenuContract.View>(),
    MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback,
    PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback,
    ProductDataManager.Callback,
    Task.TaskCallback,
    MenuItemClickedListener,
    ShelveMenuItemClickedListener,
    PeyaKoinComponent {

    private var menuLoaded = false
    private var trackSectionListExpanded = false
    private var sendTackingFeedbackButton = false
    private var shopId: Long? = null
    private var shop: Shop? = null
    private var brandedShelves: Boolean? = null
    private var showFreeShippingToast = false
    private var enableZeroShippingCost = false
    private var mustInitializePickupMenu = false
    private var restaurantMenuDeepLinking = false
    private var excludeProducts = false
    private var itemClicked = false
    internal var reorder = false

    private lateinit var menuSaveInstanceWrapper: MenuSaveInstanceWrapper
    private lateinit var shopDetailContextWrapper: ShopDetailContextWrapper
    internal lateinit var menuItemListHelper: MenuItemListHelper
    private lateinit var reportHandlerInterface: ReportHandlerInterface
    private lateinit var taskScheduler: TaskScheduler
    private lateinit var currentState: CurrentState
    private lateinit var menuState: MenuState

    private lateinit var menuDataManagerShelves: MenuDataManager
    private lateinit var menuDataManagerSections: MenuDataManager
    private lateinit var productDataManager: ProductDataManager
    private lateinit var ageValidationState: AgeValidationState

    private var bannerPromoGTMHandler: BannerPromoGTMHandler? = null

    private var menuSections: List<MenuSection> = emptyList()
    private var measurementUnits: Map<Long, MeasurementUnit> = emptyMap()

    internal lateinit var restaurantMenuLayout: RestaurantMenuLayout
    private lateinit var currentTabType: TabTypes

    private val coroutineJob: CompletableJob = Job()

    @Deprecated("support legacy code with set data on current shop")
    fun onActivityCreated(shop: Shop) {
        // Runs once per presenter; menuLoaded stays true afterwards, so later calls do nothing.
        if (!menuLoaded) {
            menuLoaded = true
            this.restaurantMenuDeepLinking = menuSaveInstanceWrapper.isRestaurantMenuDeepLinking
            restaurantMenuLayout = RestaurantMenuLayout.fromString(shop.menuType.layout)
            if (menuSections.isEmpty()) {
                // The menu is fetched whether measurement units load or fail; on failure the error
                // is logged and measurementUnits keeps its previous value.
                getMeasurementUnitsRepository().getUnitsMap({ units ->
                    measurementUnits = units
                    fetchMenu(shop.id, shop.name, ShopUtils.isRestaurant(shop), mustInitializePickupMenu)
                }, { error, _, _ ->
                    reportHandlerInterface.logThrowableHandler(error)
                    fetchMenu(shop.id, shop.name, ShopUtils.isRestaurant(shop), mustInitializePickupMenu)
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
        // The banner index is zero-based and the stored position is one-based, e.g. index 0
        // becomes position 1.
        val position = banner.index.plus(1)
        bannerPromoGTMHandler?.sendBannerClickedEvent(banner)
        setCurrentBannerIndex(position)
    }

    fun onBannerLoaded(item: BannerUiModel) {
        bannerPromoGTMHandler?.sendBannerLoadedEvent(item)
    }

    override fun onBrandedSectionsSuccess(result: GetMenuSectionsServiceResult?) {
        setBrandedSectionResult(result)
    }

    fun onCategoryClicked(category: BaseCategoryUiModel) {
        view?.onCategoryClicked(
            CategoryData(
                id = category.id,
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
        // Without a shopId, neither the click is tracked nor the banner detail opened.
        shopId?.let {
            getBrandedBannerTracking().sendBannerClick(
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

    override fun onDestroy() {
        unsubscribeRxBus()
    }

    override fun onGetProductByIdFailed() {
        view?.hideProgressBar()
    }

    override fun onGetProductByIdSuccess(result: MenuProduct) {
        showProduct(ProductClickData(product = result))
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

    fun onMenuItemClickedEvent(
        productId: Long?,
        productClickedSection: ProductClickedSection,
        shopDetailSwimlaneTypes: ShopDetailSwimlaneTypes?,
        clickLocation: String,
        copyProduct: Boolean,
    ) {
        // The itemClicked flag drops repeat taps while one click is handled; it is cleared on
        // every exit path, including the final line, so it only guards re-entry during this call.
        if (!itemClicked) {
            itemClicked = true
            // A closed shop never opens a product; the click is released and a warning dialog is
            // evaluated instead.
            val safeCondition: (Shop) -> Boolean = { it.isClosed }
            if (safeShop(safeCondition, false)) {
                itemClicked = false
                evaluateShowWarningDialog()
            } else {
                try {
                    // When the product is not in the loaded menu, it is fetched by id from the
                    // shop, and the result arrives through onGetProductByIdSuccess or
                    // onGetProductByIdFailed.
                    val (position, productMenu) = findIndexedProduct(productId)

                    when {
                        productMenu != null -> {
                            // With copyProduct set, the product shown is asOriginal() of the menu
                            // entry rather than the entry itself.
                            val product = if (copyProduct) {
                                productMenu.asOriginal()
                            } else {
                                productMenu
                            }
                            showProduct(
                                ProductClickData(
                                    product = product,
                                    productClickedSection = productClickedSection,
                                    clickedPosition = position,
                                    shopDetailSwimlaneTypes = shopDetailSwimlaneTypes,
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
        // Reached on every path, so the lock is cleared even after a successful click or a pending
        // network fetch.
        itemClicked = false
    }

    override fun onMenuSectionsFailed() {
        view?.onMenuLoaded(false)
        view?.showMenuErrorMessageTooltip()
        view?.hideProgressBar()
    }

    override fun onMenuSectionsSuccess(sectionsResult: GetMenuSectionsServiceResult) {
        // Section results are applied only while the catalogs or sections tab is active; results
        // arriving for another tab are dropped.
        if (currentTabType == TabTypes.CATALOGS || currentTabType == TabTypes.SECTIONS) {
            setMenuSectionResult(sectionsResult)
        }
    }

    override fun onMenuViewAllClicked(sectionId: Long?, bannerUrl: String?, viewAllCellTracking: String) {
        viewAllClicked(sectionId, bannerUrl, viewAllCellTracking)
    }

    override fun onNotifyFeedbackButtonTracking() {
        // The feedback button result is tracked at most once per presenter, and only when the test
        // value is present.
        if (sendTackingFeedbackButton.not() && currentState.fwfAbTestFeedbackButton != null) {
            shopDetailContextWrapper.trackFwfResult(currentState.fwfAbTestFeedbackButton)
            sendTackingFeedbackButton = true
        }
    }

    override fun onResume() {
        // Returning to the screen releases the click lock in case a product screen was opened
        // while it was held.
        itemClicked = false
    }

    override fun onSaveInstanceState(instanceWrapper: MenuSaveInstanceWrapper): MenuSaveInstanceWrapper =
        instanceWrapper.saveData(menuState.isRestaurantMenuDeepLinking)

    fun onSearch(text: String, items: List<Any>): List<Any> {
        // Accents are stripped from both the query and the compared fields, and matching ignores
        // case, so accented and plain spellings match each other.
        val query = text.stripAccents()
        ageValidationState.isRestricted()
        val searchResults = mutableListOf<Any>()
        var sectionHeader: SectionHeaderListUiModel? = null

        // Section headers are held back and only emitted just before the first matching product or
        // age-validation item below them, so headers with no matches never appear in results. For
        // example, items [H1, A, H2, B] with only B matching give [H2, B].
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

    override fun onStart() {
        try {
            getSession().let {
                shopDetailContextWrapper.trackMenuOnStart(it, view?.menuVisible() == true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        unsubscribeRxBus()
        // Stopping clears subscriptions, both menu data managers, the scheduler and the product
        // manager, and cancels the coroutine job.
        subscriptions.clear()
        menuDataManagerShelves.clear()
        menuDataManagerSections.clear()
        taskScheduler.clear()
        productDataManager.clear()
        // A cancelled Job cannot be restarted, so coroutines tied to coroutineJob will not run
        // again after onStop.
        coroutineJob.cancel()
    }

    override fun pagingInvoked() {
        // With excludeProducts set, the next page comes from the sections manager without forcing
        // the network; otherwise it comes from the shelves manager, with brandedShelves deciding
        // forceNetwork.
        if (excludeProducts) {
            trackSectionListExpanded = true
            menuDataManagerSections.getMenuData(regular = excludeProducts, forceNetwork = false, callback = this)
        } else {
            menuDataManagerShelves.getMenuData(
                regular = excludeProducts,
                forceNetwork = brandedShelves,
                callback = this,
            )
        }
        trackMenuPagingInvoked(getLocalShop())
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
            // Only the shelves layout hands the menu sections and an empty current section to the
            // checkout state before opening search; the search click is tracked for every layout.
            if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES) {
                getCheckoutStateRepository().setMenuSections(menuItemListHelper.getMenuSections())
                getCheckoutStateRepository().setSection(MenuSection())
                view?.onSearchTap(it.asSearchData())
            }
            trackProductSearchClicked()
        }
    }

    fun sectionListRequiresAgeCheck(sectionId: Long?) {
        view.setSectionListRequiresAgeCheck(menuItemListHelper.sectionListRequiresAgeCheck(sectionId))
    }
}
