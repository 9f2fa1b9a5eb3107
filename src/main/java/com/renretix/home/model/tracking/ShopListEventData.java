/*
 * Carries the values for one shop list tracking event as a Serializable object. Each constructor
 * fills the subset of fields for one kind of event and leaves the others at Java defaults (0,
 * false, null). The one exception is shopVisible, which starts as an empty string. Setters let
 * callers fill in or overwrite any field except the update-related ones after construction.
 * Several overloads share a leading filter argument and differ only in parameter order and type,
 * so the argument order at a call site picks the constructor.
 */
package com.renretix.home.model.tracking;

import com.renretix.home.filter.BaseFilterPreference;
import com.renretix.home.filter.UserRestaurantFilterPreference;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.enums.SearchType;
import com.renretix.models.tracking.UpdateActions;

import java.io.Serializable;

public class ShopListEventData implements Serializable {

    private int position;
    private int count;
    private int totalRestaurantsQuantity;
    private String touchedZone;
    /**
     * Non-null by default, unlike the other strings; only the featuredLink constructor or the
     * setter changes it.
     */
    private String shopVisible = "";
    private String currentChannel;
    private String currentVertical;
    private String discountTrack;
    private SearchType searchType;
    private String coordinates;
    private boolean recentSearch;
    private String deeplink;
    private BaseFilterPreference filters;
    private OpenOrigin origin;
    private UpdateActions updateAction;
    private boolean isApplyRefine;
    private String shopClickOrigin;
    private boolean isChain;
    private String currentSwimlane;

    /**
     * Differs from the next overload only by the isChain flag, which stays false here.
     */
    public ShopListEventData(BaseFilterPreference filters, String currentVertical, int totalRestaurantsQuantity, SearchType searchType, String deeplink, OpenOrigin origin) {
        this.filters = filters;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
        this.deeplink = deeplink;
        this.origin = origin;
    }

    /**
     * The OpenOrigin argument is named shopsOrigin but is stored in the same origin field.
     */
    public ShopListEventData(BaseFilterPreference filters, String currentVertical, int totalRestaurantsQuantity, SearchType searchType, String deeplink, boolean isChain, OpenOrigin shopsOrigin) {
        this.filters = filters;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
        this.deeplink = deeplink;
        this.isChain = isChain;
        this.origin = shopsOrigin;
    }

    /**
     * The int comes before the SearchType here, and the deeplink is left null while recentSearch
     * is set. This order is what tells it apart from the first overload.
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
     * The UserRestaurantFilterPreference argument is stored in the BaseFilterPreference field, so
     * getFilters returns it under the base type. currentSwimlane stays null; the overload below is
     * identical except that it also sets the swimlane.
     */
    public ShopListEventData(UpdateActions updateAction, boolean isApplyRefine, boolean recentSearch, UserRestaurantFilterPreference filters,
                             String currentChannel, String currentVertical, int totalRestaurantsQuantity, SearchType searchType) {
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
     * Records a click: the position, touched zone, coordinates and click origin are set.
     * totalRestaurantsQuantity stays 0 and currentVertical stays null.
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
     * Same values as the overload above, but the SearchType comes second and a vertical replaces
     * the channel argument. With this order, a call whose second argument is a SearchType resolves
     * here rather than to the channel overload.
     */
    public ShopListEventData(BaseFilterPreference filters, SearchType searchType, int position, String touchedZone, String coordinates, String deeplink, String currentVertical, String shopClickOrigin) {
        this.filters = filters;
        this.searchType = searchType;
        this.position = position;
        this.touchedZone = touchedZone;
        // The channel is set to an empty string here rather than left null.
        this.currentChannel = "";
        this.coordinates = coordinates;
        this.deeplink = deeplink;
        this.currentVertical = currentVertical;
        this.shopClickOrigin = shopClickOrigin;
    }

    /**
     * Like the overload above without deeplink or vertical, so both stay null while the channel is
     * set to an empty string.
     */
    public ShopListEventData(BaseFilterPreference filters, SearchType searchType, int userPosition, String touchedZone, String coordinates, String shopClickOrigin) {
        this.filters = filters;
        this.searchType = searchType;
        this.position = userPosition;
        this.touchedZone = touchedZone;
        this.currentChannel = "";
        this.coordinates = coordinates;
        this.shopClickOrigin = shopClickOrigin;
    }

    /**
     * Same as the update-action overload above, plus the current swimlane.
     */
    public ShopListEventData(UpdateActions updateAction, boolean isApplyRefine, boolean recentSearch, UserRestaurantFilterPreference filters, String currentChannel, String currentVertical, int totalRestaurantsQuantity, SearchType searchType, String currentSwimlane) {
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
     * Minimal form: only the position and vertical are set, and every other field keeps its
     * default.
     */
    public ShopListEventData(int userPosition, String currentVertical) {
        this.position = userPosition;
        this.currentVertical = currentVertical;
    }

    /**
     * This is the only constructor that sets count and discountTrack; otherwise they change only
     * through their setters.
     */
    public ShopListEventData(int userPosition, int count, String touchedZone, String currentVertical, String discountTrack) {
        this.position = userPosition;
        this.count = count;
        this.touchedZone = touchedZone;
        this.currentVertical = currentVertical;
        this.discountTrack = discountTrack;
    }

    /**
     * The featuredLink argument is stored in shopVisible, replacing its empty-string default. This
     * is the only constructor that sets that field.
     */
    public ShopListEventData(BaseFilterPreference filters, String featuredLink, String currentChannel, String currentVertical, int totalRestaurantsQuantity, SearchType searchType) {
        this.filters = filters;
        this.shopVisible = featuredLink;
        this.currentChannel = currentChannel;
        this.currentVertical = currentVertical;
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
        this.searchType = searchType;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public int getCount() {
        return count;
    }

    public String getCurrentChannel() {
        return currentChannel;
    }

    public String getCurrentSwimlane() {
        return currentSwimlane;
    }

    public String getCurrentVertical() {
        return currentVertical;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDiscountTrack() {
        return discountTrack;
    }

    public BaseFilterPreference getFilters() {
        return filters;
    }

    public OpenOrigin getOrigin() {
        return origin;
    }

    /**
     * Some constructors fill this field from a parameter named userPosition.
     */
    public int getPosition() {
        return position;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public String getShopClickOrigin() {
        return shopClickOrigin;
    }

    /**
     * Returns an empty string unless the featuredLink constructor or setShopVisible supplied
     * another value.
     */
    public String getShopVisible() {
        return shopVisible;
    }

    public int getTotalRestaurantsQuantity() {
        return totalRestaurantsQuantity;
    }

    public String getTouchedZone() {
        return touchedZone;
    }

    public UpdateActions getUpdateAction() {
        return updateAction;
    }

    /**
     * The getter and setter use the applyRefine name, while the field keeps the is prefix.
     */
    public boolean isApplyRefine() {
        return isApplyRefine;
    }

    public boolean isChain() {
        return isChain;
    }

    public boolean isRecentSearch() {
        return recentSearch;
    }

    public void setApplyRefine(boolean applyRefine) {
        isApplyRefine = applyRefine;
    }

    public void setChain(boolean chain) {
        isChain = chain;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentChannel(String currentChannel) {
        this.currentChannel = currentChannel;
    }

    public void setCurrentSwimlane(String currentSwimlane) {
        this.currentSwimlane = currentSwimlane;
    }

    public void setCurrentVertical(String currentVertical) {
        this.currentVertical = currentVertical;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDiscountTrack(String discountTrack) {
        this.discountTrack = discountTrack;
    }

    public void setFilters(BaseFilterPreference filters) {
        this.filters = filters;
    }

    public void setOrigin(OpenOrigin origin) {
        this.origin = origin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRecentSearch(boolean recentSearch) {
        this.recentSearch = recentSearch;
    }

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    public void setShopClickOrigin(String shopClickOrigin) {
        this.shopClickOrigin = shopClickOrigin;
    }

    public void setShopVisible(String shopVisible) {
        this.shopVisible = shopVisible;
    }

    public void setTotalRestaurantsQuantity(int totalRestaurantsQuantity) {
        this.totalRestaurantsQuantity = totalRestaurantsQuantity;
    }

    public void setTouchedZone(String touchedZone) {
        this.touchedZone = touchedZone;
    }

    public void setUpdateAction(UpdateActions updateAction) {
        this.updateAction = updateAction;
    }
}
