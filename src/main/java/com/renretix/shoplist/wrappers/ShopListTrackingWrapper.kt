/*
 * Declares the tracking calls made from the shop list. These cover clicks on categories, shops,
 * banners, featured products and swimlanes, search and filter events, error views, paging,
 * location and feature-flag reports. Implementations receive domain objects and the gtmtracking
 * data models and decide how to turn them into events. The only behaviour inside the interface is
 * the five-argument trackingSwimlaneClicked, which forwards to the six-argument version with
 * ON_ACTION_ITEM as the action.
 */
package com.renretix.shoplist.wrappers

import com.renretix.gtmtracking.shoplist.UpdateActions
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData
import com.renretix.home.enums.HomeTypeUI
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.models.models.banner.BannerPromo
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.model.ChannelForRefine
import com.renretix.home.network.FoodCategoryViewModel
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

@Deprecated("migrate to home module")
interface ShopListTrackingWrapper {
    /**
     * origin is nullable, so implementations must handle a category click with no known opening
     * origin.
     */
    fun trackCategoryClicked(category: FoodCategoryViewModel, eventData: ShopListEventData, swimlane: TrackingSwimlane, origin: OpenOrigin?)
    fun trackSearchUpdate(collectionsData: ShopListCollectionsData, eventData: ShopListEventData, swimlaneData: TrackingSwimlane)
    fun trackShopClicked(collectionsData: ShopListCollectionsData, eventData: ShopListEventData, swimlaneData: TrackingSwimlane)
    fun trackDelayModalClose()
    fun trackDelayModalOpen()
    fun trackBannerPromoLoaded(banner: BannerPromo, session: Session)
    /**
     * Unlike the track methods, this and the two setPriceRange methods are named as setters and
     * report no event by name. What they store is left to the implementation.
     */
    fun setUpdateAction(action: UpdateActions)
    fun trackBannerPromoClicked(banner: BannerPromo, session: Session)
    fun trackAddressValidation(address: Address, area: Area, country: Country, city: City)
    fun trackLauncherLoaded(
        verticals: List<Vertical>,
        ordersInProgress: List<OrderInProgress>,
        swimlanes: List<Swimlane>,
        shopFiltersManager: ShopFiltersManager
    )
    fun trackSearchResult(shopFiltersManager: ShopFiltersManager, collectionsData: ShopListCollectionsData, eventData: ShopListEventData)
    fun trackPaging(pageData: ShopListPageData)
    fun trackLastKnowLocation(session: Session, latitude: String, longitude: String)
    /**
     * feature is nullable, so a missing feature-flag result must be accepted without failing.
     */
    fun trackFwfEvent(feature: FwfResult?)
    fun trackZrpErrorView(session: Session)
    fun trackConnectionErrorView(session: Session)
    fun trackFiltersErrorView(session: Session)
    fun trackFiltersPageShownWhenPreviewExists(
        channelsDisplayed: List<ChannelForRefine>,
        sortingDisplayed: List<SortingOption>,
        shopFilterManager: ShopFiltersManager,
        deliveryCostABEnabled: Boolean
    )
    /**
     * vertical and deepLink may be null, while recentliesSearch is passed as a plain count of
     * recent searches.
     */
    fun trackSearchExpandedLoaded(vertical: Vertical?, recentliesSearch: Int, channelName: String, deepLink: String?)
    fun trackSearchExpandedDeleted(vertical: Vertical?, searchValue: String)
    fun trackFeaturedProductClicked(clickedFeaturedProduct: FeaturedProduct, eventData: ShopListEventData)
    fun trackRestaurantClicked(clickedShop: Shop)
    fun trackTooltipOpened()
    fun trackTooltipDismissed(pressedCross: Boolean)
    /**
     * Each of the three channels is nullable independently, so any combination of delivery, promo
     * and pickup channels may be absent when the preview is shown.
     */
    fun trackPreviewFiltersShown(
        deliveryChannel: ChannelForRefine?,
        promoChannel: ChannelForRefine?,
        pickupChannel: ChannelForRefine?,
        shopFilterManager: ShopFiltersManager
    )
    /**
     * A null list is allowed and must be told apart from an empty one by the implementation if it
     * matters.
     */
    fun trackServerFlags(serverFlags: List<InfoFlag>?)
    fun setPriceRangeAvailableOnShopListUpdated(value: String)
    /**
     * The minimum and maximum are passed as two separate ints, and nothing here checks that the
     * minimum is not above the maximum.
     */
    fun setPriceRangeSelectedOnShopListUpdated(minimumPrice: Int, maximumPrice: Int)

    /**
     * Default overload for the common case: callers that do not name an action get ON_ACTION_ITEM.
     * Implementations only need to supply the six-argument version.
     */
    fun trackingSwimlaneClicked(
        swimlane: TrackingSwimlane,
        productId: Long?,
        itemPosition: Int,
        homeTypeUI: HomeTypeUI,
        shopId: Long?
    ) {
        trackingSwimlaneClicked(
            swimlane,
            productId,
            itemPosition,
            homeTypeUI,
            shopId,
            ON_ACTION_ITEM
        )
    }

    /**
     * The full form that every swimlane click ends in. action is a free string, so any value other
     * than ON_ACTION_ITEM must come from the caller.
     */
    fun trackingSwimlaneClicked(
        swimlane: TrackingSwimlane,
        productId: Long?,
        itemPosition: Int,
        homeTypeUI: HomeTypeUI,
        shopId: Long?,
        action: String
    )

    /**
     * Swipe events carry names and a screen type as strings rather than the TrackingSwimlane used
     * for clicks.
     */
    fun trackingSwimlaneSwiped(
        swimlaneName: String,
        businessType: String,
        lastCompletelyVisibleItemPosition: Int,
        screenType: String
    )

    companion object {
        // Action value the five-argument trackingSwimlaneClicked sends, marking a click on an
        // item.
        const val ON_ACTION_ITEM = "item"
    }
}
