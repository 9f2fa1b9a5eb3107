/*
 * Keeps a user's filter choices (category, filterable channels, payment methods, sort and search
 * text) together with location and vertical values read from parsed URL parameters, and turns them
 * into a map of query parameters. createQueryMap builds that map in one pass: common location
 * fields first, then category, channels, payment methods, sort and search text. Each step writes
 * into the same map, so a later step can extend or replace a key set earlier. The has... methods
 * report whether anything differs from the defaults. resetFilterConfiguration clears the
 * selections, while update refreshes only the URL-derived values.
 */
package com.renretix.models.models.filter;

import android.text.TextUtils;

import com.renretix.home.model.ChannelForRefine;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.model.SortingOption;
import com.renretix.home.network.Vertical;
import com.renretix.models.utils.FieldMapCreator;
import com.renretix.models.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFilterPreference implements Serializable {

    /**
     * A channel with this id acts as the favorites toggle. It is never sent as a channel entry;
     * instead it turns on the favorites field among the common fields.
     */
    private static final int FAVORITES_CHANNEL_ID = 7;

    /**
     * Keys written into the query map. A channel whose query parameter is "paymentMethods" shares
     * its key with the selected payment methods.
     */
    private static final String WS_PARAMETER_CATEGORIES = "categories";
    private static final String WS_PARAMETER_PAYMENT_METHODS = "paymentMethods";
    private static final String WS_PARAMETER_SEARCH_TEXT= "value";
    private static final String WS_PARAMETER_SORT_BY= "sortBy";

    protected Vertical vertical;

    private Long countryId;
    private FoodCategoryViewModel selectedCategory;
    private List<ChannelForRefine> selectedFilterableChannels;
    private List<PaymentMethodForRefine> selectedPaymentMethods;
    private SortingOption selectedSort;
    private String selectedSearchText;
    private String point;
    private Long area;
    private String includedPaymentMethods;
    private String allOnlinePaymentMethodsAvailable;

    /**
     * parsedUrlParams must be non-null because update reads it at once. The selection lists start
     * empty, not null, because hasSelectedChannel and the channel loops iterate them without a
     * null check.
     */
    public BaseFilterPreference(RestaurantsForFilterQueryParameters parsedUrlParams) {
        update(parsedUrlParams);

        selectedFilterableChannels = new ArrayList<>();
        selectedPaymentMethods = new ArrayList<>();
    }

    private void addSearchTextInMap(Map<String, String> queryParams) {
        if (!StringUtils.isNullOrEmptyString(selectedSearchText)) {
            queryParams.put(WS_PARAMETER_SEARCH_TEXT, selectedSearchText);
        }
    }

    private void addCategoryFieldInMap(Map<String, String> queryParams) {
        if (selectedCategory != null) {
            queryParams.put(WS_PARAMETER_CATEGORIES, String.valueOf(selectedCategory.getId()));
        }
    }

    /**
     * Runs after the channel step, which may already have put an online-payment value under the
     * same key. A non-empty existing value is extended with a comma and the joined selections:
     * "1,2" plus selections printing as 3 and 4 gives "1,2,3,4". Otherwise the key holds the
     * selections alone, joined by each element's toString.
     */
    private void addPaymentMethodsFieldInMap(Map<String, String> queryParams) {
        if (selectedPaymentMethods != null && selectedPaymentMethods.size() > 0) {
            if (queryParams.containsKey(WS_PARAMETER_PAYMENT_METHODS)) {
                String paymentMethods = queryParams.get(WS_PARAMETER_PAYMENT_METHODS);

                if (!StringUtils.isNullOrEmptyString(paymentMethods)) {
                    queryParams.put(WS_PARAMETER_PAYMENT_METHODS, paymentMethods.concat("," + TextUtils.join(",", selectedPaymentMethods)));
                    return;
                }
            }

            queryParams.put(WS_PARAMETER_PAYMENT_METHODS, String.valueOf(TextUtils.join(",", selectedPaymentMethods)));
        }
    }

    private void addSortOptionInMap(Map<String, String> queryParams) {
        if (selectedSort != null) {
            queryParams.put(WS_PARAMETER_SORT_BY, selectedSort.getChannelKey());
        }
    }

    /**
     * Favorites channels are skipped here. A "paymentMethods" channel stores
     * allOnlinePaymentMethodsAvailable, which is null until its setter is called. "channels"
     * entries are gathered by id, and any other parameter is sent as "true". getQueryParameter
     * must be non-null, because a switch on a null string throws.
     */
    private void addFilterableChannelsFieldInMap(Map<String, String> queryParams) {
        List<String> selectedChannels = new ArrayList<>();

        for (ChannelForRefine subcategoryForShop : selectedFilterableChannels) {
            if (subcategoryForShop.getId() == FAVORITES_CHANNEL_ID) {
                continue;
            }

            String channelQueryParam = subcategoryForShop.getQueryParameter();
            switch (channelQueryParam) {
                case WS_PARAMETER_PAYMENT_METHODS:
                    queryParams.put(channelQueryParam, allOnlinePaymentMethodsAvailable);
                    break;
                case "channels":
                    selectedChannels.add(String.valueOf(subcategoryForShop.getId()));
                    break;
                default:
                    queryParams.put(channelQueryParam, String.valueOf(true));
                    break;
            }
        }

        // The key is written only when at least one id was gathered; ids 3 and 5 are passed to
        // appendStrings with a comma separator.
        if (selectedChannels.size() > 0) {
            StringUtils stringUtil = new StringUtils();
            queryParams.put("channels",
                    stringUtil.appendStrings(",",
                    selectedChannels.toArray(new String[0])));
        }
    }

    /**
     * Passes the URL-derived values, the favorites flag and the vertical to FieldMapCreator, which
     * writes them into the given map.
     */
    protected void addCommonFieldsInMap(Map<String, String> queryParams) {
        new FieldMapCreator()
                .create(queryParams)
                .addPoint(this.point)
                .addCountryId(this.countryId)
                .addArea(this.area)
                .addIncludedPaymentMethods(this.includedPaymentMethods)
                .addFavorites(hasFavoritesSelected())
                .addVertical(this.vertical)
                .addFilterValue()
                .builder();
    }

    private boolean hasFavoritesSelected() {
        for (ChannelForRefine selectedFilterableChannel : selectedFilterableChannels) {
            if (selectedFilterableChannel.getId() == FAVORITES_CHANNEL_ID) {
                return true;
            }
        }
        return false;
    }

    private void addOnlyFavoritesFieldInMap(Map<String, String> queryParams) {
        // Favorites are sent with the common fields.
    }

    /**
     * Channels must come before payment methods so that their value can be appended to. Because
     * HashMap.put replaces, a key written by an earlier step is overwritten if a later step writes
     * it.
     */
    public Map<String, String> createQueryMap() {
        Map<String, String> queryMap = new HashMap<>();
        addCommonFieldsInMap(queryMap);
        addCategoryFieldInMap(queryMap);
        addFilterableChannelsFieldInMap(queryMap);
        addOnlyFavoritesFieldInMap(queryMap);
        addPaymentMethodsFieldInMap(queryMap);
        addSortOptionInMap(queryMap);
        addSearchTextInMap(queryMap);
        return queryMap;
    }

    public FoodCategoryViewModel getSelectedCategory() {
        return selectedCategory;
    }

    public boolean hasFilterSelected() {
        return hasSelectedChannel() || hasSelectedPaymentMethod();
    }

    /**
     * Wider than hasSelectedFilterOrSelectedSort: search text or a chosen category also counts.
     */
    public boolean hasSelectedAnyFilter(SortingOption defaultSort) {
        return hasSelectedFilterOrSelectedSort(defaultSort) || hasSearchTextValue() || hasCategorySelected();
    }

    public boolean hasSelectedCategoryWithName() {
        return selectedCategory != null && !TextUtils.isEmpty(selectedCategory.getName());
    }

    public boolean hasSelectedChannel() {
        return selectedFilterableChannels.size() > 0;
    }

    public boolean hasSelectedFilterOrSelectedSort(SortingOption defaultSort) {
        return hasFilterSelected() || hasSelectedSort(defaultSort);
    }

    public boolean hasSelectedPaymentMethod() {
        return selectedPaymentMethods != null && selectedPaymentMethods.size() > 0;
    }

    /**
     * A sort equal to defaultSort does not count as a choice.
     */
    public boolean hasSelectedSort(SortingOption defaultSort) {
        return selectedSort != null && !selectedSort.equals(defaultSort);
    }

    private boolean hasSearchTextValue() {
        return !StringUtils.isNullOrEmptyString(selectedSearchText);
    }

    private boolean hasCategorySelected() {
        return selectedCategory != null;
    }

    /**
     * Assigns new empty lists instead of clearing the old ones, so lists returned earlier by the
     * getters keep their contents. point, countryId, area, includedPaymentMethods, vertical and
     * allOnlinePaymentMethodsAvailable are kept.
     */
    public void resetFilterConfiguration() {
        selectedCategory = null;
        selectedPaymentMethods = new ArrayList<>();
        selectedSort = null;
        selectedSearchText = null;
        selectedFilterableChannels = new ArrayList<>();
    }

    public void setAllOnlinePaymentMethodsAvailable(String allOnlinePaymentMethodsAvailable) {
        this.allOnlinePaymentMethodsAvailable = allOnlinePaymentMethodsAvailable;
    }

    public void setSelectedCategory(FoodCategoryViewModel selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * Stores the caller's list itself. It must not be null, because hasSelectedChannel, the size
     * getter and the channel loops use it without a check.
     */
    public void setSelectedChannels(List<ChannelForRefine> selectedChannels) {
        this.selectedFilterableChannels = selectedChannels;
    }

    public void setSelectedPaymentMethods(List<PaymentMethodForRefine> selectedPaymentMethods) {
        this.selectedPaymentMethods = selectedPaymentMethods;
    }

    public void setSelectedSearchText(String searchText) {
        this.selectedSearchText = searchText;
    }

    public void setSelectedSortingOption(SortingOption sortOption) {
        this.selectedSort = sortOption;
    }

    public String getSelectedCategoryName() {
        return selectedCategory != null ? selectedCategory.getName() : "";
    }

    public Vertical getSelectedVertical() {
        return vertical;
    }

    public void setVertical(Vertical vertical) {
        this.vertical = vertical;
    }

    public List<ChannelForRefine> getSelectedFilterableChannels() {
        return selectedFilterableChannels;
    }

    public List<PaymentMethodForRefine> getSelectedPaymentMethods() {
        return selectedPaymentMethods;
    }

    /**
     * Requires a non-null list, unlike hasSelectedPaymentMethod, which treats null as nothing
     * selected.
     */
    public int getSelectedPaymentMethodsSize() {
        return selectedPaymentMethods.size();
    }

    public int getSelectedChannelSize() {
        return selectedFilterableChannels.size();
    }

    public String getSelectedSearchText() {
        return selectedSearchText;
    }

    public SortingOption getSelectedSort() {
        return selectedSort;
    }

    /**
     * Overwrites only the URL-derived values and the vertical; the user's selections are left as
     * they are.
     */
    protected void update(RestaurantsForFilterQueryParameters parsedUrlParams) {
        this.point = parsedUrlParams.getPoint();
        this.countryId = parsedUrlParams.getCountryId();
        this.area = parsedUrlParams.getArea();
        this.includedPaymentMethods = parsedUrlParams.getIncludedPaymentMethods();
        this.vertical = parsedUrlParams.getVertical();
    }

    /**
     * Falls back to "RESTAURANT" when vertical is null.
     */
    public String getBusinessType() {
        if (vertical == null) {
            return "RESTAURANT";
        }
        return vertical.getBusinessType();
    }
}
