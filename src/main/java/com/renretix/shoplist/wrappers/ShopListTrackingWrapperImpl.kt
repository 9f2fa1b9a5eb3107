/*
 * Routes shop-list tracking calls to several destinations: the shop-list dispatcher, GTM handlers,
 * the swimlane handler, map tracking, Appboy, and events built through TrackingManager. The fields
 * updateActions, userDidSearch and enteredVertical decide whether a search result is sent as a
 * first load or as an update. The price-range strings live in the companion object, so every
 * instance shares them. Callers should call setUpdateAction and the price-range setters before
 * trackSearchResult or trackLauncherLoaded, because those calls read that state. Filter summaries
 * are built by convert as comma-terminated tokens; the final comma is dropped, and an empty
 * summary becomes "(not_set)".
 */
package com.renretix.shoplist.wrappers

import android.content.Context
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.gtmtracking.shoplist.ShopListDispatcher
import com.renretix.gtmtracking.shoplist.UpdateActions
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData
import com.renretix.handlers.AppboyEventHandler
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoGTMHandler
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoTrackingEnum
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.handlers.gtmtracking.location.ScreenName
import com.renretix.home.enums.HomeTypeUI
import com.renretix.location.MapTrackingManager
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.extensions.comma
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orNoSet
import com.renretix.models.extensions.space
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.models.models.banner.BannerPromo
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.model.ChannelForRefine
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.home.model.PaymentMethodForRefine
import com.renretix.home.model.SortingOption
import com.renretix.home.network.Vertical
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.InfoFlag
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.shoplist.ui.presenter.tracking.SwimLaneTrackingHandler
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event
import com.renretix.utils.Preferences
import org.koin.core.component.inject
import java.util.Locale

/**
 * Implements ShopListTrackingWrapper and takes its handlers from Koin through inject(), which
 * resolves each dependency lazily on first access rather than at construction.
 */
@Deprecated(message = "migrate to home module")
class ShopListTrackingWrapperImpl(
    private val context: Context,
    private val shopListDispatcher: ShopListDispatcher
) : ShopListTrackingWrapper , PeyaKoinComponent {

    private val launcherTrackingHandler: SwimLaneTrackingHandler by inject()
    private val bannerPromoGTMHandler: BannerPromoGTMHandler by inject()
    private val mapTrackingManager: MapTrackingManager by inject()
    /**
     * Holds the last action passed to setUpdateAction, and is copied into each loaded or updated
     * event. removeLastFilter may rewrite FILTER to REMOVE_FILTER and SEARCH to REMOVE_SEARCH, so
     * the value sent can differ from the one set.
     */
    private var updateActions: UpdateActions? = null
    /**
     * Set to true after the first loaded event and cleared only by a VERTICAL action. While it is
     * true, trackSearchResult sends updates instead of loads.
     */
    private var userDidSearch = false
    /**
     * Set only by ENTER_VERTICAL and never set back to false here, so once it is true every later
     * result on this instance is tracked as an update.
     */
    private var enteredVertical = false


    /**
     * Every action is stored. Only VERTICAL and ENTER_VERTICAL also change a flag; all other
     * actions leave both flags untouched.
     */
    override fun setUpdateAction(action: UpdateActions) {
        updateActions = action
        when (action) {
            UpdateActions.VERTICAL -> {
                userDidSearch = false
            }
            UpdateActions.ENTER_VERTICAL -> {
                enteredVertical = true
            }
            else -> {
            }
        }
    }

    override fun trackSearchExpandedLoaded(
        vertical: Vertical?,
        recentliesSearch: Int,
        channelName: String,
        deepLink: String?
    ) {
        shopListDispatcher.searchExpandedLoaded(vertical, recentliesSearch, channelName, deepLink)
    }

    override fun trackSearchExpandedDeleted(vertical: Vertical?, searchValue: String) {
        shopListDispatcher.searchExpandedDeleted(vertical, searchValue)
    }

    override fun setPriceRangeAvailableOnShopListUpdated(value: String) {
        // Writes the shared companion field, which is read later by trackSearchUpdate for any
        // instance.
        priceRangeAvailable = value.orNoSet()
    }

    override fun setPriceRangeSelectedOnShopListUpdated(minimumPrice: Int, maximumPrice: Int) {
        // Stored as "min,max"; for example, 100 and 500 become "100,500". trackSearchUpdate copies
        // it into eventData.
        priceRangeSelected = "$minimumPrice,$maximumPrice"
    }

    override fun trackTooltipOpened() {
        GenericEventsGTMHandler.getInstance().trackTooltipOpened()
    }

    override fun trackTooltipDismissed(pressedCross: Boolean) {
        GenericEventsGTMHandler.getInstance().trackTooltipDismissed(pressedCross)
    }

    override fun trackAddressValidation(address: Address, area: Area, country: Country, city: City) {
        mapTrackingManager.trackAddressValidated(address, area, country, city)
    }

    override fun trackBannerPromoLoaded(banner: BannerPromo, session: Session) {
        bannerPromoGTMHandler.sendEventLoadBanner(null, banner, session, BannerPromoTrackingEnum.VAR_SHOPLIST.value)
    }

    override fun trackBannerPromoClicked(banner: BannerPromo, session: Session) {
        bannerPromoGTMHandler.sendEventClickBanner(null, banner, session, BannerPromoTrackingEnum.VAR_SHOPLIST.value)
    }

    override fun trackDelayModalOpen() {
        GenericEventsGTMHandler.getInstance().trackDelayModalOpen()
    }

    override fun trackDelayModalClose() {
        GenericEventsGTMHandler.getInstance().trackDelayModalClose()
    }

    override fun trackCategoryClicked(category: FoodCategoryViewModel, eventData: ShopListEventData, swimlane: TrackingSwimlane, origin: OpenOrigin?) {
        // Passes the origin string of OpenOrigin, made non-null through toNotNullable when the
        // origin is null.
        shopListDispatcher.categoryClicked(category, eventData, swimlane, origin?.origin.toNotNullable())
    }

    override fun trackPreviewFiltersShown(deliveryChannel: ChannelForRefine?, promoChannel: ChannelForRefine?, pickupChannel: ChannelForRefine?, shopFilterManager: ShopFiltersManager) {
        // Null channels are dropped before joining. For example, channel names "Delivery Now",
        // null and "Pick Up" give "delivery_now,pick_up". Locale.ROOT keeps lowercasing
        // independent of the device language.
        val listedInfo = listOf(deliveryChannel?.name?.lowercase(Locale.ROOT)?.replace(String.space(), "_"), promoChannel?.name?.lowercase(Locale.ROOT)?.replace(String.space(), "_"), pickupChannel?.name?.lowercase(Locale.ROOT)?.replace(String.space(), "_"))
                .filterNotNull()
                .joinToString(",") { it }
        val filtersSelectedBefore = getFiltersSelectedBefore(shopFilterManager)
        TrackingManager.createEvent("filters_shown")
                .addProperty("origin", ScreenName.SHOP_LIST.value)
                .addProperty("listedInfo", listedInfo)
                .addProperty("filtersSelectedBefore", filtersSelectedBefore)
                .send()
    }

    /**
     * Sends the same "filters_shown" event as the preview method, but with origin "filters_page"
     * and a listedInfo built from the sorting options, channels, promotions and payment methods.
     */
    override fun trackFiltersPageShownWhenPreviewExists(channelsDisplayed: List<ChannelForRefine>, sortingDisplayed: List<SortingOption>, shopFilterManager: ShopFiltersManager, deliveryCostABEnabled: Boolean) {
        val listedInfo = getListedFilters(channelsDisplayed, sortingDisplayed, shopFilterManager, deliveryCostABEnabled)
        val filtersSelectedBefore = getFiltersSelectedBefore(shopFilterManager)
        TrackingManager.createEvent("filters_shown")
                .addProperty("origin", "filters_page")
                .addProperty("listedInfo", listedInfo)
                .addProperty("filtersSelectedBefore", filtersSelectedBefore)
                .send()
    }

    override fun trackFwfEvent(feature: FwfResult?) {
        // Any exception from the GTM call is caught and printed, so a tracking failure never
        // reaches the caller. A null feature sends nothing.
        try {
            feature?.let {
                GenericEventsGTMHandler.getInstance().fwfEvent(it, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackServerFlags(serverFlags: List<InfoFlag>?) {
        // A null or empty list sends nothing. Of the rest, only flags whose flagType equals
        // FLAG_AB_TEST_TYPE are sent, one event per flag.
        serverFlags?.takeUnless { it.isEmpty() }
                ?.filter { it.flagType == FLAG_AB_TEST_TYPE }
                ?.forEach {
                    GenericEventsGTMHandler.getInstance().fwfABServerEvent(it.name, it.value, String.empty())
                }
    }

    override fun trackLastKnowLocation(session: Session, latitude: String, longitude: String) {
        AppboyEventHandler.setLastKnownLocation(latitude.toDouble(), longitude.toDouble())
    }

    override fun trackRestaurantClicked(clickedShop: Shop) {
        // The restaurant is sent to Appboy only when Preferences.usesAppboy is set.
        if (Preferences.usesAppboy) {
            AppboyEventHandler.appLastViewedRestaurant(clickedShop)
        }
    }

    override fun trackFeaturedProductClicked(clickedFeaturedProduct: FeaturedProduct, eventData: ShopListEventData) {
        shopListDispatcher.featuredProductClicked(clickedFeaturedProduct, eventData)
    }

    override fun trackConnectionErrorView(session: Session) {
        // Each of the three error views sends a page-load event with its own screen-name constant,
        // through trackCustomErrorView.
        trackCustomErrorView(session, ERROR_VIEW)
    }

    override fun trackFiltersErrorView(session: Session) {
        trackCustomErrorView(session, FILTERS_NO_RESULT_VIEW)
    }

    override fun trackZrpErrorView(session: Session) {
        trackCustomErrorView(session, ZRP_VIEW)
    }

    override fun trackPaging(pageData: ShopListPageData) {
        shopListDispatcher.shopPageInvoked(pageData)
    }

    override fun trackLauncherLoaded(verticals: List<Vertical>, ordersInProgress: List<OrderInProgress>, swimlanes: List<Swimlane>, shopFiltersManager: ShopFiltersManager) {
        // removeLastFilter is the first operand, so it always runs and may rewrite updateActions
        // before the flags are checked.
        val shouldDispatchAsSearch = removeLastFilter(shopFiltersManager) || userDidSearch || enteredVertical
        launcherTrackingHandler.sendLauncherLoadedEvent(verticals, ordersInProgress, swimlanes, shouldDispatchAsSearch)
    }

    override fun trackShopClicked(collectionsData: ShopListCollectionsData, eventData: ShopListEventData, swimlaneData: TrackingSwimlane) {
        shopListDispatcher.shopClicked(collectionsData, eventData, swimlaneData)
    }

    override fun trackSearchResult(shopFiltersManager: ShopFiltersManager, collectionsData: ShopListCollectionsData, eventData: ShopListEventData) {
        // Shares the rule used by trackLauncherLoaded. For example, with no flags set, action
        // FILTER and a filter still selected, the result is sent as loaded, which sets
        // userDidSearch. The next result then goes to trackSearchUpdate with an empty
        // TrackingSwimlane.
        if (removeLastFilter(shopFiltersManager) || userDidSearch || enteredVertical) {
            trackSearchUpdate(collectionsData, eventData, TrackingSwimlane())
        } else {
            trackSearchLoaded(collectionsData, eventData)
        }
    }

    /**
     * Runs only from trackSearchResult. Setting userDidSearch afterwards makes every later result
     * an update until a VERTICAL action clears it.
     */
    private fun trackSearchLoaded(collectionsData: ShopListCollectionsData, eventData: ShopListEventData) {
        eventData.updateAction = updateActions
        shopListDispatcher.loadedService(
                collectionsData,
                eventData)
        userDidSearch = true
    }

    override fun trackSearchUpdate(collectionsData: ShopListCollectionsData, eventData: ShopListEventData, swimlaneData: TrackingSwimlane) {
        eventData.updateAction = updateActions
        // Reads the companion price-range fields, so the values come from the latest setter call
        // on any instance.
        eventData.priceRangeAvailable = priceRangeAvailable.orNoSet()
        eventData.priceRangeSelected = priceRangeSelected.orNoSet()
        shopListDispatcher.updatedService(
                collectionsData,
                eventData, swimlaneData)
    }

    /**
     * Returns true only when no filter is selected and the last action was FILTER or SEARCH.
     * Because it rewrites the action to its REMOVE form, a second call returns false unless
     * setUpdateAction sets FILTER or SEARCH again.
     */
    private fun removeLastFilter(shopFiltersManager: ShopFiltersManager): Boolean {
        when {
            !shopFiltersManager.hasSelectedAnyFilter() && updateActions == UpdateActions.FILTER -> {
                updateActions = UpdateActions.REMOVE_FILTER
                return true
            }
            !shopFiltersManager.hasSelectedAnyFilter() &&
                    updateActions == UpdateActions.SEARCH -> {
                updateActions = UpdateActions.REMOVE_SEARCH
                return true
            }
        }
        return false
    }

    private fun trackCustomErrorView(session: Session, screenName: String) {
        // Uses the injected context together with the given screen name.
        GenericEventsGTMHandler.getInstance().pageLoadEvent(session, screenName, context)
    }

    /**
     * Concatenates tokens in a fixed order: sorting options, channels, promotions, then payment
     * methods. A payment name is skipped when it is null or its converted form already appears in
     * the string. For example, sorting "Best Rated" plus channel "Promos" gives
     * "best_rated,promos," and then "best_rated,promos" once the last comma is dropped.
     */
    private fun getListedFilters(channelsDisplayed: List<ChannelForRefine>, sortingDisplayed: List<SortingOption>, shopFilterManager: ShopFiltersManager, deliveryCostABEnabled: Boolean): String {
        var listedFilters = addSortingBtnsDisplayed(deliveryCostABEnabled, sortingDisplayed)
        channelsDisplayed.map { channelName -> channelName.name }.forEach { name -> listedFilters += convert(name) }
        shopFilterManager.getPromotionsToShowInFilters().map { promotionName -> promotionName.name }.forEach { name -> listedFilters += convert(name) }
        shopFilterManager.getPaymentMethodSorted().map { paymentMethodName -> paymentMethodName.descriptionES }.forEach { name -> if (name != null && !listedFilters.contains(convert(name))) listedFilters += convert(name) }
        return if (listedFilters.isEmpty()) "(not_set)" else listedFilters.dropLast(1)
    }

    /**
     * Keeps only options with background "middle" or marked as default. With the delivery-cost
     * flag on, the "distance" option is excluded; with it off, the "amount" option is excluded
     * instead.
     */
    private fun addSortingBtnsDisplayed(deliveryCostABEnabled: Boolean, sortingDisplayed: List<SortingOption>): String {
        var listedFilters = String.empty()
        if (deliveryCostABEnabled) {
            sortingDisplayed.filter { it.background == "middle" || it.isDefault }.filter { it.channelKey != "distance" }.map { sortingName -> sortingName.name }.forEach { name -> listedFilters += convert(name) }
        } else {
            sortingDisplayed.filter { it.background == "middle" || it.isDefault }.filter { it.channelKey != "amount" }.map { sortingName -> sortingName.name }.forEach { name -> listedFilters += convert(name) }
        }

        return listedFilters
    }

    /**
     * Null channel or payment lists add nothing, and a null selected sort adds nothing because
     * convert returns an empty string for null. The result uses the same comma trimming and
     * "(not_set)" fallback as getListedFilters.
     */
    private fun getFiltersSelectedBefore(shopFilterManager: ShopFiltersManager): String {
        var filtersSelected = String.empty()
        shopFilterManager.getFilterPreference().selectedFilterableChannels?.map { channelName -> channelName.name }?.forEach { name -> filtersSelected += convert(name) }
        filtersSelected += convert(shopFilterManager.getFilterPreference().selectedSort?.name)
        shopFilterManager.getFilterPreference().selectedPaymentMethods?.map { paymentMethodName -> paymentMethodName.descriptionES }?.forEach { name -> filtersSelected += convert(name) }
        return if (filtersSelected.isEmpty()) "(not_set)" else filtersSelected.dropLast(1)
    }

    // Lowercases the text, replaces spaces with underscores and appends a comma when not empty
    private fun convert(text: String?): String {
        // Empty or null input gets no comma, so the callers' dropLast(1) only ever removes a
        // trailing comma.
        return (text?.lowercase(Locale.ROOT)?.replace(String.space(), UNDERSCORE_SYMBOL)
                .orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.plus(String.comma()))
                .orEmpty()
    }

    override fun trackingSwimlaneSwiped(swimlaneName: String, businessType: String, lastCompletelyVisibleItemPosition: Int, screenType: String) {
        // Forwards the swipe data to the swimlane handler without changing it.
        launcherTrackingHandler.sendSwimLaneSwiped(swimlaneName, businessType, lastCompletelyVisibleItemPosition, screenType)
    }

    override fun trackingSwimlaneClicked(swimlane: TrackingSwimlane, productId: Long?, itemPosition: Int, homeTypeUI: HomeTypeUI, shopId: Long?, action: String) {
        // Forwards the click data to the swimlane handler without changing it.
        launcherTrackingHandler.sendSwimLaneClicked(swimlane, productId, itemPosition, homeTypeUI, shopId, action)
    }

    companion object {
        private const val ERROR_VIEW = "connection_error_vew"
        private const val FILTERS_NO_RESULT_VIEW = "filters_no_result_view"
        private const val ZRP_VIEW = "zrp_view"
        private const val UNDERSCORE_SYMBOL = "_"
        private const val FLAG_AB_TEST_TYPE = "abntest"

        /**
         * Companion fields are shared by all instances of the class and keep their values until a
         * setter overwrites them.
         */
        private var priceRangeSelected: String = String.empty()
        private var priceRangeAvailable: String = String.empty()
    }
}
