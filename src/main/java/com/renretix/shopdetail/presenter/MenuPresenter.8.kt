package com.renretix.shopdetail.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.R
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.StringExt
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.utils.ShopUtils
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.extensions.notNull
import com.renretix.models.models.banner.MenuBanner
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.models.results.PizzaPizzaMenuResult
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.presenters.menu.MenuSaveInstanceWrapper
import com.renretix.services.core.connection.ConnectionError
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.cells.highDemand.HighDemandAlertViewModel
import com.renretix.shopdetail.header.HeaderItemViewModel
import com.renretix.shopdetail.performance.FoodShopDetailTraceHandler
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask
import io.reactivex.disposables.Disposable

@Suppress("TooManyFunctions")
class MenuPresenter(
    private val shopDetailContextWrapper: ShopDetailContextWrapper,
    private val menuItemListHelper: MenuItemListHelper,
    private val getMenuByRestaurantIDManager: GetMenuByRestaurantIDManager,
    private val getMenuByRestaurantIDAccessTokenManager: GetMenuByRestaurantIDAccessTokenManager,
    private val updateFavoriteAccessTokenManager: UpdateFavoriteManager,
    private val updateFavoriteAnonymousAccessTokenManager: UpdateFavoriteManager,
    private val stopListAlertAccessTokenManager: StopListAlertAccessTokenManager,
    private val promotionsTermsAndConditionsAccessTokenManager: PromotionsTermsAndConditionsAccessTokenManager,
    getMenuSectionsPaginatedManager: GetMenuSectionsPaginatedManager,
    private val getMenuSectionPaginatedManager: GetMenuSectionPaginatedManager,
    private val pizzaPizzaMenuAccessTokenManager: PizzaPizzaMenuAccessTokenManager,
    private val pizzaPizzaPromotionAccessTokenManager: PizzaPizzaPromotionAccessTokenManager,
    private val taskScheduler: TaskScheduler,
    private val currentState: CurrentState,
    private val preferences: Preferences,
    private val favouritesMenuManager: FavouritesMenuManager,
    private val menuBannersRetrieveManager: MenuBannersRetrieveManager,
    private val shopDetailFwfManager: GenericFwfManager,
    private val foodTrace: FoodShopDetailTraceHandler,
) : Presenter<ShopMenuContract.View>(), MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback,
    PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback,
    ProductDataManager.Callback,
    Task.TaskCallback, MenuItemClickedListener, ShelveMenuItemClickedListener, PeyaKoinComponent {

    private var categoryId: Long? = null
    private var searchValue: String? = null
    private var reorder: Boolean = false
    private var featuredProductId: Long? = null
    private var channelName: String? = null
    private var campaignsJson: String? = null
    private var restaurantMenuDeepLinking: Boolean = false
    private var shopId: Long? = null
    private var businessType: String? = null
    private var menuSection: MenuSection? = null
    private var origin: String? = null

    private lateinit var menuSaveInstanceWrapper: MenuSaveInstanceWrapper

    private lateinit var discountViewModelList: List<HeaderItemViewModel>

    private var rxBusSubscription: Disposable? = null

    private var favouritesAmuont = 0

    private var enableOneClickToAdd: Boolean = false
    private var isUpdateMenu: Boolean = false
    private var isUpdatePickup: Boolean = false
    private var mustInitializePickupMenu = false
    private var isFirstTimeLoaded: Boolean = false
    private var ready: Boolean = false
    private var shop: Shop? = null

    private lateinit var restaurantMenuLayout: RestaurantMenuLayout

    private val _restoreFlow = MutableLiveData<Boolean>()

    val restoreFlow: LiveData<Boolean>
        get() = _restoreFlow

    @Deprecated("temporal support to selectedShop from current state")
    private fun updateLocalShop(update: (shop: Shop) -> Shop?) {
        // If there is no local shop or the update returns null, the current shop stays unchanged.
        getLocalShop()?.let(update)?.let { setCurrentShop(it) }
    }

    fun init(view: Presenter.View, menuSaveInstanceWrapper: MenuSaveInstanceWrapper) {
        // An origin saved in the wrapper wins; the current state is used only when it is null.
        this.origin = menuSaveInstanceWrapper.origin ?: getOriginFromCurrentState()
        this.menuSaveInstanceWrapper = menuSaveInstanceWrapper
        // Must run before the wrapper's fields are copied below, so they carry the restored
        // values.
        this.menuSaveInstanceWrapper.restoreData()
        this.isFirstTimeLoaded = true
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
        trackingSortingMenuFlag(businessType == BusinessType.RESTAURANT.value)
        loadRenders()
    }

    private fun trackingSortingMenuFlag(isRestaurant: Boolean) {
        // Tracked only when the precondition holds and a sorting flag result is already stored.
        if (preconditionSortingMenuFlag(isRestaurant) && currentState.fwfShopDetailSortingMenu != null) {
            shopDetailContextWrapper.trackFwfResult(currentState.fwfShopDetailSortingMenu)
        }
    }

    private fun unsubscribeRxBus() {
        rxBusSubscription?.dispose()
    }

    fun notifyShopLoaded(shop: Shop) {
        setCurrentShop(shop)
        // The first call only fetches the menu flags; every later call goes straight to
        // onActivityCreated. ready is set only after the branch, so the first call can never take
        // the second path.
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
        menuSection = menuItemListHelper.findSectionById(sectionId)
        // Nothing happens when the view is gone or the id matches no section.
        if (view != null && menuSection != null) {
            // The section list is emptied before the single section is stored, so the detail
            // screen works from that one section.
            checkoutStateRepository.setMenuSections(emptyList())
            checkoutStateRepository.setSection(menuSection)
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
            // Falls back to STANDARD when no shop is set, which leads to the full menu request.
            restaurantMenuLayout = safeShop(
                Shop::appInitEndedPredicate,
                RestaurantMenuLayout.STANDARD,
            )
            if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES) {
                invokeGetMenuSectionsPaginated()
            } else {
                safeShop {
                    invokeGetRestaurantMenu(it.id.toLong(), it.name, ShopUtils.isRestaurant(it))
                }
            }
        }
    }

    fun invokeUpdateFavorite() {
        // Recorded so that appInitEndedCallback replays the favourite toggle instead of reloading
        // the menu.
        lastServiceCalled = "mTaskGetMyUpdateFavorite"
        safeShop { shop ->
            shopDetailContextWrapper.trackUpdateFavorite(shop.id.toLong(), !shop.isFavorite)
            // The favourite state is flipped locally right away, without waiting for the task
            // result, and the change flag is raised for other screens.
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

    // All three must hold: the images-on-sections flag, the default-section flag, and a groceries
    // business type compared case-insensitively.
    val isSectionsTabDefault: Boolean
        get() = getFlagABImagesOnSections() &&
            shopDetailFwfManager.isEnabled(ShopDetailFlags.AND_GROCERIES_PX_SHOPDETAILS_DEFAULTSECTION.flagName) &&
            businessType.equalsIgnoreCase(VerticalType.GROCERIES.name)

    override fun loadMenuForStandard() {
        view?.showMenu(
            menuItemListHelper.productsUiModels,
            false,
            isUpdateMenu,
            isUpdatePickup = isUpdatePickup || mustInitializePickupMenu,
        )
        // Renders caused by a menu update do not stop the food trace; only a plain render of a
        // food business type does.
        if (!isUpdateMenu && StringExt.isFoodBusinessType(businessType)) {
            foodTrace.stopTrace()
        }
        // Cleared after each render, so the update flag affects a single showMenu call.
        isUpdateMenu = false
    }

    override fun navigationSectionSearchClick() {
        shopDetailContextWrapper.menuSectionSearch()
    }

    override fun blockChangeOfferJoker() {
        if (session.jokerFlow != null) {
            // The offer is accepted at most once. Setting blockedOffers stops any repeat for this
            // session's joker flow.
            if (session.jokerFlow.isAvailable && !session.jokerFlow.blockedOffers) {
                sendJokerAccept()
                session.jokerFlow.blockedOffers = true
            }
        }
    }

    override fun hasHighDemand(): Boolean {
        // True when at least one high-demand alert model is present among the products.
        return menuItemListHelper.productsUiModels.filterIsInstance<HighDemandAlertViewModel>().firstOrNull().notNull()
    }

    override fun menuPPRetrieveDidFail(error: ConnectionError) {
        view?.showErrorDialog()
    }

    override fun menuPPRetrieveDidSuccess(menuByRestaurantIDResult: PizzaPizzaMenuResult) {
        processPPMenu(menuByRestaurantIDResult)
    }

    fun menuRetrieveDidFail() {
        // A failed load reports false to the view and leaves the progress bar to the view.
        view?.showErrorDialog()
        view?.onMenuLoaded(false)
    }

    fun menuRetrieveDidSuccess(menuByRestaurantIDResult: GetMenuByRestaurantIDResult) {
        processMenu(menuByRestaurantIDResult)
        // The progress bar is hidden only on success.
        view?.onMenuLoaded(true)
        view?.hideProgressBar()
    }

    fun getShareText(): String? {
        val sharedLink = getSharedLink()

        // A null or blank link gives null, and so does a missing shop. A missing view context
        // leaves the message text empty.
        return if (sharedLink.isNullOrBlank()) {
            null
        } else {
            val shop = getLocalShop()
            val context = view?.context()?.getString(R.string.whatsapp_message) ?: ""
            shop?.let {
                // Produces "<shop name> <message> \n <link>", with spaces around the line break.
                shop.name + " " + context + " " + "\n" + " " + sharedLink
            }
        }
    }

    fun getShopId(): Long? = shopId

    fun getFavouritesAdd(): Long {
        return preferences.getLong("pref_favourites_add")
    }

    fun getFavouritesDelete(): Long {
        return preferences.getLong("pref_favourites_delete")
    }

    fun mustShowTooltip(addDelete: Boolean): Boolean {
        if (addDelete) {
            // Each tooltip shows at most four times per kind. A stored 3 becomes 4 and returns
            // true, and every call after that returns false.
            if (getFavouritesAdd() < 4) {
                setFavouritesAdd(getFavouritesAdd() + 1)
                return true
            }
        } else {
            // The delete counter is kept separately from the add counter, under its own preference
            // key.
            if (getFavouritesDelete() < 4) {
                setFavouritesDelete(getFavouritesDelete() + 1)
                return true
            }
        }
        return false
    }

    fun evaluateFavouriteSection(productId: Long, addDelete: Boolean) {
        // A navigation entry with id 2 is taken as the favourites section. Without it, the section
        // is created before the product is added.
        val sectionNav = menuItemListHelper.getSectionNavigations().find { it.id == 2L }
        if (sectionNav != null) {
            // has favourites section
            if (addDelete) {
                addFavouritesProduct(productId)
            } else {
                removeFavouritesProduct(productId)
                // Checked before the decrement, so the favourites section is removed exactly when
                // the count drops from 1 to 0.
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
        // Turns the helper's zero-based position into a one-based index, so position 0 gives 1.
        return menuItemListHelper.getSectionListPosition(sectionId) + 1
    }

    fun getItems(): ArrayList<Any> = menuItemListHelper.productsUiModels

    // Maps the section image type to its tracking value
    fun getMenuSectionImageType(sectionId: Long?): String {
        // Any other value, including null, is tracked as "(not_set)".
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
}
