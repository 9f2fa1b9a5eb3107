package com.renretix.shopdetail.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.banner.BannerProduct
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.utils.BusinessType
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.extension.ShopDetailUtils
import com.renretix.shopdetail.viewmodel.ProductListData
import com.renretix.shopdetail.viewmodel.ProductListExtraData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class MenuPresenter : Presenter<ShopMenuContract.View>(),
    MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback, PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback, ProductDataManager.Callback, Task.TaskCallback, MenuItemClickedListener,
    ShelveMenuItemClickedListener, PeyaKoinComponent {

    private lateinit var menuDataManagerShelves: MenuDataManager
    private lateinit var menuDataManagerSections: MenuDataManager
    private lateinit var pizzaPizzaMenuManager: PizzaPizzaMenuManager
    private lateinit var coroutineJob: CompletableJob

    private lateinit var menuItemListHelper: MenuItemListHelper
    private lateinit var restaurantMenuLayout: RestaurantMenuLayout
    private lateinit var menuSections: List<MenuSection>
    private var businessType: String? = null
    private lateinit var measurementUnits: Map<Long, MeasurementUnit>
    private lateinit var locationDataRepository: LocationDataRepository

    private var bannerUrl: String? = null
    private var shopId: Long? = null
    private var showShopDemand: Boolean = false
    private var shop: Shop? = null
    private var brandedBannerList: List<BrandedBanner>? = null
    private var productBanner: BannerProduct? = null
    private var featuredProductId: Long? = null
    private var flagIsBrandedSection: Boolean = false
    private var flagMenuSection: Boolean = false
    private var flagMenuSectionResult: FwfResult? = null
    private var flagNilesMenuIntegrationResult: FwfResult? = null
    private var showBookmark: Boolean = false
    private var showDiscountSwimlane: Boolean = false
    private var showFoodDiscountTag: Boolean = false
    private var showHighDemandAlert: Boolean = false
    /**
     * Prices start hidden until set otherwise.
     */
    private var hidePrices: Boolean = true
    private var excludeProducts: Boolean = false
    private var enableOneClickToAdd = false
    private lateinit var currentState: CurrentState

    private fun invokeMenuLegacyResponse(shopId: Long, isRestaurant: Boolean, excludeProducts: Boolean) {
        // The request runs on IO and is tied to coroutineJob, so cancelling that job also cancels
        // the pending menu load.
        launchTask(dispatcherType = DispatcherType.IO, job = coroutineJob) {
            val response = restaurantDetailRepository.getMenuByRestaurantId(
                shopId,
                session.isJokerAvailable,
                getCategoryId(isRestaurant),
                getSearchValue(isRestaurant),
                excludeProducts
            )
            // The response is handed back on the main thread because showing it updates the view.
            withContext(Dispatchers.Main) {
                showLegacyMenu(response)
            }
        }
    }

    private fun invokeMenuNilesResponseV2(shopId: Long, excludeProducts: Boolean = false) {
        // Same pattern as the legacy load: fetch on IO, show on main, cancelled with coroutineJob.
        launchTask(dispatcherType = DispatcherType.IO, job = coroutineJob) {
            val niles = getRestaurantMenuV2UseCase.invoke(shopId, session.isJokerAvailable, excludeProducts)
            withContext(Dispatchers.Main) {
                showNilesMenu(niles)
            }
        }
    }

    private fun invokePPMenu(shopId: Long) {
        // The subscription is kept in subscriptions so it can be released together with the
        // others.
        subscriptions.add(pizzaPizzaMenuManager.invokeMenu(shopId, this))
    }

    // The combined size of both lists is capped at 15
    private fun isExceedLimit(weeklyList: ArrayList<String>, subsidizedList: ArrayList<String>): Boolean {
        // Returns true only when the combined size is exactly 15; a total above 15 returns false.
        return subsidizedList.size + weeklyList.size == 15
    }

    private fun loadMenu(menuSections: List<MenuSection>) {
        safeShop { shop ->
            if (ShopDetailUtils.isMenuShelves(shop)) {
                if (excludeProducts) {
                    loadMenuForSectionsList(shop, menuSections)
                } else {
                    loadMenuForShelves(shop, menuSections)
                }
                // Skips the menu-loaded event when shop demand is shown and the shop has a
                // capacity check.
                if (!(showShopDemand && shop.capacityCheck)) {
                    trackShopMenuLoaded(shop)
                }
            } else {
                checkExperimentOnMenu(shop, menuSections)
            }

            // A featured product id of null, -1 or 0 means there is none; any other id opens that
            // product once the menu has been built.
            if (featuredProductId != null && featuredProductId != -1L && featuredProductId != 0L) {
                onMenuItemClickedEvent(
                    featuredProductId,
                    ProductClickedSection.MENU
                )
            }
        }
    }

    private fun loadMenuForShelves(shop: Shop, menuSections: List<MenuSection>) {
        // On shelves the demand notice is shown only when the sections tab is not the default one.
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

        trackBrandedBannerLoaded(shop)
        trackDeliveryFeeFree(shop.id.toLong(), shop.name, menuSections)

        // A local copy keeps the null check valid for the call below even if the view is detached
        // meanwhile.
        val view = view
        if (view != null) {
            view.showMenu(items, menuDataManagerShelves.hasMorePages())
        }
    }

    private fun loadMenuForSectionsList(shop: Shop, menuSections: List<MenuSection>) {
        menuItemListHelper.populateSectionsListViewModelList(
            menuSections,
            this,
            businessType,
            flagABImagesOnSections,
        )

        trackSectionsListExpanded()

        val sections = menuItemListHelper.getSectionTabUiModels(
            showDefault = isSectionsTabDefault(),
            showShopDemand = showShopDemand,
            shop = shop,
            canShowBannerCarouselOnSectionsTab = canShowBannerCarouselOnSectionsTab(),
            brandedBannerList = brandedBannerList.orEmpty(),
        )

        // The sections list is populated before the tab models are built and shown.
        view?.showMenu(sections, menuDataManagerSections.hasMorePages())
    }

    private fun loadMenuList(
        isRestaurant: Boolean,
        shop: Shop,
        menuSections: List<MenuSection>,
        hideSectionHeader: Boolean = false,
    ) {
        // Only the exact value "Variation2" hides sorting; a missing flag result counts as false.
        val fwfVariation2 =
            flagNilesMenuIntegrationResult?.variation == "Variation2"
        // The sorting flag is read only when the precondition holds; a missing flag in
        // currentState counts as disabled.
        val fwfShopDetailSortingMenuEnabled = if (preconditionSortingMenuFlag(isRestaurant)) {
            currentState.fwfShopDetailSortingMenu?.isEnabled ?: false
        } else {
            false
        }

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
            showShopDemand = showShopDemand,
            hidePrices = hidePrices,
            showDiscountSwimlane = showDiscountSwimlane,
            showHighDemandAlert = showHighDemandAlert,
            showPeyaProSwimlane = showFoodDiscountTag,
            showBookmark = showBookmark(),
            hideSortingByVariation = fwfVariation2,
            shouldShowSeeMore = shouldShowSeeMore(shop)
        )

        // Tracking and the navigation check run after the product list is populated so they see
        // the new items.
        trackDeliveryFeeFree(shop.id.toLong(), shop.name, menuSections)
        evaluateShowNavigationSection(isRestaurant)
        swimlaneDiscountTrackResult()

        // The view model is initialised last, once menuItemListHelper holds the populated list.
        view?.initViewModel(currentState.fwfRepeatProduct, menuItemListHelper, restaurantMenuLayout)
    }

    private fun loadNavigationSection() {
        // The navigation list is rebuilt before its size is checked.
        menuItemListHelper.populateSectionNavigationList()
        // The section navigator needs at least four sections
        val hasEnoughSections = menuItemListHelper.sectionNavigations.size >= 4
        val isEnableSectionNavigator =
            flagMenuSection && hasEnoughSections
        // The flag event is tracked whenever there are enough sections, even if flagMenuSection is
        // off.
        if (hasEnoughSections) {
            flagMenuSectionResult?.let {
                trackFwfEvent(it)
            }
        }
        // Menu-loaded tracking here also reports whether the section navigator is enabled.
        safeShop { shop ->
            if (!(showShopDemand && shop.capacityCheck)) {
                trackShopMenuLoaded(shop, isEnableSectionNavigator)
            }
        }
        view?.loadNavigationSection(
            sections = menuItemListHelper.sectionNavigations,
            show = isEnableSectionNavigator
        )
    }

    private fun loadRenders() {
        // Nothing is loaded until shopId is set.
        shopId?.let {
            view.loadRenders(it, BusinessType.getValueOf(businessType))
        }
    }

    companion object {
        private const val MENU: String = "menu"
    }

}
