package com.renretix.shopdetail.presenter

import android.os.Handler
import com.renretix.R
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.entities.ui.SecondLayerUiModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.handlers.AppboyEventHandler
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.utils.ShopUtils
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.hasFreeShippingFee
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.results.GetMenuSectionsServiceResult
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.services.core.RxBus
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.extension.ShopDetailUtils
import com.renretix.shopdetail.viewmodel.ProductClickData
import com.renretix.utils.Preferences
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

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

    private lateinit var locationDataRepository: LocationDataRepository

    private var menuSections: List<MenuSection> = emptyList()
    private lateinit var restaurantMenuLayout: RestaurantMenuLayout

    private var currentBannerIndex = -1
    private var shopId: Long? = null
    private var featuredProductId: Long? = null
    private var filterWord: String? = null

    private var shop: Shop? = null
    private var menuSection: MenuSection? = null
    private var businessType: String? = null
    private var reorder = false
    private var excludeProducts = false
    private var secondLayerEnable = false
    private var showFreeShippingToast = false
    private var campaignsJson: String? = null

    /**
     * shelves category settings
     */
    private var favouritesAmuont = 0
    private lateinit var menuItemListHelper: MenuItemListHelper

    private var rxBusSubscription: Disposable? = null
    private lateinit var shopDetailContextWrapper: ShopDetailContextWrapper

    private lateinit var menuDataManagerShelves: MenuDataManager

    private lateinit var menuDataManagerSections: MenuDataManager

    private var brandedShelves: Boolean? = null

    private var flagBrandedBannersBig: FwfResult? = null
    private var brandedShelvesResult: GetMenuSectionsServiceResult? = null

    /**
     * Tracking section
     */
    private var clickedOnTabCatalog = false
    private var countClickTabCatalog = 0

    private fun sendJokerAccept() {
        // The joker flow is marked booked on success and unbooked on any failure.
        jokerRepository.book(
            session.jokerFlow.offerId,
            session.jokerFlow.offerCode,
            JokerBodyRequest(session.jokerFlow.token),
            { session.jokerFlow.setBook(true) },
            { _, _, _ -> session.jokerFlow.setBook(false) }
        )
    }

    private fun sendTrackShopDetailsTabClicked(shop: Shop) {
        // The first call only increments the counter, so the tab-click event fires from the second
        // call on, and only for shelves menus.
        if (countClickTabCatalog != 0 && ShopDetailUtils.isMenuShelves(shop)) {
            clickedOnTabCatalog = true
            shopDetailContextWrapper.trackShopDetailsTabClicked(
                shop.id ?: 0L,
                "catalog",
                businessType
            )
        }
        // Counts every call, including those that send no tracking.
        countClickTabCatalog++
    }

    private fun setBrandedSectionResult(menuSections: GetMenuSectionsServiceResult?) {
        // Banners are filled and the flag result tracked only for a non-empty result while branded
        // shelves are on.
        if (menuSections?.menuSections?.isNotEmpty() == true && brandedShelves == true) {
            brandedShelvesResult = menuSections
            menuItemListHelper.populateBrandedBanners(
                shopId.toNotNullable(),
                brandedShelvesResult?.menuSections,
                view.context().resources.getString(R.string.filter_promotions)
            )
            shopDetailContextWrapper.trackFwfResult(flagBrandedBannersBig)
        }
        // The shop is announced as loaded in every case, even when no branded banners were set.
        safeShop { shop ->
            notifyShopLoaded(shop)
        }
    }

    private fun setCartStartTime() {
        try {
            val currentDate = Calendar.getInstance()
            val date = currentDate.time

            // The 'Z' is a quoted literal, so the text holds the device's local time in the
            // default time zone, not UTC.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            val formattedDate = dateFormat.format(date)
            val time = formattedDate.split("T")[1].split(":")

            // Joins hour and minute into one HHmm number, so 14:05 becomes 1405 and 09:30 becomes
            // 930.
            val hour = "${time[0]}${time[1]}".toInt()
            val dayOfWeek = currentDate[Calendar.DAY_OF_WEEK]

            session.cart.hour = hour
            session.cart.dayOfWeek = dayOfWeek
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setCurrentBannerIndex(currentBannerIndex: Int) {
        this.currentBannerIndex = currentBannerIndex
    }

    @Deprecated("temporal support to selectedShop from current state")
    private fun setCurrentShop(selectedShop: Shop) {
        this.shopId = selectedShop.id
        this.businessType = selectedShop.businessTypeId
        val menuLayout = selectedShop.menuType?.layout
        // The menu layout comes from the shop's menu type; when that is absent, fromString gets
        // null.
        this.restaurantMenuLayout = RestaurantMenuLayout.fromString(menuLayout)
        this.shop = selectedShop
    }

    private fun setExcludeProducts(exclude: Boolean) {
        secondLayerEnable = false
        excludeProducts = exclude
        view.clearRenderAdapter()
        // Excluding products always loads from the sections manager without branded shelves;
        // otherwise the shelves manager gets the current branded flag. The adapter is cleared
        // first so old rows don't stay on screen while data loads.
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
        // The favourites section is the one whose id is 2; if none is present, the previous count
        // is kept.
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
        // Writes back the count saved by setFavouritesAmount; it does nothing when no section with
        // id 2 exists.
        menuItemListHelper.sectionNavigations.firstOrNull {
            it.id?.let { sectionId -> sectionId == 2L } ?: false
        }?.apply {
            totalProducts = favouritesAmuont
        }
    }

    private fun setMenuSectionResult(sectionsResult: GetMenuSectionsServiceResult) {
        val _menuSections = sectionsResult.menuSections
        safeShop {
            notifyShopMenuLoaded(it, imageUrl = null, mainProducts = null, wordFilter = null, _menuSections)
        }

        // The shop is notified with the sections before preloading, and the progress bar is hidden
        // only after the menu is marked loaded.
        preLoadMenu(_menuSections, null, null)
        view?.onMenuLoaded(true)
        view?.hideProgressBar()
        trackShopDetailsTabClickedAndSectionsShown()
    }

    /**
     * Mutates orderOption in place: every detail and selected detail whose id matches a shop
     * detail gets the shop's tags, name, weight and amount. Details with no matching id keep their
     * old values, and the same object is returned.
     */
    private fun setPizzaPizzaRepeatOptions(shopOption: MenuProductOption, orderOption: MenuProductOption): MenuProductOption {
        if (shopOption.details != null) {
            shopOption.details.forEach { aShopOptionDetail ->
                if (orderOption.details != null) {
                    for (i in orderOption.details.indices) {
                        if (aShopOptionDetail.id == orderOption.details[i].id) {
                            orderOption.details[i].tags = aShopOptionDetail.tags
                            orderOption.details[i].name = aShopOptionDetail.name
                            orderOption.details[i].weight = aShopOptionDetail.weight
                            orderOption.details[i].amount = aShopOptionDetail.amount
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
        // Runs after 2000 ms on the Handler of the calling thread's looper; the shop is read when
        // the delay ends, not when it is posted.
        Handler().postDelayed({
            safeShop { shop ->
                view?.showMenu(listOf(SecondLayerUiModel(shop.id, shop.menuType.id)), false)
            }
        }, 2000)
    }

    private fun shopHasProductWithFreeShipping(): Boolean {
        // Every product in every section must be a MenuProduct, or the cast throws.
        return menuSections.any { section -> section.products.any { (it as MenuProduct).hasFreeShippingFee() } }
    }

    private fun shouldShowSeeMore(shop: Shop): Boolean =
        ShopUtils.isRestaurant(shop) || shop.isBusinessType(BusinessType.COFFEE.value)

    private fun showProduct(productClickData: ProductClickData) {
        var isVerticalSearchProduct = false

        with(productClickData) {
            val menuProduct = menuProduct
            val clickedPosition = clickedPosition
            val productClickedSection = productClickedSection

            // Campaign JSON is used by one click only and then cleared, which also marks that
            // click as coming from vertical search.
            val campaigns = this@MenuPresenter.campaignsJson
            if (campaigns != null) {
                isVerticalSearchProduct = true
                menuProduct.campaigns = jsonConverter.getCampaigns(campaigns)
                this@MenuPresenter.campaignsJson = null
            }
            if (Preferences.usesAppboy) AppboyEventHandler.appLastViewedProduct(menuProduct)
            menuSection = menuProduct.section
            trackProductClicked(productClickData)
            productClickData.shopDetailSwimLaneTypes?.let {
                swimLaneTrackingHandler.sendSwimLaneClicked(
                    swimLaneHeaderName = it.type,
                    productId = menuProduct.id,
                    itemPosition = clickedPosition,
                    swimLanePosition = 1,
                    trackerType = SwimlaneViewModelType.PRODUCTS.value
                )
            }
            safeShop { shop ->
                if (ShopUtils.isRestaurant(shop)) {
                    view?.let { view ->
                        menuProduct.count = 1
                        val cartItemData = cartManager.adapter.adaptMenuProduct(menuProduct)
                        // Direct-show applies only outside vertical search when a featured product
                        // id other than 0 is set.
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
                        ShowProductSuspendAction(
                            presenter = this@MenuPresenter,
                            menuProduct = menuProduct,
                            shop = shop,
                            isVerticalSearch = isVerticalSearchProduct,
                            clickedPosition = clickedPosition,
                            productClickedSection = productClickedSection
                        )
                    }
                }
            }
        }
        // Both resets follow every click, so a featured product or banner position affects only
        // the first product opened.
        featuredProductId = 0L
        currentBannerIndex = -1
    }

    private fun showToastFreeDeliveryMessage() {
        // Copied to a local so the null check holds for the rest of the method.
        val shop = shop
        // The toast shows when the shop allows it or when the free-shipping flag was set, and only
        // while a view is attached.
        if (shop != null && (canShowFreeDeliveryToast(shop) || showFreeShippingToast) && view != null) {
            val shopCurrency = locationDataRepository.getCurrency()
            view?.showToastFreeDelivery(getMessageToShowAndTrack(shopCurrency, shop))
        }
    }

    private fun subscribeRxBus() {
        // Events of any other type are ignored; the subscription is kept so it can be disposed
        // later.
        rxBusSubscription = RxBus.getInstance().toObserverable().subscribe { event ->
            if (event is FavouriteFilterEvent) {
                view?.setFavoritesFilterState(event.isFavorite)
            }
        }
    }

    companion object
}
