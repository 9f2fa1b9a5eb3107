package com.renretix.shopdetail.presenter

import com.renretix.R
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.views.component.header.groceries.TabTypes
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.handlers.AppboyEventHandler
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.banner.BannerProduct
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.response.Response
import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.models.results.PizzaPizzaMenuResult
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.services.pizzapizzamanager.PizzaPizzaPromotionResult
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.utils.Preferences

class MenuPresenter : Presenter<ShopMenuContract.View>(), MenuContract.Presenter<MenuContract.View>, PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback, PizzaPizzaMenuManager.MenuPPRetrieveCallback, MenuDataManager.Callback, ProductDataManager.Callback, Task.TaskCallback,
    MenuItemClickedListener, ShelveMenuItemClickedListener, PeyaKoinComponent {

    private var shopId: Long? = null
    private var bannerUrl: String? = null
    private var productBanner: BannerProduct? = null
    private var categoryId: Long? = null
    private var searchValue: String? = null
    private var excludeProducts = false
    internal var flagBrandedBannersPcm: FwfResult? = null
    internal var flagBrandedBannersBig: FwfResult? = null
    private var isFirstTimeLoaded = false
    private var brandedBannerList: List<BrandedBanner>? = null
    private var brandedShelves: Boolean? = null

    internal lateinit var menuItemListHelper: MenuItemListHelper

    private lateinit var menuSections: List<MenuSection>
    private lateinit var menuDataManagerShelves: MenuDataManager
    private lateinit var currentState: CurrentState
    private lateinit var locationDataRepository: LocationDataRepository
    private lateinit var currentTabType: TabTypes
    private lateinit var shopDetailContextWrapper: ShopDetailContextWrapper

    internal suspend fun obtainProductGuid(productId: Long, shopId: Long): String {
        // A product with options cannot be matched to a single cart line, so an empty guid is
        // returned instead of looking one up.
        val hasOptions = oneClickRepository.productHasOptions(productId, shopId)

        if (hasOptions) {
            return String.empty()
        }

        // When the product is not in the cart, the null guid becomes a non-null value rather than
        // an error.
        return cartRepository.getCartStateWithItems().products.firstOrNull { it.id == productId }?.guid.toNotNullable()
    }

    internal fun preLoadMenu(
        menuSections: List<MenuSection>,
        bannerUrl: String?,
        productBanner: BannerProduct?,
    ) {
        this.menuSections = menuSections
        this.bannerUrl = bannerUrl
        this.productBanner = productBanner
        // The free delivery toast is shown at most once per time the flag is set, because the flag
        // is cleared right after showing it.
        if (isFirstTimeLoaded) {
            showToastFreeDeliveryMessage()
            isFirstTimeLoaded = false
        }
        loadMenu(this.menuSections)
    }

    private fun preconditionSortingMenuFlag(isRestaurant: Boolean): Boolean {
        // Sorting needs a restaurant, an active filter (a non-empty search text or a category id)
        // and an evaluated sorting flag; any one missing makes this false.
        return isRestaurant && (searchValue.isNullOrEmpty().not() || !categoryId.isNull()) && currentState.fwfShopDetailSortingMenu != null
    }

    private fun processMenu(result: GetMenuByRestaurantIDResult) {
        try {
            // The local shop keeps every section from the result, even when the displayed list
            // below is filtered.
            updateLocalShop { shop ->
                shop.apply { sections = result.sections }
            }

            // When the sections tab is the default, the sections are shown unfiltered; otherwise
            // only enabled sections are shown.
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun processPPMenu(result: PizzaPizzaMenuResult?) {
        try {
            safeShop {
                // A null result gives an empty section list, so the menu is still loaded, just
                // empty.
                preLoadMenu(filterEnabledSections(result?.sections.orEmpty()), null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun processPromotions(shopId: Long, result: PizzaPizzaPromotionResult) {
        try {
            // Promotions are stored on the cart before the view is told, so cart logic sees them
            // even if the view is gone.
            getSession().cart.promotions = result.promotions
            view?.showPizzaPizzaPromotions(shopId, result.promotions.isNotEmpty())
            // Only a promotion whose name is exactly "Happy Hour" is applied automatically.
            result.promotions.find { it.name == "Happy Hour" }?.let {
                applyPromotions(it)
            }
            invokePPMenu(shopId)
        } catch (exception: Exception) {
            // The menu is requested on both paths, so a failure while handling promotions never
            // blocks loading the menu.
            invokePPMenu(shopId)
        }
    }

    private fun processUpdateFavorites(shop: Shop) {
        // The favorite state is flipped locally, and the event is sent with the new value.
        shop.isFavorite = !shop.isFavorite

        if (Preferences.usesAppboy) {
            AppboyEventHandler.eventFavoritedResto(shop.isFavorite, shop)
        }
    }

    private fun removeFavouritesProduct(productId: Long) {
        val product = menuItemListHelper.getProduct(productId)
        menuItemListHelper.removeProductFromFavouritesSection(product)
        view.removeFavouriteItem(product)
    }

    private fun removeFavouritesSection() {
        // The favourites section is removed before the navigation is updated, so the navigation no
        // longer lists it.
        menuItemListHelper.removeFavouritesSection()
        updateNavigationSectionWithFavourites()
        view.removeFavouriteSection()
    }

    internal fun resolveInitialTab() {
        if (isSectionsTabDefault()) {
            // Products are excluded only when the sections tab is the default; in every other case
            // they are included.
            currentTabType = TabTypes.SECTIONS
            excludeProducts = true
        } else {
            excludeProducts = false
        }
    }

    internal fun resolveShowBanners(shop: Shop) {
        flagBrandedBannersPcm?.let { shopDetailContextWrapper.trackFwfResult(it) }
        // A PCM flag that is present and enabled takes priority over the big banners flag.
        if (flagBrandedBannersPcm != null && flagBrandedBannersPcm?.isEnabled == true) {
            brandedBannerRepository.getBrandedBannersForShop(
                shop.id,
                {
                    // The shop is reported as loaded on this path too, so the screen does not wait
                    // for banners that never arrive.
                    notifyShopLoaded(shop)
                },
                null,
                {
                    if (!it.isNullOrEmpty()) {
                        brandedBannerTracking.sendBrandedBannersLoaded(
                            banners = it,
                            currency = locationDataRepository.currency,
                            shop = shop,
                            origin = "shop_menu",
                        )
                        // With the sections tab as default, the banners are kept for later;
                        // otherwise they are inserted into the shelve list now.
                        if (isSectionsTabDefault()) {
                            brandedBannerList = it
                        } else {
                            menuItemListHelper.populateBrandedBannersPcmShelve(it)
                        }
                    }
                    // The shop is reported as loaded whether or not banners were returned.
                    notifyShopLoaded(shop)
                },
            )
        } else if (flagBrandedBannersBig != null) {
            // The value is set to true only when the flag is enabled; a disabled flag leaves it
            // null, not false.
            brandedShelves = if (flagBrandedBannersBig?.isEnabled == true) true else null
            menuDataManagerShelves.getBrandedData(this)
        } else {
            // With neither banner flag set, the shop is reported as loaded straight away.
            notifyShopLoaded(shop)
        }
    }

    internal fun restartProductTags(productIndex: Int, tags: String) {
        (session.cart.products[productIndex] as MenuProduct).half_pizza =
            view?.context()?.getString(R.string.half_pizza)
        (session.cart.products[productIndex] as MenuProduct).personal_pizza =
            view?.context()?.getString(R.string.personal_pizza)
        (session.cart.products[productIndex] as MenuProduct).personal_half_pizza =
            view?.context()?.getString(R.string.personal_half_pizza)
        (session.cart.products[productIndex] as MenuProduct).pps_s_ingred_f =
            view?.context()?.getString(R.string.pps_s_ingred_f)
        (session.cart.products[productIndex] as MenuProduct).pps_s_ingred_1 =
            view?.context()?.getString(R.string.pps_s_ingred_1)
        (session.cart.products[productIndex] as MenuProduct).pps_s_ingred_2 =
            view?.context()?.getString(R.string.pps_s_ingred_2)
        (session.cart.products[productIndex] as MenuProduct).no_ingredient =
            view?.context()?.getString(R.string.no_ingredient)
        (session.cart.products[productIndex] as MenuProduct).tags = tags
    }

    // Uses the local shop when present, otherwise fetches it by id and stores it as the selected shop.
    @Deprecated("temporal support to selectedShop from current state")
    private fun safeShop(
        success: (Shop) -> Unit,
        failure: (() -> Unit) = {},
    ) {
        getLocalShop().let {
            if (it == null) {
                if (shopId != null) {
                    // Fetching is asynchronous, so the success callback can run after this method
                    // has returned.
                    launchTask {
                        when (val response = shopDataRepository.get(shopId!!)) {
                            is Response.Success<Shop> -> {
                                val shop = response.output
                                // The fetched shop is set as the selected shop and as the current
                                // shop before the success callback runs, so the callback sees it
                                // in both places.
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
                    // Without a local shop or an id there is nothing to fetch, so the failure
                    // callback runs at once.
                    failure.invoke()
                }
            } else {
                success(it)
            }
        }
    }
}
