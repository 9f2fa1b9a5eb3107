/*
 * Serializable, publicly mutable payload for a shop list tracking event, carrying filters,
 * channel, vertical, swimlane, search type, origin, click position and zone, deeplink, and related
 * flags. Each of its eleven constructors fills only the subset one kind of event needs. Any field
 * left unassigned keeps its Java default (null, 0 or false), except shopVisible, which starts as
 * an empty string.
 */
package com.renretix.models.tracking;

import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.enums.SearchType;
import com.renretix.models.models.filter.BaseFilterPreference;
import com.renretix.models.models.filter.UserRestaurantFilterPreference;

import java.io.Serializable;

public class ShopListEventData implements Serializable {

    public BaseFilterPreference filters;
    /**
     * This is the only field with an initializer. The first constructor overwrites it with its
     * argument, so it can become null there.
     */
    public String shopVisible = "";
    public String currentChannel;
    public String currentVertical;
    public String currentSwimlane;
    public int totalRestaurantsQuantity;
    public OpenOrigin origin;
    public SearchType searchType;
    public String deeplink;
    public int position;
    public int count;
    public String touchedZone;
    public String discountTrack;
    public boolean isChain;
    public String shopClickOrigin;
    public String coordinates;
    public boolean recentSearch;
    public UpdateActions updateAction;
    public boolean isApplyRefine;

    /**
     * Listing form: the int argument goes into totalRestaurantsQuantity, while position, origin
     * and deeplink stay at their defaults.
     */
    public ShopListEventData(BaseFilterPreference filters, String shopVisible, String currentChannel, String currentVertical, int total, SearchType searchType) {
        this.filters = filters;
        this.shopVisible = shopVisible;
        this.currentChannel = currentChannel;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = total;
        this.searchType = searchType;
    }

    /**
     * Unlike the first constructor, this one sets recentSearch and origin but leaves
     * currentChannel null.
     */
    public ShopListEventData(BaseFilterPreference filters, int totalRestaurantsQuantity, SearchType searchType, boolean recentSearch, String currentVertical, OpenOrigin origin) {
        this.filters = filters;
        this.searchType = searchType;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.recentSearch = recentSearch;
        this.currentVertical = currentVertical;
        this.origin = origin;
    }

    /**
     * Click form without a channel: currentChannel is set to an empty string rather than left
     * null, and deeplink stays null.
     */
    public ShopListEventData(BaseFilterPreference filters, SearchType searchType, int position, String touchedZone, String coordinates, String shopClickOrigin) {
        this.filters = filters;
        this.searchType = searchType;
        this.position = position;
        this.touchedZone = touchedZone;
        this.currentChannel = "";
        this.coordinates = coordinates;
        this.shopClickOrigin = shopClickOrigin;
    }

    /**
     * This has the same parameter count as the next constructor, but here the channel comes second
     * and SearchType third. Java chooses between the two by that order, so swapping those
     * arguments selects the other constructor.
     */
    public ShopListEventData(BaseFilterPreference filters, String currentChannel, SearchType searchType, int position, String touchedZone, String coordinates, String deeplink, String shopClickOrigin) {
        this.filters = filters;
        this.currentChannel = currentChannel;
        this.searchType = searchType;
        this.position = position;
        this.touchedZone = touchedZone;
        this.coordinates = coordinates;
        this.deeplink = deeplink;
        this.shopClickOrigin = shopClickOrigin;
    }

    /**
     * Like the channel-less click form, but it also records deeplink and currentVertical;
     * currentChannel is again an empty string.
     */
    public ShopListEventData(BaseFilterPreference filters, SearchType searchType, int position, String touchedZone, String coordinates, String deeplink, String currentVertical, String shopClickOrigin) {
        this.filters = filters;
        this.searchType = searchType;
        this.position = position;
        this.touchedZone = touchedZone;
        this.currentChannel = "";
        this.coordinates = coordinates;
        this.deeplink = deeplink;
        this.currentVertical = currentVertical;
        this.shopClickOrigin = shopClickOrigin;
    }

    /**
     * Update form: records the update action and the refine and recent-search flags. The
     * UserRestaurantFilterPreference argument is stored in the BaseFilterPreference field.
     */
    public ShopListEventData(UpdateActions updateAction, boolean isApplyRefine, boolean recentSearch, UserRestaurantFilterPreference filters, String currentChannel,
                             String currentVertical, int totalRestaurantsQuantity, SearchType searchType) {
        this.updateAction = updateAction;
        this.isApplyRefine = isApplyRefine;
        this.recentSearch = recentSearch;
        this.filters = filters;
        this.currentChannel = currentChannel;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
    }

    /**
     * Same as the previous constructor plus currentSwimlane, which every other constructor leaves
     * null.
     */
    public ShopListEventData(UpdateActions updateAction, boolean isApplyRefine, boolean recentSearch, UserRestaurantFilterPreference filters, String currentChannel,
                             String currentVertical, int totalRestaurantsQuantity, SearchType searchType, String currentSwimlane) {
        this.updateAction = updateAction;
        this.isApplyRefine = isApplyRefine;
        this.recentSearch = recentSearch;
        this.filters = filters;
        this.currentChannel = currentChannel;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
        this.currentSwimlane = currentSwimlane;
    }

    /**
     * Deeplink form: deeplinkRequest is stored in deeplink and isChain stays false; the next
     * constructor adds isChain.
     */
    public ShopListEventData(BaseFilterPreference filters, String currentVertical, int total, SearchType searchType, String deeplinkRequest, OpenOrigin origin) {
        this.filters = filters;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = total;
        this.searchType = searchType;
        this.deeplink = deeplinkRequest;
        this.origin = origin;
    }

    public ShopListEventData(BaseFilterPreference filters, String currentVertical, int total, SearchType searchType, String deeplinkRequest, boolean isChain, OpenOrigin origin) {
        this.filters = filters;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = total;
        this.searchType = searchType;
        this.deeplink = deeplinkRequest;
        this.isChain = isChain;
        this.origin = origin;
    }

    /**
     * Form without filters: verticalTrack is stored in currentVertical, and this is the only
     * constructor that sets count and discountTrack.
     */
    public ShopListEventData(int position, int count, String touchedZone, String verticalTrack, String discountTrack) {
        this.position = position;
        this.count = count;
        this.touchedZone = touchedZone;
        this.currentVertical = verticalTrack;
        this.discountTrack = discountTrack;
    }

    /**
     * Minimal form: only position and vertical are set, so filters and searchType stay null.
     */
    public ShopListEventData(int position, String currentVertical) {
        this.position = position;
        this.currentVertical = currentVertical;
    }
}
