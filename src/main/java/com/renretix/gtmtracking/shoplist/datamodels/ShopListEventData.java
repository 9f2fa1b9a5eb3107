/*
 * Carries the parameters of one shop-list tracking event, such as the update action, filters,
 * search type, restaurant counts, channel, vertical, swimlane and click positions. Each
 * constructor fills the subset of fields for one kind of event. All of them first set shopVisible
 * and cuisineSelected to empty and position to zero, then assign their arguments, so a field a
 * constructor skips keeps its default of null, zero or false. A few private fields are set only
 * through setters after construction, and isVertical derives from currentVertical whether the
 * event belongs to a vertical.
 */
package com.renretix.gtmtracking.shoplist.datamodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.gtmtracking.shoplist.UpdateActions;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.enums.SearchType;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.services.restaurantmanager.restaurantfilter.UserRestaurantFilterPreference;
import com.renretix.shoplist.services.BaseFilterPreference;

import java.io.Serializable;

@Deprecated
public class ShopListEventData implements Serializable {

    /**
     * Null unless the event was built by one of the two constructors that take an UpdateActions
     * value; those are also the only ones that set isApplyRefine.
     */
    public UpdateActions updateAction;
    public boolean isApplyRefine;
    public boolean recentSearch;
    public BaseFilterPreference filters;
    public SearchType searchType;
    /**
     * Counts stay zero when the chosen constructor does not take them; only the twelve-argument
     * constructor sets openRestaurantsQuantity.
     */
    public int totalRestaurantsQuantity;
    public int openRestaurantsQuantity;
    public String currentChannel;
    public String currentVertical;
    /**
     * Holds the swimlane position in the constructors that take swimlanePosition and the plain
     * position in the two-argument one; every other constructor leaves it at zero.
     */
    public int position;
    public String shopVisible;
    /**
     * Set only by the five-argument constructor, where it holds the restaurant's position inside
     * its swimlane.
     */
    public int count;
    public String touchedZone;
    public boolean isChain;
    public OpenOrigin origin;
    public SearchInfo searchInfo;
    public String coordinates;
    public String deeplink;
    public String shopClickOrigin;
    /**
     * Starts empty and each constructor sets it empty again; only setCuisineSelected changes it.
     */
    public String cuisineSelected = "";
    private String homeVendorsType;
    private String priceRangeAvailable;
    private String priceRangeSelected;
    /**
     * Boxed so that null can mean the value was never set.
     */
    private Boolean pickupShown = null;
    public String currentSwimlane;
    public String swimlaneTrackingData;
    public String configName;
    public String requestId;

    /**
     * The zero written to position is replaced right away by the argument; every field other than
     * position, currentVertical and the empty defaults keeps its default.
     */
    public ShopListEventData(int position, String currentVertical) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.position = position;
        this.currentVertical = currentVertical;
    }

    public String getCuisineSelected() {
        return cuisineSelected;
    }

    public String getHomeVendorsType() {
        return homeVendorsType;
    }

    public String getPriceRangeAvailable() {
        return priceRangeAvailable;
    }

    public String getPriceRangeSelected() {
        return priceRangeSelected;
    }

    @Nullable
    public Boolean isPickupShown() {
        return pickupShown;
    }

    /**
     * True only for a non-null, non-empty vertical other than "LAUNCHER": null, "" and "LAUNCHER"
     * give false, and any other name gives true. The null check comes first so isEmpty and equals
     * are never reached with null.
     */
    public boolean isVertical() {
        return currentVertical != null && !currentVertical.isEmpty() && !currentVertical.equals("LAUNCHER");
    }

    /**
     * The androidx NonNull annotation lets lint flag null arguments; nothing else in this class
     * sets the field to null.
     */
    public void setCuisineSelected(@NonNull final String cuisineSelected) {
        this.cuisineSelected = cuisineSelected;
    }

    public void setHomeVendorsType(String homeVendorsType) {
        this.homeVendorsType = homeVendorsType;
    }

    /**
     * Takes a primitive, so once this runs the field holds true or false and isPickupShown no
     * longer returns null.
     */
    public void setPickupShown(boolean pickupShown) {
        this.pickupShown = pickupShown;
    }

    public void setPriceRangeAvailable(String priceRangeAvailable) {
        this.priceRangeAvailable = priceRangeAvailable;
    }

    public void setPriceRangeSelected(String priceRangeSelected) {
        this.priceRangeSelected = priceRangeSelected;
    }

    /**
     * Click form: swimlanePosition goes into position and restaurantPosition into count. For
     * example, swimlanePosition 1 and restaurantPosition 2 give position 1 and count 2.
     */
    public ShopListEventData(int swimlanePosition, int restaurantPosition, String touchedZone, String currentVertical, SearchInfo searchInfo) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.position = swimlanePosition;
        this.count = restaurantPosition;
        this.touchedZone = touchedZone;
        this.currentVertical = currentVertical;
        this.searchInfo = searchInfo;
    }

    /**
     * Stores filters, channel, search type, position, touch zone, coordinates, deeplink and click
     * origin, leaving vertical, searchInfo and origin null.
     */
    public ShopListEventData(BaseFilterPreference filters, String currentChannel, SearchType searchType, int swimlanePosition, String touchedZone, String coordinates, String deeplink, String shopClickOrigin) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.currentChannel = currentChannel;
        this.searchType = searchType;
        this.position = swimlanePosition;
        this.touchedZone = touchedZone;
        this.coordinates = coordinates;
        this.deeplink = deeplink;
        this.shopClickOrigin = shopClickOrigin;
    }

    /**
     * Records recentSearch together with filters, total, vertical, origin and searchInfo; position
     * stays zero and the channel stays null.
     */
    public ShopListEventData(BaseFilterPreference filters, int totalRestaurantsQuantity, SearchType searchType,
                             boolean recentSearch, String currentVertical, OpenOrigin origin, SearchInfo searchInfo) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.searchType = searchType;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.recentSearch = recentSearch;
        this.currentVertical = currentVertical;
        this.origin = origin;
        this.searchInfo = searchInfo;
    }

    /**
     * Same as the previous form, plus deeplink and currentChannel.
     */
    public ShopListEventData(BaseFilterPreference filters, int totalRestaurantsQuantity, SearchType searchType,
                             boolean recentSearch, String currentVertical, OpenOrigin origin, SearchInfo searchInfo, String deeplink, String currentChannel) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.searchType = searchType;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.recentSearch = recentSearch;
        this.currentVertical = currentVertical;
        this.origin = origin;
        this.searchInfo = searchInfo;
        this.deeplink = deeplink;
        this.currentChannel = currentChannel;
    }

    /**
     * Sets currentChannel to an empty string instead of leaving it null, so readers of events
     * built this way see "" for the channel.
     */
    public ShopListEventData(BaseFilterPreference filters, SearchType searchType, int swimlanePosition, String touchedZone,
                             String coordinates, String deeplink, String currentVertical, String shopClickOrigin, SearchInfo searchInfo) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.searchType = searchType;
        this.position = swimlanePosition;
        this.touchedZone = touchedZone;
        this.currentChannel = "";
        this.coordinates = coordinates;
        this.deeplink = deeplink;
        this.currentVertical = currentVertical;
        this.shopClickOrigin = shopClickOrigin;
        this.searchInfo = searchInfo;
    }

    /**
     * Same as the previous form without deeplink and currentVertical, which stay null;
     * currentChannel is still forced to "".
     */
    public ShopListEventData(BaseFilterPreference filters,
                             SearchType searchType, int swimlanePosition, String touchedZone,
                             String coordinates, String shopClickOrigin, SearchInfo searchInfo) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.searchType = searchType;
        this.position = swimlanePosition;
        this.touchedZone = touchedZone;
        this.currentChannel = "";
        this.coordinates = coordinates;
        this.shopClickOrigin = shopClickOrigin;
        this.searchInfo = searchInfo;
    }

    /**
     * currentChannel is first set to "" and then replaced by channel, so the final value is the
     * channel argument, null included.
     */
    public ShopListEventData(BaseFilterPreference filters,
                             SearchType searchType, int swimlanePosition, String touchedZone,
                             String coordinates, String shopClickOrigin, SearchInfo searchInfo, String channel, String deeplink, String currentVertical) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.searchType = searchType;
        this.position = swimlanePosition;
        this.touchedZone = touchedZone;
        this.currentChannel = "";
        this.coordinates = coordinates;
        this.shopClickOrigin = shopClickOrigin;
        this.searchInfo = searchInfo;
        this.currentChannel = channel;
        this.deeplink = deeplink;
        this.currentVertical = currentVertical;
    }

    /**
     * The only constructor that stores a visible shop; the empty default for shopVisible is
     * replaced by the argument.
     */
    public ShopListEventData(BaseFilterPreference filters, String shopVisible, String currentChannel,
                             String currentVertical, int totalRestaurantsQuantity, SearchType searchType) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.shopVisible = shopVisible;
        this.currentChannel = currentChannel;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
    }

    /**
     * This form and the three after it all set filters, vertical, total, search type, deeplink,
     * origin and searchInfo. They differ only in adding swimlaneTrackingData, or isChain, or, in
     * the last one, both plus the open count, config name and request id.
     */
    public ShopListEventData(BaseFilterPreference filters, String currentVertical, int totalRestaurantsQuantity,
                             SearchType searchType, String deeplink, OpenOrigin origin, SearchInfo searchInfo) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
        this.deeplink = deeplink;
        this.origin = origin;
        this.searchInfo = searchInfo;
    }

    public ShopListEventData(BaseFilterPreference filters, String currentVertical, int totalRestaurantsQuantity,
                             SearchType searchType, String deeplink, OpenOrigin origin, SearchInfo searchInfo, String swimlaneTrackingData) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
        this.deeplink = deeplink;
        this.origin = origin;
        this.searchInfo = searchInfo;
        this.swimlaneTrackingData = swimlaneTrackingData;
    }

    public ShopListEventData(BaseFilterPreference filters, String currentVertical, int totalRestaurantsQuantity,
                             SearchType searchType, String deeplink, boolean isChain, OpenOrigin origin, SearchInfo searchInfo) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
        this.deeplink = deeplink;
        this.isChain = isChain;
        this.origin = origin;
        this.searchInfo = searchInfo;
    }

    /**
     * The only constructor that sets openRestaurantsQuantity, configName and requestId.
     */
    public ShopListEventData(BaseFilterPreference filters, String currentVertical, int totalRestaurantsQuantity,
                             int openRestaurantsQuantity, SearchType searchType, String deeplink, boolean isChain, OpenOrigin origin, SearchInfo searchInfo, String swimlaneTrackingData, String configName, String requestId) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.filters = filters;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.openRestaurantsQuantity = openRestaurantsQuantity;
        this.searchType = searchType;
        this.deeplink = deeplink;
        this.isChain = isChain;
        this.origin = origin;
        this.searchInfo = searchInfo;
        this.swimlaneTrackingData = swimlaneTrackingData;
        this.configName = configName;
        this.requestId = requestId;
    }

    /**
     * Takes a UserRestaurantFilterPreference and stores it in the filters field. origin is derived
     * from channel instead of being passed in: a non-empty channel gives OpenOrigin.CHANNEL and ""
     * gives null. A null channel throws NullPointerException, so callers must pass at least "".
     * channel itself is not stored, and currentChannel comes from its own argument.
     */
    public ShopListEventData(UpdateActions updateAction, boolean isApplyRefine, boolean recentSearch,
                             UserRestaurantFilterPreference filters, String currentChannel, String currentVertical, String deeplink,
                             int totalRestaurantsQuantity, SearchType searchType, String channel) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
        this.updateAction = updateAction;
        this.isApplyRefine = isApplyRefine;
        this.recentSearch = recentSearch;
        this.filters = filters;
        this.currentChannel = currentChannel;
        this.currentVertical = currentVertical;
        this.deeplink = deeplink;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
        this.origin = !channel.isEmpty() ? OpenOrigin.CHANNEL : null;
    }

    /**
     * The only constructor that sets currentSwimlane; deeplink and origin stay null here.
     */
    public ShopListEventData(UpdateActions updateAction, boolean isApplyRefine, boolean recentSearch,
                             UserRestaurantFilterPreference filters, String currentChannel, String currentVertical, int totalRestaurantsQuantity,
                             SearchType searchType, String currentSwimlane) {
        this.shopVisible = "";
        this.position = 0;
        this.cuisineSelected = "";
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
}
