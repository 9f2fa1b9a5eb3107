/*
 * Holds shop-list filter choices (category, channels, payment methods, sort, search text, price
 * range) with location and vertical context, and turns them into a string query-parameter map.
 * createQueryMap runs a fixed chain of add steps over one HashMap. Later steps overwrite or extend
 * keys written by earlier ones, so their order decides the final values of paymentMethods,
 * channels and sortBy. Location fields come from the constructor's parameters through update, and
 * resetFilterConfiguration returns every choice to its empty state.
 */
package com.renretix.shoplist.services;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.appboy.support.StringUtils;
import com.google.common.base.Strings;
import com.renretix.home.model.ChannelForRefine;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.model.SortingOption;
import com.renretix.home.network.Vertical;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFilterPreference implements Serializable {
    private final static String WS_PARAMETER_MINIMUM_PRICE = "minimumPrice";
    private final static String WS_PARAMETER_MAXIMUM_PRICE = "maximumPrice";
    private static final String WS_PARAMETER_CATEGORIES = "categories";
    private static final String WS_PARAMETER_PAYMENT_METHODS = "paymentMethods";
    private static final String WS_PARAMETER_SORT_BY = "sortBy";
    private static final String WS_PARAMETER_SEARCH_TEXT = "value";
    private static final String WALKING_DISTANCE_SORTING = "walking_distance";
    private static final String PICKUP_CHANNEL_KEY = "pickup";
    /**
     * Sent as deliveryTypes whenever a pickup channel is selected.
     */
    private static final String PICKUP_DELIVERY_TYPE = "PICK_UP,ALL";
    private final static String DELIVERY_TYPES_KEY = "deliveryTypes";

    @Nullable
    private Integer maximumPrice;

    @Nullable
    private Integer minimumPrice;

    /**
     * Written as the minRating value whenever a channel's query parameter is minRating; the
     * channel itself carries no threshold.
     */
    private static final int MIN_RATING_PARAM = 4;
    protected Vertical vertical;
    private String point;

    private Long countryId;

    private Long area;

    private String allOnlinePaymentMethodsAvailable;
    private String includedPaymentMethods;
    private String channelsId;
    private String onlinePaymentMethodIds;
    private List<ChannelForRefine> selectedFilterableChannels;
    private List<PaymentMethodForRefine> selectedPaymentMethods;

    private FoodCategoryViewModel selectedCategory;
    private SortingOption selectedSort;
    private String selectedSearchText;

    /**
     * update runs first and dereferences parameters, so null parameters throw; the two lists are
     * created after it.
     */
    public BaseFilterPreference(RestaurantsForFilterQueryParameters parameters) {
        update(parameters);
        selectedFilterableChannels = new ArrayList<>();
        selectedPaymentMethods = new ArrayList<>();
    }

    private void addCategoryFieldInMap(Map<String, String> queryParametersHashMap) {
        if (selectedCategory != null) {
            queryParametersHashMap.put(WS_PARAMETER_CATEGORIES, String.valueOf(selectedCategory.getId()));
        }
    }

    /**
     * Called after the channel step in createQueryMap, so a non-empty channelsId replaces any ids
     * joined from selected channels.
     */
    private void addChannelsIds(Map<String, String> queryParametersHashMap) {
        if (!StringUtils.isNullOrEmpty(channelsId)) {
            queryParametersHashMap.put("channels", channelsId);
        }
    }

    /**
     * A pickup key anywhere in the list sets deliveryTypes; further pickup entries rewrite the
     * same value.
     */
    private void addDeliveryTypes(Map<String, String> queryParametersHashMap) {
        if (selectedFilterableChannels != null) {
            for (ChannelForRefine channel1 : selectedFilterableChannels) {
                if (channel1.getKeyName() != null && channel1.getKeyName().equals(PICKUP_CHANNEL_KEY)) {
                    queryParametersHashMap.put(DELIVERY_TYPES_KEY, PICKUP_DELIVERY_TYPE);
                }
            }
        }
    }

    /**
     * Skips pickup and favourite channels, which other steps handle, and maps the rest by query
     * parameter: minRating gets the fixed rating, channels collects ids into one comma-joined
     * entry, paymentMethods gets the string from setAllOnlinePaymentMethodsAvailable, and anything
     * else is sent as true. Example: channels with ids 3 and 7 give channels=3,7. A null list or a
     * null query parameter throws here.
     */
    private void addFilterableChannelsFieldInMap(Map<String, String> queryParametersHashMap) {
        List<String> channelsParameters = new ArrayList<>();
        for (ChannelForRefine channel : selectedFilterableChannels) {
            if (channel.getKeyName() != null && !channel.getKeyName().equals(PICKUP_CHANNEL_KEY) && !channel.isFavoriteChannel()) {
                String refineChannelQueryParameter = channel.getQueryParameter();
                switch (refineChannelQueryParameter) {
                    case "minRating":
                        queryParametersHashMap.put(refineChannelQueryParameter, String.valueOf(MIN_RATING_PARAM));
                        break;
                    case "channels":
                        channelsParameters.add(String.valueOf(channel.getId()));
                        break;
                    case WS_PARAMETER_PAYMENT_METHODS:
                        queryParametersHashMap.put(refineChannelQueryParameter, allOnlinePaymentMethodsAvailable);
                        break;
                    default:
                        queryParametersHashMap.put(refineChannelQueryParameter, String.valueOf(true));
                }
            }
        }
        if (channelsParameters.size() > 0) {
            queryParametersHashMap.put("channels", StringUtils.join(channelsParameters, ","));
        }
    }

    /**
     * Runs after addPaymentMethodsFieldInMap, so a non-empty onlinePaymentMethodIds replaces the
     * paymentMethods value the earlier steps built.
     */
    private void addOnlinePaymentMethodIds(Map<String, String> queryParametersHashMap) {
        if (!StringUtils.isNullOrEmpty(onlinePaymentMethodIds)) {
            queryParametersHashMap.put(WS_PARAMETER_PAYMENT_METHODS, onlinePaymentMethodIds);
        }
    }

    /**
     * Appends the selections to a non-empty paymentMethods value left by the channel step,
     * otherwise sets them alone. Example: existing "1,2" and selections that join to "5" give
     * "1,2,5".
     */
    private void addPaymentMethodsFieldInMap(Map<String, String> queryParametersHashMap) {
        if (selectedPaymentMethods != null && selectedPaymentMethods.size() > 0) {
            if (queryParametersHashMap.containsKey(WS_PARAMETER_PAYMENT_METHODS)) {
                String paymentMethodFromHashmap = queryParametersHashMap.get(WS_PARAMETER_PAYMENT_METHODS);
                if (!Strings.isNullOrEmpty(paymentMethodFromHashmap)) {
                    String updatePaymentMethod = paymentMethodFromHashmap
                            .concat("," + TextUtils.join(",", selectedPaymentMethods));
                    queryParametersHashMap.put(WS_PARAMETER_PAYMENT_METHODS, updatePaymentMethod);
                    return;
                }
            }
            queryParametersHashMap.put(WS_PARAMETER_PAYMENT_METHODS, String.valueOf(TextUtils.join(",", selectedPaymentMethods)));
        }
    }

    /**
     * Price bounds are sent only as a pair, and only when both are positive.
     */
    private void addPriceFilter(Map<String, String> queryParametersHashMap) {
        if (hasPriceFilter()) {
            queryParametersHashMap.put(WS_PARAMETER_MINIMUM_PRICE, String.valueOf(minimumPrice));
            queryParametersHashMap.put(WS_PARAMETER_MAXIMUM_PRICE, String.valueOf(maximumPrice));
        }
    }

    private void addSearchTextInMap(Map<String, String> queryParametersHashMap) {
        if (!StringUtils.isNullOrEmpty(selectedSearchText)) {
            queryParametersHashMap.put(WS_PARAMETER_SEARCH_TEXT, selectedSearchText);
        }
    }

    /**
     * A selected pickup channel forces sortBy to walking_distance, overriding any chosen sort.
     */
    private void addSortOptionInMap(Map<String, String> queryParametersHashMap) {
        if (selectedSort != null) {
            queryParametersHashMap.put(WS_PARAMETER_SORT_BY, selectedSort.getChannelKey());
        }
        for (ChannelForRefine channel : selectedFilterableChannels) {
            if (channel.getKeyName() != null && channel.getKeyName().equals(PICKUP_CHANNEL_KEY)) {
                queryParametersHashMap.remove(WS_PARAMETER_SORT_BY);
                queryParametersHashMap.put(WS_PARAMETER_SORT_BY, WALKING_DISTANCE_SORTING);
            }
        }
    }

    private boolean hasCategorySelected() {
        return selectedCategory != null;
    }

    /**
     * Favourite channels are kept out of the channel parameters and passed to the common fields as
     * a single flag instead.
     */
    private boolean hasFavoritesSelected() {
        for (ChannelForRefine channel : selectedFilterableChannels) {
            if (channel.isFavoriteChannel()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasSearchTextValue() {
        return !StringUtils.isNullOrEmpty(selectedSearchText);
    }

    /**
     * Runs first in createQueryMap, so any key written here can be overwritten by later steps; it
     * is protected so subclasses can change the common fields.
     */
    protected void addCommonFieldsInMap(Map<String, String> queryParametersHashMap) {
        new FieldMapCreator().create(queryParametersHashMap).addPoint(point).addCountryId(countryId).addArea(area).addIncludedPaymentMethods(includedPaymentMethods)
                .addFavorites(hasFavoritesSelected()).addVertical(vertical).addFilterValue().builder();
    }

    /**
     * Builds a new map from the current state on each call. Example: with a pickup channel and a
     * chosen sort, sortBy ends as walking_distance and deliveryTypes as PICK_UP,ALL.
     */
    public Map<String, String> createQueryMap() {
        Map<String, String> queryParametersHashMap = new HashMap<>();
        addCommonFieldsInMap(queryParametersHashMap);
        addCategoryFieldInMap(queryParametersHashMap);
        addFilterableChannelsFieldInMap(queryParametersHashMap);
        addPaymentMethodsFieldInMap(queryParametersHashMap);
        addSortOptionInMap(queryParametersHashMap);
        addSearchTextInMap(queryParametersHashMap);
        addChannelsIds(queryParametersHashMap);
        addOnlinePaymentMethodIds(queryParametersHashMap);
        addPriceFilter(queryParametersHashMap);
        addDeliveryTypes(queryParametersHashMap);
        return queryParametersHashMap;
    }

    /**
     * Falls back to RESTAURANT when no vertical is set.
     */
    public String getBusinessType() {
        return vertical == null ? "RESTAURANT" : vertical.getBusinessType();
    }

    @Nullable
    public Long getCategoryIdSelected() {
        return getSelectedCategory() != null ? getSelectedCategory().getId() : null;
    }

    @Nullable
    public Integer getMaximumPrice() {
        return maximumPrice;
    }

    @Nullable
    public Integer getMinimumPrice() {
        return minimumPrice;
    }

    @Nullable
    public String getSearchValue() {
        return getSelectedSearchText();
    }

    public FoodCategoryViewModel getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * Returns an empty string, not null, when no category is chosen.
     */
    public String getSelectedCategoryName() {
        return selectedCategory != null ? selectedCategory.getName() : "";
    }

    public int getSelectedChannelSize() {
        return selectedFilterableChannels.size();
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this preference.
     */
    public List<ChannelForRefine> getSelectedFilterableChannels() {
        return selectedFilterableChannels;
    }

    public List<PaymentMethodForRefine> getSelectedPaymentMethods() {
        return selectedPaymentMethods;
    }

    public String getSelectedSearchText() {
        return selectedSearchText;
    }

    public SortingOption getSelectedSort() {
        return selectedSort;
    }

    public Vertical getSelectedVertical() {
        return vertical;
    }

    /**
     * Looks only at channels and payment methods; sort, text, category and price are checked in
     * hasSelectedAnyFilter.
     */
    public boolean hasFilterSelected() {
        return hasSelectedChannel() || hasSelectedPaymentMethod();
    }

    /**
     * Both bounds must be non-null and positive. Example: minimum 0 with maximum 50 counts as no
     * filter, as does the zeroed state from resetFilterPrice.
     */
    public boolean hasPriceFilter() {
        return minimumPrice != null && minimumPrice > 0 && maximumPrice != null && maximumPrice > 0;
    }

    /**
     * True for any channel, payment method, non-default sort, search text, category, or positive
     * price pair; the final check matches hasPriceFilter.
     */
    public boolean hasSelectedAnyFilter(SortingOption defaultSort) {
        if (hasSelectedFilterOrSelectedSort(defaultSort) || hasSearchTextValue() || hasCategorySelected()) {
            return true;
        }
        return maximumPrice != null && maximumPrice > 0 && minimumPrice != null && minimumPrice > 0;
    }

    public boolean hasSelectedCategoryWithName() {
        return this.selectedCategory != null && !TextUtils.isEmpty(this.selectedCategory.getName());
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
     * A sort equal to the supplied default counts as no sort choice.
     */
    public boolean hasSelectedSort(SortingOption defaultSort) {
        return selectedSort != null && !selectedSort.equals(defaultSort);
    }

    /**
     * Replaces the lists with new empty ones, so lists obtained earlier from the getters keep
     * their contents. Location, vertical, channelsId and the payment-id strings are kept.
     */
    public void resetFilterConfiguration() {
        selectedCategory = null;
        selectedPaymentMethods = new ArrayList<>();
        selectedSort = null;
        selectedSearchText = null;
        selectedFilterableChannels = new ArrayList<>();
        resetFilterPrice();
    }

    /**
     * Zero rather than null; hasPriceFilter treats both as no price filter.
     */
    public void resetFilterPrice() {
        minimumPrice = 0;
        maximumPrice = 0;
    }

    public void setAllOnlinePaymentMethodsAvailable(String allOnlinePaymentMethodsAvailable) {
        this.allOnlinePaymentMethodsAvailable = allOnlinePaymentMethodsAvailable;
    }

    public void setChannelsIds(String channelsId) {
        this.channelsId = channelsId;
    }

    public void setMaximumPrice(@Nullable Integer maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public void setMinimumPrice(@Nullable Integer minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setOnlinePaymentMethodIds(String onlinePaymentMethodIds) {
        this.onlinePaymentMethodIds = onlinePaymentMethodIds;
    }

    public void setSelectedCategory(FoodCategoryViewModel selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * Stores the caller's list itself; a null list makes createQueryMap and the channel-count
     * checks throw.
     */
    public void setSelectedChannels(List<ChannelForRefine> selectedFilterableChannels) {
        this.selectedFilterableChannels = selectedFilterableChannels;
    }

    public void setSelectedPaymentMethods(List<PaymentMethodForRefine> selectedPaymentMethods) {
        this.selectedPaymentMethods = selectedPaymentMethods;
    }

    public void setSelectedSearchText(String selectedSearchText) {
        this.selectedSearchText = selectedSearchText;
    }

    public void setSelectedSortingOption(SortingOption selectedSort) {
        this.selectedSort = selectedSort;
    }

    public void setVertical(Vertical vertical) {
        this.vertical = vertical;
    }

    /**
     * Refreshes only location, included payment methods and vertical, leaving filter selections
     * alone. The vertical from the parameters replaces any vertical set through setVertical.
     */
    protected void update(RestaurantsForFilterQueryParameters myQueryParameters) {
        this.point = myQueryParameters.getPoint();
        this.countryId = myQueryParameters.getCountryId();
        this.area = myQueryParameters.getArea();
        this.includedPaymentMethods = myQueryParameters.getIncludedPaymentMethods();
        this.vertical = myQueryParameters.getVertical();
    }
}
