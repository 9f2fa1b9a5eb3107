package com.renretix.shopdetail.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.commons.properties.UserProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.entities.tracking.ShownMessageOrigin
import com.renretix.detail.entities.tracking.ShownMessageType
import com.renretix.detail.entities.ui.DemandCapacity
import com.renretix.detail.views.component.header.groceries.TabTypes
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.handlers.AppboyEventHandler
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler
import com.renretix.handlers.gtmtracking.gtmhandlers.ProfileGTMHandler
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.enums.ProductClickedSection
import com.renretix.utils.ShopUtils
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.asOriginal
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.tracking.ShopDetailSwimlaneTypes
import com.renretix.ncr_banners.extensions.getTrackingBusinessType
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.services.pizzapizzamanager.PizzaPizzaPromotionResult
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesSectionViewModel
import com.renretix.shopdetail.cells.shelve.ShelveSectionViewModel
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.tracking.ProductClickedEvent
import com.renretix.shopdetail.tracking.ShopDetailTrackingHandler
import com.renretix.shopdetail.tracking.ShownMessagesTracking
import com.renretix.shopdetail.viewmodel.ProductClickData

@StabilityInferred(parameters = 0)
class MenuPresenter(
    private val shopDetailContextWrapper: ShopDetailContextWrapper,
    internal val menuItemListHelper: MenuItemListHelper,
    private val userProperties: UserProperties,
    private val preferences: Preferences
) : Presenter<ShopMenuContract.View>(), MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback,
    PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback,
    ProductDataManager.Callback,
    Task.TaskCallback,
    MenuItemClickedListener,
    ShelveMenuItemClickedListener,
    PeyaKoinComponent {

    private var shop: Shop? = null
    private var shopId: Long? = null
    internal var filterWord: String? = null
    internal var reorder: Boolean = false
    internal var showBookmark: Boolean = false
    private var itemClicked: Boolean = false
    private var hidePrices: Boolean = false
    private var isUpdateMenu: Boolean = false
    private var isUpdatePickup: Boolean = false
    private var deliveryProvider: String? = null
    internal var featuredProductId: Long? = 0
    private var showShopDemand: Boolean = false

    lateinit var restaurantMenuLayout: RestaurantMenuLayout

    private lateinit var currentTabType: TabTypes

    private var menuSection: MenuSection? = null

    /**
     * -1 means no banner index is set. It is restored to -1 after each click is handled.
     */
    private var currentBannerIndex: Int = -1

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
        currentTabType = type

        // Catalogs show products and sections exclude them. Categories enable the second layer.
        // Any other tab type only changes currentTabType.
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
        // The bookmark is shown only when the user has a user hash and showBookmark is set.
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
        // Only NONE, MEDIUM and LOW map to a shown-message type. Any other capacity records no
        // message, but the shop menu load is still tracked below.
        val type = when (capacity) {
            DemandCapacity.NONE -> ShownMessageType.NO_PREORDER_BUCKETS_AVAILABLE
            DemandCapacity.MEDIUM -> ShownMessageType.NO_IMMEDIATE_DELIVERY
            DemandCapacity.LOW -> ShownMessageType.HIGH_DEMAND
            else -> null
        }

        type?.let {
            // The message type is recorded in two places: the shared ShownMessagesTracking map,
            // keyed by type value, and the groceries tracking manager.
            ShownMessagesTracking.messagesForTracking.put(type.value, origin.value)

            getGroceriesDetailTrackingManager().addMessageShowToTracking(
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
        // The failure section depends on the layout. Shelves report the section-detail variant,
        // and every other layout reports the menu variant. restaurantMenuLayout is lateinit and
        // must be set before this is called.
        val section = if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES)
            ProductClickedSection.SEARCH_FAILED_SECTION_DETAIL else ProductClickedSection.SEARCH_FAILED_MENU

        safeShop {
            shopDetailContextWrapper.productSearchFailed(
                searchString,
                count,
                section,
                getCheckoutStateRepository().getSection(),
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
            getCheckoutStateRepository().getSection(),
            getLocalShop(),
            false,
            false,
            getProductsFilteredSize(items),
            null,
            getProductsFilteredIds(items)
        )
    }

    @Deprecated(message = "temporal implementation")
    fun trackProductClicked(menuProduct: MenuProduct, productClickedSection: ProductClickedSection, shopDetailSwimlaneTypes: ShopDetailSwimlaneTypes?, clickLocation: String) {
        // Only the position from findIndexedProduct is used. It becomes clickedPosition in the
        // tracked data.
        val pair = findIndexedProduct(menuProduct.id)

        val data = ProductClickData(
            menuProduct = menuProduct,
            productClickedSection = productClickedSection,
            clickedPosition = pair.first,
            shopDetailSwimlaneTypes = shopDetailSwimlaneTypes
        ).apply {
            this.clickLocation = clickLocation
        }

        trackProductClicked(data)
    }

    fun trackShare() {
        getLocalShop()?.let {
            ProfileGTMHandler
                .getInstance()
                .profileShareClicked(getSession(), it, getSharedLink())
        }
    }

    fun trackShelvesLoaded(list: List<Any>?) {
        val selectedShop: Shop? = getShopDataRepository().getSelectedShop()

        // Shelves are only tracked in the SHELVES layout, when a selected shop exists and the list
        // is non-null.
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
        // The list is cleared and the view switched to the progress state right away. The flags
        // record which mode (pickup or not) the pending reload was requested for. When shop is
        // null, no fetch is made, but the view still hides the menu and shows progress.
        menuItemListHelper.clearList()

        shop?.run {
            // A null isPickup is passed on as a non-null value through toNotNullable, for both the
            // fetch and isUpdatePickup.
            fetchMenu(id.toLong(), name, ShopUtils.isRestaurant(this), isPickup.toNotNullable())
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
        val localShop = getLocalShop()
        return if (localShop != null) predicate(localShop) else defaultValue
    }

    private fun trackProductClicked(data: ProductClickData) {
        safeShop {
            val event = ProductClickedEvent().apply {
                menuProduct = data.menuProduct
                clickedPosition = data.clickedPosition
                categoryIndex = currentBannerIndex
                // A null filter word is reported as an empty search text.
                textSearched = filterWord ?: ""
                productClickedSection = data.productClickedSection
                shop = it
                // sectionHasPhoto is true when an image is found for the current menu section's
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
            this.shop = getLocalShop()
            this.sectionHasPhoto = getSectionImage(menuSection?.sectionName) != null
            // A null shelves list is reported as an empty list.
            this.shelves = shelves ?: emptyList()
            this.clickedLocation = clickLocationStr
        }

        shopDetailContextWrapper.trackProductClicked(event)
    }

    fun onMenuItemClickedEvent(menuProduct: MenuProduct?, clickedPosition: Int, productClickedSection: ProductClickedSection, shelves: List<ShelveSectionViewModel>?,
                               clickLocation: String = String.empty(),
                               copyProduct: Boolean = false
    ) {

        // itemClicked acts as a re-entry guard: a nested call made while a click is still being
        // handled does nothing. It is cleared again at the end of every call, so it never blocks a
        // later, separate click.
        if (!itemClicked) {
            itemClicked = true

            // When the shop can't take the order, a warning is shown instead of opening the product
            val safeCondition = safeShop({ shop -> shop.isClosed }, false)
            if (safeCondition) {
                itemClicked = false
                evaluateShowWarningDialog()

            } else menuProduct?.let {
                // Any exception here is caught and only printed, so a failure in tracking or
                // navigation never reaches the caller.
                try {
                    // With copyProduct the original form of the product is used for the Appboy
                    // event, navigation and the background launch. Click tracking and the stored
                    // menu section still use the product as passed in.
                    val product = if (copyProduct) it.asOriginal() else it

                    if (com.renretix.utils.Preferences.usesAppboy) {
                        AppboyEventHandler.appLastViewedProduct(product)
                    }

                    // The section must be stored before tracking. The tracking call reads
                    // menuSection to decide sectionHasPhoto, and the checkout state repository
                    // gets the same section right after.
                    menuSection = it.section

                    trackProductClicked(it, clickedPosition, productClickedSection, shelves, clickLocation)
                    getCheckoutStateRepository().setSection(menuSection)

                    // Restaurants navigate straight to the product screen. Every other shop type
                    // goes through a launched task instead. If no local shop is available, neither
                    // happens, although the click has already been tracked.
                    safeShop {
                        when (ShopUtils.isRestaurant(it)) {
                            false -> {
                                launchTask {
                                    onMenuItemClickedLaunch(menuProduct, it, product, clickedPosition, productClickedSection)
                                }
                            }

                            true -> {
                                getView()?.navigateToProduct(
                                    product,
                                    getCartManager().adapter.adaptMenuProduct(product),
                                    featuredProductId != null && featuredProductId != 0L, clickedPosition, productClickedSection,
                                    reorder,
                                    filterWord
                                )
                            }
                        }
                    }

                    // The featured id is consumed by this one click. Later clicks pass false for
                    // the featured flag unless featuredProductId is set again.
                    featuredProductId = 0.toLong()

                } catch (exception: Exception) {
                    itemClicked = false
                    exception.printStackTrace()
                }
            }
        }

        // Reset on every exit path, including the closed-shop path, the null-product path and the
        // caught exception, so the next click is always accepted. The banner index is reset too,
        // so it is only reported for the click that immediately follows it being set.
        itemClicked = false
        currentBannerIndex = -1
    }

    override fun onBrandedSectionsFailed() {
    }

    inner class CartEvent(
        var session: Session,
        var shop: Shop
    )

    companion object {
    }

}
