/*
 * Turns presenter events into ShopListDispatcher calls: entering or leaving the channel, a shop
 * click, a loaded page, and the return from shop detail. Lists are packed into
 * ShopListCollectionsData, and event details into ShopListEventData or ShopListPageData. The
 * channel name given at construction labels each event except paging, which receives its name per
 * call. Each ShopListEventData built here uses SearchType.CURRENT_LOCATION.
 */
package com.renretix.activities.restaurantchannel;

import com.renretix.gtmtracking.shoplist.ShopListDispatcher;
import com.renretix.gtmtracking.shoplist.UpdateActions;
import com.renretix.gtmtracking.shoplist.datamodels.ShopClickOrigin;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData;
import com.renretix.models.enums.SearchType;
import com.renretix.home.network.Vertical;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;

import java.util.ArrayList;
import java.util.List;

public class RestaurantChannelTrackingWrapper {
    private ShopListDispatcher shopListDispatcher;
    /**
     * Fixed at construction. It labels the enter, leave, click and come-back events.
     */
    private String selectedChannelName;

    public RestaurantChannelTrackingWrapper(ShopListDispatcher shopListDispatcher, String selectedChannelName) {
        this.shopListDispatcher = shopListDispatcher;
        this.selectedChannelName = selectedChannelName;
    }

    public void trackEnterChannel(List<Shop> shopList, List<Channel> channelList, List<Vertical> verticalsList, String channelKeyName, String deepLinkPath, int totalBeforeFilter) {
        // Built like the leave event, except for the action and that enter passes channelKeyName
        // where leave passes an empty string.
        shopListDispatcher.updatedService(new ShopListCollectionsData(shopList, null, channelList, verticalsList, new ArrayList<>(), null, null, null), new ShopListEventData(UpdateActions.ENTER_CHANNEL, false, false, null, selectedChannelName, channelKeyName, deepLinkPath, totalBeforeFilter, SearchType.CURRENT_LOCATION, ""), new TrackingSwimlane());
    }

    public void trackInfoCardClickEvent(Shop shop, int position, List<Channel> channels, String currentPoint, String deeplink) {
        // Forwards the list position of the tapped shop, with SHOP_LIST as the click origin.
        shopListDispatcher.shopClicked(new ShopListCollectionsData(shop, channels), new ShopListEventData(null, selectedChannelName, SearchType.CURRENT_LOCATION, position, "", currentPoint, deeplink, ShopClickOrigin.SHOP_LIST.getValue()), new TrackingSwimlane());
    }

    public void trackLeaveChannel(List<Shop> shopList, List<Channel> channelList, List<Vertical> verticalsList, int totalBeforeFilter, String deepLinkPath) {
        shopListDispatcher.updatedService(new ShopListCollectionsData(shopList, null, channelList, verticalsList, new ArrayList<>(), null, null, null), new ShopListEventData(UpdateActions.LEAVE_CHANNEL, false, false, null, selectedChannelName, "", deepLinkPath, totalBeforeFilter, SearchType.CURRENT_LOCATION, ""), new TrackingSwimlane());
    }

    public void trackPaging(List<Shop> restaurantOfChannelsList, int restaurantOfChannelSize, int totalItems, String selectedChannelName, int shopSize, int currentPage) {
        // Uses the parameter, not the field. A null name is replaced by "(not set)", so the paging
        // event always carries a label.
        String selectedChannelNameLog;
        if (selectedChannelName == null) {
            selectedChannelNameLog = "(not set)";
        } else {
            selectedChannelNameLog = selectedChannelName;
        }
        shopListDispatcher.shopPageInvoked(new ShopListPageData(restaurantOfChannelsList, restaurantOfChannelSize, totalItems, selectedChannelNameLog, shopSize, currentPage));
    }

    public void trackRestaurantChannelComeFromRestaurantDetail(List<Shop> restaurantOfChannelsList, List<Channel> channelList, List<Vertical> verticalsList, String currentPoint, int totalBeforeFilter) {
        // Sent through loadedService with no action. currentPoint is forwarded as given, and the
        // presenter passes null.
        shopListDispatcher.loadedService(new ShopListCollectionsData(restaurantOfChannelsList, null, channelList, verticalsList, new ArrayList<>(), null, null, null), new ShopListEventData(null, "", selectedChannelName, currentPoint, totalBeforeFilter, SearchType.CURRENT_LOCATION));
    }
}
