package com.renretix.shopdetail.presenter

import android.content.Intent
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.entities.enums.SectionClickPlace
import com.renretix.detail.entities.tracking.TaggedProductsLoadedTrackingDataItem
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.enums.ProductClickedSection
import com.renretix.utils.ShopUtils
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.getBeforePriceCampaign
import com.renretix.ncr_banners.extensions.getChainPromotionCampaign
import com.renretix.ncr_banners.extensions.getDiscountCampaign
import com.renretix.models.models.shopping.product.getFreeShippingFeeCampaign
import com.renretix.ncr_banners.extensions.getXxYCampaign
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.results.GetMenuSectionsServiceResult
import com.renretix.ncr_banners.extensions.getTrackingBusinessType
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionUIModel
import com.renretix.shopdetail.extension.getTrackingLoyaltyString
import com.renretix.shopdetail.tracking.BrandedShelveEvent
import com.renretix.shopdetail.tracking.ShopDetailLoadedEvent
import com.renretix.shopdetail.tracking.ShopDetailTrackingHandler
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager

class MenuPresenter : Presenter<ShopMenuContract.View>(),
    MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback,
    PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback,
    ProductDataManager.Callback,
    Task.TaskCallback,
    MenuItemClickedListener,
    PeyaKoinComponent,
    ShelveMenuItemClickedListener {
    /**
     * When true the menu shows a sections list instead of products, which switches which tracking
     * events apply.
     */
    private var excludeProducts: Boolean = false
    private var trackSectionListExpanded: Boolean = false
    private var clickedOnTabCatalog: Boolean = false
    private var shopId: Long? = null
    private var shop: Shop? = null
    private lateinit var shopDetailContextWrapper: ShopDetailContextWrapper
    private lateinit var locationDataRepository: LocationDataRepository
    private lateinit var initialDataManager: InitialDataManager
    internal lateinit var menuItemListHelper: MenuItemListHelper
    /**
     * Separate managers keep shelves paging and sections-list paging independent; each reports its
     * own page and server count.
     */
    private lateinit var menuDataManagerShelves: MenuDataManager
    private lateinit var menuDataManagerSections: MenuDataManager
    private var businessType: String? = null

    private fun trackProductSearchClicked() {
        safeShop { shop -> shopDetailContextWrapper.trackProductSearchClicked(shop) }
    }

    private fun trackSectionsListExpanded() {
        safeShop {
            // This event fires only in the sections-list mode (excludeProducts) and only once per
            // arming of trackSectionListExpanded, which is cleared after sending.
            if (excludeProducts && trackSectionListExpanded) {
                val listedInfo = getListedInfoForSectionsTracking()
                // Clearing the tab-click flag here means a later sections-list-shown event fires
                // only on the first page, unless the catalog tab is clicked again.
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
            val listedInfo = getListedInfoForSectionsTracking()
            // In sections-list mode the list-shown event fires only on the first page or right
            // after a catalog tab click, so paging further does not repeat it.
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
            // This uses the same condition as trackSectionsListShown, so the tab click is reported
            // as "sections_list" only together with a list-shown event. Outside sections-list mode
            // the plain tab click is sent instead. In sections-list mode on a later page with no
            // tab click, nothing is sent.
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
        // Shop-detail loaded is sent at most once per presenter: the flag is set at the end of
        // this method, so later calls return here without tracking again.
        if (shopMenuLoadedDone)
            return

        // The quantity is sent as "sections,count". With 4 sections on the shelves layout and 120
        // products on the server it becomes "4,120"; on any other layout the section count
        // repeats, as in "4,4".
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
        val dishesQuantity = popularDishesUiModels.sumOf { it.getPopularDishesSection().size }
        val loyaltyData = getView()?.getLoyaltyData()

        val shopLoadedEvent = ShopDetailLoadedEvent().apply {
            setSession(this@MenuPresenter.getSession())
            setShop(shop)
            setSection(menuSections)
            setShopLayout(restaurantMenuLayout)
            setShopCategoryQuantity(productsQuantity)
            setOrigin(this@MenuPresenter.origin)
            setChannelName(this@MenuPresenter.channelName)
            setDeliveryProvider(this@MenuPresenter.deliveryProvider)
            setBusinessType(shop.getBusinessTypeId() ?: "")
            setCuisineMain(ShopUtils.obtainMainCuisine(shop, initialDataManager.getBusinessCategories()))
            setRecommendedDishesQuantity(dishesQuantity)
            setShowMenuSection(showMenuSection)
            setSwimlaneTitleList(getSwimlaneTitleList(productsUiModels))
            setDiscountProductsTagged(getDiscountProductsTagged(productsUiModels))
            setShopDistance(distance.toNotNullable())
            setOrderPickup(orderPickup.toNotNullable())
            setPickupFlagEnabled(getView()?.isPickupFlagEnabled().toNotNullable())
            // Only the first loyalty discount is reported. With no loyalty data or no discounts
            // object the value falls back to "false 0%".
            setLoyaltyDiscount(loyaltyData?.discounts?.first()?.getTrackingLoyaltyString() ?: "false 0%")
        }
        ShopDetailTrackingHandler.shopDetailLoaded(shopLoadedEvent)

        shopMenuLoadedDone = true
    }

    private fun trackMenuSectionClicked() {
        ShopDetailTrackingHandler.menuOptionsSectionClicked(shop?.getId(), shop?.getTrackingBusinessType())
    }

    /**
     * One tagged-products event is sent for all products across the given sections, in section
     * order. Each product records which campaigns it has.
     */
    private fun trackDeliveryFeeFree(shopId: Long, shopName: String, menuSections: List<MenuSection>) =
            with(getTaggedProductLoadedTrackingManager()) {
                val menuItems = menuSections.flatMap { it.getProducts() }
                trackTaggedProductsLoaded(
                        shopId.toString(),
                        shopName,
                        "menu",
                        menuItems.map { item ->
                            TaggedProductsLoadedTrackingDataItem(
                                    idProduct = item.getId().toString(),
                                    beforePrice = item.getBeforePriceCampaign().takeIf {
                                        getTagsHelper().canShowBeforePrice(
                                                it,
                                                item.getPrice()
                                        )
                                    },
                                    freeShipping = item.getFreeShippingFeeCampaign(),
                                    discount = item.getDiscountCampaign(),
                                    xxY = item.getXxYCampaign(),
                                    chainPromotion = item.getChainPromotionCampaign()
                            )
                        }
                )
            }

    private fun trackBrandedBannerLoaded(shop: Shop) {
        // A null result and an empty section list are treated alike here: no branded shelves event
        // is sent.
        if (brandedShelvesResult?.getMenuSections().orEmpty().isNotEmpty()) {
            val brandedShelveEvent = BrandedShelveEvent().apply {
                setShop(shop)
                setCurrency(
                        locationDataRepository.getSelectedCountry()?.getCurrencyIsoCode() ?: String.empty()
                )
                setBranded(brandedShelvesResult?.getMenuSections())
            }
            ShopDetailTrackingHandler.brandedShelvesLoaded(brandedShelveEvent)
        }
    }

    /**
     * A click from the full sections list reports section detail with the category index. Any
     * other place reports a "view all" click.
     */
    internal fun trackSectionClicked(shop: Shop, menuSection: MenuSection, viewAllCell: String) {
        // Tracking failures are caught and printed, so a bad section or shop never breaks the
        // click flow.
        try {
            when (viewAllCell) {
                SectionClickPlace.VIEW_ALL_SECTIONS_LIST.toString() ->
                    getShelveTrackingManager().trackSectionDetailClicked(
                            shop.getId().toString(),
                            shop.getTrackingBusinessType(),
                            menuSection.getId().toString(),
                            menuSection.getSectionName(),
                            getCategoryIndex(menuSection.getId())
                                    .toString()
                    )
                else ->
                    getShelveTrackingManager().trackViewAllClicked(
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
        // The paging event is sent only when a local shop exists, but it reports the shop that was
        // passed in, with the shelves manager's local count, server count, page size and current
        // page. The section value is the literal "(not set)".
        getLocalShop()?.let {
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
                sectionPosition = position
        )
    }

    /**
     * This guards trackShopMenuLoaded so the loaded event is sent once.
     */
    private var shopMenuLoadedDone: Boolean = false
    internal lateinit var restaurantMenuLayout: RestaurantMenuLayout
    private lateinit var menuSections: List<MenuSection>
    private var origin: String? = null
    private var channelName: String? = null
    private var deliveryProvider: String? = null
    internal var flagSwimlaneDiscountResult: FwfResult? = null
    private var brandedShelvesResult: GetMenuSectionsServiceResult? = null

    private fun swimlaneDiscountTrackResult() {
        flagSwimlaneDiscountResult?.let {
            val discountProducts = menuItemListHelper.getProductsAux()
                    .filter { menuItemListHelper.isDiscountProduct(it) }

            // The discount swimlane flag is tracked only when at least two discount products are
            // listed, and only once the flag result has been set.
            if (discountProducts.size >= 2) {
                trackFwfEvent(it)
            }
        }
    }

    companion object {
        // Handles events posted on the Rx bus: a product opens its detail, an intent refreshes the header.
        @JvmStatic
        private fun handleRxBusEvent(presenter: MenuPresenter, clazz: Any?) {
            // Event types other than a product or an intent are ignored.
            when (clazz) {
                is MenuProduct -> {
                    // Products posted on the bus are opened as clicks from the widget section.
                    presenter.onMenuItemClickedEvent(clazz.getId(), ProductClickedSection.WIDGET)
                }
                is Intent -> {
                    presenter.safeShop {
                        // The free-order average is copied into the session only when the shop has
                        // stamps with an average. The header is refreshed in either case, but only
                        // while a shop is present.
                        if (it.getStamps() != null && it.getStamps().getAverage() != null) {
                            presenter.getSession().setFreeOrderAverage(it.getStamps().getAverage())
                        }
                        presenter.getView()?.showHeader()
                    }
                }
            }
        }
    }
}
