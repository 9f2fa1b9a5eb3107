/*
 * Holds a user's refine choices (category, channels, payment methods, sort and search text) next
 * to the location and vertical copied from filter query parameters, and flattens all of it into a
 * string map of web-service query parameters. The constructor copies the context through update
 * and then starts both selection lists empty; the setters replace fields by reference.
 * createQueryMap builds a fresh HashMap on each call through a fixed sequence of add steps. The
 * has* methods report whether the current choices differ from an unfiltered state.
 */
package com.renretix.home.filter;

import android.text.TextUtils;

import com.renretix.home.model.ChannelForRefine;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.model.SortingOption;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.home.utils.FieldMapCreator;
import com.renretix.models.models.filter.FilterQueryParameters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFilterPreference  implements Serializable {
    private static final String WS_PARAMETER_SEARCH_TEXT = "value";
    private static final String WS_PARAMETER_SORT_BY = "sortBy";
    private static final String WS_PARAMETER_PAYMENT_METHODS = "paymentMethods";
    private static final String WS_PARAMETER_CATEGORIES = "categories";
    private static final String DELIMITER = ",";
    /**
     * Channel id treated as favourites: it is left out of the channel parameters and reported only
     * through the favourites flag of the common fields.
     */
    private static final int FAVORITES_CHANNEL_ID = 7;
    private Long countryId;
    protected String businessType;
    private String point;
    private Long area;
    private FoodCategoryViewModel selectedCategory;
    private List<ChannelForRefine> selectedFilterableChannels;
    private List<PaymentMethodForRefine> selectedPaymentMethods;
    private SortingOption selectedSort;
    private String selectedSearchText;
    private String allOnlinePaymentMethodsAvailable;
    private String includedPaymentMethods;

    /**
     * update runs first and touches only the context fields, so the selection lists can be created
     * afterwards.
     */
    public BaseFilterPreference(final RestaurantsForFilterQueryParameters restaurantsForFilterQueryParameters) {
        update(restaurantsForFilterQueryParameters);
        selectedFilterableChannels = new ArrayList<>();
        selectedPaymentMethods = new ArrayList<>();
    }

    /**
     * Hands the context fields, the favourites flag worked out from the selected channels and the
     * business type to the FieldMapCreator chain, which fills the same map.
     */
    protected void addCommonFieldsInMap(final Map<String, String> queryMap) {
        new FieldMapCreator()
                .create(queryMap)
                .addPoint(point)
                .addCountryId(countryId)
                .addArea(area)
                .addIncludedPaymentMethods(includedPaymentMethods)
                .addFavorites(hasFavoritesSelected())
                .addVertical(businessType)
                .addFilterValue()
                .builder();
    }

    private void addCategoryFieldInMap(final Map<String, String> queryMap) {
        if (selectedCategory != null) {
            queryMap.put(WS_PARAMETER_CATEGORIES, String.valueOf(selectedCategory.getId()));
        }
    }

    /**
     * Each selected channel except favourites is routed by its query parameter. Plain channels
     * collect their ids into one comma-joined value. The online-payment channel writes
     * allOnlinePaymentMethodsAvailable under paymentMethods. Any other key (discount, stamps,
     * best) becomes a "true" flag. Example: plain channels 3 and 5 plus a discount channel give
     * channels=3,5 and withDiscount=true.
     */
    private void addFilterableChannelsFieldInMap(final Map<String, String> queryMap) {
        List<String> channelsIds = new ArrayList<>();
        String queryParameter;
        for (final ChannelForRefine channel : selectedFilterableChannels) {
            if (channel.getId() != FAVORITES_CHANNEL_ID) {
                queryParameter = channel.getQueryParameter();
                switch (queryParameter) {
                    case ChannelForRefine.DEFAULT_CHANNEL:
                        channelsIds.add(String.valueOf(channel.getId()));
                        break;
                    case ChannelForRefine.PAYMENT_METHODS:
                        queryMap.put(queryParameter, allOnlinePaymentMethodsAvailable);
                        break;
                    default:
                        queryMap.put(queryParameter, String.valueOf(true));
                        break;
                }
            }
        }
        // The channels key is written only when at least one plain channel was found, so an empty
        // value is never sent.
        if (channelsIds.size() > 0) {
            queryMap.put(ChannelForRefine.DEFAULT_CHANNEL, TextUtils.join(DELIMITER, channelsIds));
        }
    }

    private void addOnlyFavoritesFieldInMap(final Map<String, String> queryMap) {
        // No favourites-only field is added
    }

    /**
     * Runs after the channel step so that it can extend a paymentMethods value already written by
     * the online-payment channel. Otherwise it writes its own value. Each method is joined through
     * its toString, which gives its paymentMethodId. Example: an existing "1,2" with selected ids
     * 4 and 9 becomes "1,2,4,9". A null or empty existing value is replaced instead of extended.
     */
    private void addPaymentMethodsFieldInMap(final Map<String, String> queryMap) {
        if (selectedPaymentMethods != null && selectedPaymentMethods.size() > 0) {
            boolean methodsIsAdded = false;
            if(queryMap.containsKey(WS_PARAMETER_PAYMENT_METHODS)) {
                final String addedPaymentMethods = queryMap.get(WS_PARAMETER_PAYMENT_METHODS);
                if(!TextUtils.isEmpty(addedPaymentMethods)) {
                    methodsIsAdded = true;
                    queryMap.put(WS_PARAMETER_PAYMENT_METHODS, addedPaymentMethods.concat(DELIMITER + TextUtils.join(DELIMITER, selectedPaymentMethods)));
                }
            }

            if(!methodsIsAdded) {
                queryMap.put(WS_PARAMETER_PAYMENT_METHODS, TextUtils.join(DELIMITER, selectedPaymentMethods));
            }
        }
    }

    private void addSortOptionInMap(final Map<String, String> queryMap) {
        if (selectedSort != null) {
            queryMap.put(WS_PARAMETER_SORT_BY, selectedSort.getChannelKey());
        }
    }

    private void addSearchTextInMap(final Map<String, String> queryMap) {
        if (!TextUtils.isEmpty(selectedSearchText)) {
            queryMap.put(WS_PARAMETER_SEARCH_TEXT, selectedSearchText);
        }
    }

    /**
     * Order matters. The common fields go first, so any same-named key they write is overwritten
     * by the later steps. Payment methods must follow channels so that the two paymentMethods
     * sources are merged and not lost.
     */
    public Map<String, String> createQueryMap() {
        final Map<String, String> queryMap = new HashMap<>();
        addCommonFieldsInMap(queryMap);
        addCategoryFieldInMap(queryMap);
        addFilterableChannelsFieldInMap(queryMap);
        addOnlyFavoritesFieldInMap(queryMap);
        addPaymentMethodsFieldInMap(queryMap);
        addSortOptionInMap(queryMap);
        addSearchTextInMap(queryMap);
        return queryMap;
    }

    public String getBusinessType() {
        return businessType;
    }

    public FoodCategoryViewModel getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * Returns an empty string when no category is chosen, so the result can be used without a null
     * check.
     */
    public String getSelectedCategoryName() {
        return selectedCategory != null ? selectedCategory.getName() : "";
    }

    public int getSelectedChannelSize() {
        return selectedFilterableChannels.size();
    }

    public List<ChannelForRefine> getSelectedFilterableChannels() {
        return selectedFilterableChannels;
    }

    public List<PaymentMethodForRefine> getSelectedPaymentMethods() {
        return selectedPaymentMethods;
    }

    public int getSelectedPaymentMethodsSize() {
        return selectedPaymentMethods.size();
    }

    public String getSelectedSearchText() {
        return selectedSearchText;
    }

    public SortingOption getSelectedSort() {
        return selectedSort;
    }

    /**
     * Counts only channels and payment methods; sort, search text and category are not considered
     * here.
     */
    public boolean hasFilterSelected() {
        return hasSelectedChannel() || hasSelectedPaymentMethod();
    }

    /**
     * Extends the check with a non-default sort, non-empty search text and a chosen category.
     */
    public boolean hasSelectedAnyFilter(final SortingOption defaultOrder) {
        return hasSelectedFilterOrSelectedSort(defaultOrder) || hasSearchTextValue() || hasCategorySelected();
    }

    private boolean hasCategorySelected() {
        return selectedCategory != null;
    }

    private boolean hasSearchTextValue() {
        return !TextUtils.isEmpty(selectedSearchText);
    }

    public boolean hasSelectedCategoryWithName() {
        return selectedCategory != null && !TextUtils.isEmpty(selectedCategory.getName());
    }

    public boolean hasSelectedChannel() {
        return selectedFilterableChannels.size() > 0;
    }

    /**
     * Looks for the favourites channel by id and stops at the first match; an empty list gives
     * false.
     */
    private boolean hasFavoritesSelected() {
        boolean hasFavorites = false;
        for (final ChannelForRefine channel : selectedFilterableChannels) {
            if (channel.getId() == FAVORITES_CHANNEL_ID) {
                hasFavorites = true;
                break;
            }
        }
        return hasFavorites;
    }

    public boolean hasSelectedFilterOrSelectedSort(final SortingOption defaultOrder) {
        return hasFilterSelected() || hasSelectedSort(defaultOrder);
    }

    /**
     * Null-checked because setSelectedPaymentMethods stores whatever list it is given.
     */
    public boolean hasSelectedPaymentMethod() {
        return selectedPaymentMethods != null && selectedPaymentMethods.size() > 0;
    }

    /**
     * A null sort, or one equal to the given default under SortingOption.equals, counts as not
     * selected.
     */
    public boolean hasSelectedSort(final SortingOption defaultOrder) {
        return selectedSort != null && !selectedSort.equals(defaultOrder);
    }

    /**
     * Assigns fresh empty lists instead of clearing the old ones, so a list handed out earlier by
     * a getter keeps its contents. The context fields and allOnlinePaymentMethodsAvailable are
     * kept.
     */
    public void resetFilterConfiguration() {
        selectedCategory = null;
        selectedPaymentMethods = new ArrayList<>();
        selectedSort = null;
        selectedSearchText = null;
        selectedFilterableChannels = new ArrayList<>();
    }

    public void setAllOnlinePaymentMethodsAvailable(final String allOnlinePaymentMethodsAvailable) {
        this.allOnlinePaymentMethodsAvailable = allOnlinePaymentMethodsAvailable;
    }

    public void setSelectedCategory(final FoodCategoryViewModel selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * The list is stored as given, so later changes by the caller appear in the next query map.
     */
    public void setSelectedChannels(final List<ChannelForRefine> selectedChannels) {
        this.selectedFilterableChannels = selectedChannels;
    }

    public void setSelectedPaymentMethods(final List<PaymentMethodForRefine> selectedPaymentMethods) {
        this.selectedPaymentMethods = selectedPaymentMethods;
    }

    public void setSelectedSearchText(final String selectedSearchText) {
        this.selectedSearchText = selectedSearchText;
    }

    public void setSelectedSortingOption(final SortingOption selectedOrder) {
        this.selectedSort = selectedOrder;
    }

    /**
     * Refreshes only point, country, area, included payment methods and business type. The user's
     * selections are left untouched.
     */
    protected void update(final FilterQueryParameters filterQueryParameters) {
        point = filterQueryParameters.getPoint();
        countryId = filterQueryParameters.getCountryId();
        area = filterQueryParameters.getArea();
        includedPaymentMethods = filterQueryParameters.getIncludedPaymentMethods();
        businessType = filterQueryParameters.getBusinessType();
    }
}
