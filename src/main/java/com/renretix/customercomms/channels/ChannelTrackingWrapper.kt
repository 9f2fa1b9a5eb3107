/*
 * Turns shop-list screen events into tracking calls on the injected ShopListDispatcher. Entering a
 * channel, leaving it and updating filters all go through updatedService with the same collections
 * layout. They differ in the update action, the second event flag, the attached filters and the
 * vertical name. Paging and shop clicks use their own dispatcher methods, and the filter screen
 * view goes straight to the GenericEventsGTMHandler singleton. The mutable selectedChannelName is
 * shared by every event except paging and the screen view, and is read at send time, so it should
 * hold the current channel before an event is sent.
 */
package com.renretix.customercomms.channels

import com.renretix.gtmtracking.shoplist.ShopListDispatcher
import com.renretix.gtmtracking.shoplist.UpdateActions
import com.renretix.gtmtracking.shoplist.datamodels.ShopClickOrigin
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.handlers.gtmtracking.location.ScreenName
import com.renretix.models.enums.SearchType
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.Session
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.services.restaurantmanager.restaurantfilter.UserRestaurantFilterPreference
import javax.inject.Inject

class ChannelTrackingWrapper @Inject constructor(private val shopListDispatcher: ShopListDispatcher) {

    /**
     * Starts empty rather than null; each event sends whatever value it holds when the event
     * fires.
     */
    var selectedChannelName: String? = ""

    /**
     * Only this event sends the caller's verticalName; leave and filter events send an empty
     * string in that slot.
     */
    fun enterChannel(
        channelItemList: List<Shop>?,
        channelsList: List<Channel>?,
        verticalsList: List<Vertical>?,
        verticalName: String?,
        deepLink: String?,
        totalItems: Int,
        requestOrigin: String
    ) {

        // The shops, channels and verticals fill the first, third and fourth slots, the fifth is a
        // new empty list and the rest are null, the same layout trackLeaveChannel and
        // trackUpdateFilter build.
        shopListDispatcher.updatedService(
            ShopListCollectionsData(
                channelItemList,
                null,
                channelsList,
                verticalsList,
                arrayListOf(),
                null,
                null,
                null
            ),
            ShopListEventData(
                UpdateActions.ENTER_CHANNEL,
                false,
                false,
                null,
                selectedChannelName,
                verticalName,
                deepLink,
                totalItems,
                SearchType.CURRENT_LOCATION,
                requestOrigin
            ),
            TrackingSwimlane()
        )
    }

    /**
     * Passes the filters screen name and then the shop list screen name, both as their string
     * values.
     */
    fun trackEnterFilterScreen(session: Session) {
        GenericEventsGTMHandler.getInstance().screenView(session, ScreenName.FILTERS.value, ScreenName.SHOP_LIST.value)
    }

    /**
     * The shown count is taken from the list size and totalPages goes into pageShopQuantity; e.g.
     * 20 shops shown out of totalItems 57 on page 2 sends shopQuantityShown 20, shopQuantityTotal
     * 57 and page 2. A null channel is passed through orNoSet first.
     */
    fun trackPaging(shopsShown: ArrayList<Shop>, totalItems: Int, channel: String?, totalPages: Int, page: Int) {
        val data = ShopListPageData(
            shops = shopsShown,
            shopQuantityShown = shopsShown.size,
            shopQuantityTotal = totalItems,
            channel = channel.orNoSet(),
            pageShopQuantity = totalPages,
            page = page
        )
        shopListDispatcher.shopPageInvoked(data)
    }

    /**
     * Same payload as enterChannel, but with LEAVE_CHANNEL as the action and an empty vertical
     * name.
     */
    fun trackLeaveChannel(
        channelItemList: List<Shop>?,
        channelsList: List<Channel>?,
        verticalsList: List<Vertical>?,
        deepLink: String?,
        totalItems: Int,
        requestOrigin: String
    ) {

        shopListDispatcher.updatedService(
            ShopListCollectionsData(
                channelItemList,
                null,
                channelsList,
                verticalsList,
                arrayListOf(),
                null,
                null,
                null
            ),
            ShopListEventData(
                UpdateActions.LEAVE_CHANNEL,
                false,
                false,
                null,
                selectedChannelName,
                "",
                deepLink,
                totalItems,
                SearchType.CURRENT_LOCATION,
                requestOrigin
            ),
            TrackingSwimlane()
        )
    }

    /**
     * The only event that sets the second ShopListEventData flag to true and attaches the user's
     * filter preference.
     */
    fun trackUpdateFilter(
        channelItemList: List<Shop>?,
        channelsList: List<Channel>?,
        verticalsList: List<Vertical>?,
        deepLink: String?,
        totalItems: Int,
        requestOrigin: String,
        filters: UserRestaurantFilterPreference
    ) {

        shopListDispatcher.updatedService(
            ShopListCollectionsData(
                channelItemList,
                null,
                channelsList,
                verticalsList,
                arrayListOf(),
                null,
                null,
                null
            ),
            ShopListEventData(
                UpdateActions.FILTER,
                true,
                false,
                filters,
                selectedChannelName,
                "",
                deepLink,
                totalItems,
                SearchType.CURRENT_LOCATION,
                requestOrigin
            ),
            TrackingSwimlane()
        )
    }

    /**
     * Uses the shorter constructors: only the clicked shop and the channel list are sent as
     * collections, and the event carries the position, coordinates and deep link, with an empty
     * string in the fifth slot and the origin fixed to the shop list.
     */
    fun shopClickEvent(
        selectedShop: Shop?,
        position: Int,
        channelsList: List<Channel>?,
        coordinates: String,
        deepLink: String?,
        filters: UserRestaurantFilterPreference
    ) {
        shopListDispatcher.shopClicked(
            ShopListCollectionsData(
                selectedShop,
                channelsList
            ),
            ShopListEventData(
                filters,
                selectedChannelName,
                SearchType.CURRENT_LOCATION,
                position,
                "",
                coordinates,
                deepLink,
                ShopClickOrigin.SHOP_LIST.value
            ), TrackingSwimlane()
        )
    }
}
