/*
 * Holds the filter counts that come with a restaurant search and answers which filters can be
 * offered. A channel check looks in the channel id list first, then in four special summaries that
 * count only when their total is above zero. Payment methods are narrowed to online ones with
 * results. Verticals are matched against the server's list to build the visible set and mark the
 * selected one. The open, soon and closed counts read through searchResultSummary, which must be
 * set before they are called.
 */
package com.renretix.home.network;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.filter.shops.FilterDeliveryType;
import com.renretix.models.models.filter.shops.SimpleFoodCategory;

import java.util.ArrayList;
import java.util.List;

public class RestaurantAvailableSearchFilters {

    @SerializedName("channels")
    private List<ChannelFiltersSummary> channels;

    @SerializedName("categories")
    private List<SimpleFoodCategory> foodCategories;

    @SerializedName("stamps")
    private SpecialChannelFilterSummary stamps;

    @SerializedName("favorites")
    private SpecialChannelFilterSummary favorites;

    @SerializedName("discount")
    private SpecialChannelFilterSummary discount;

    @SerializedName("onlinePayment")
    private SpecialChannelFilterSummary onlinePayment;

    @SerializedName("summary")
    private SearchResultSummary searchResultSummary;
    @SerializedName("verticals")
    private List<SimpleVertical> verticals;
    @SerializedName("paymentMethods")
    private List<PaymentMethodSummary> paymentMethods;
    @SerializedName("deliveryTypes")
    private List<FilterDeliveryType> deliveryTypes;

    /**
     * Per-channel entry that channelIsInFilters matches by numeric id.
     */
    private class ChannelFiltersSummary {
        @SerializedName("id")
        private int id;
        @SerializedName("total")
        private int total;

        public int getId() {
            return id;
        }

        public int getTotal() {
            return total;
        }
    }

    public class SearchResultSummary {

        @SerializedName("open")
        private int open;

        @SerializedName("soon")
        private int soon;

        @SerializedName("closed")
        private int closed;

        public int getClosed() {
            return closed;
        }

        public int getOpen() {
            return open;
        }

        public int getSoon() {
            return soon;
        }
    }

    /**
     * Shared by the stamps, favorites, discount and onlinePayment sections; each one counts as
     * present only when its total is above zero.
     */
    private class SpecialChannelFilterSummary {
        @SerializedName("total")
        private int total;

        public int getTotal() {
            return total;
        }

    }

    /**
     * getAvailableOnlinePaymentMethodsIdList keeps an entry only when it is online and its total
     * is above zero.
     */
    public class PaymentMethodSummary {
        @SerializedName("id")
        private int id;
        @SerializedName("total")
        private int total;
        @SerializedName("descriptionES")
        private String descriptionES;
        @SerializedName("descriptionPT")
        private String descriptionPT;
        @SerializedName("online")
        private boolean online;

        public String getDescriptionES() {
            return descriptionES;
        }

        public String getDescriptionPT() {
            return descriptionPT;
        }

        public int getId() {
            return id;
        }

        public int getTotal() {
            return total;
        }

        public boolean isOnline() {
            return online;
        }

    }

    /**
     * Linear search for the first server vertical whose string id equals the vertical's business
     * type; returns null when the list is null or nothing matches.
     */
    private SimpleVertical getVertical(List<SimpleVertical> verticals, Vertical vertical) {
        SimpleVertical searchVertical = null;

        if (verticals != null) {
            for (SimpleVertical vert : verticals) {
                if (vert.getId().equals(vertical.getBusinessType())) {
                    searchVertical = vert;
                    break;
                }
            }
        }
        return searchVertical;
    }

    private boolean hasDiscounts() {
        return discount != null && discount.getTotal() > 0;
    }

    private boolean hasFavorites() {
        return favorites != null && favorites.getTotal() > 0;
    }

    private boolean hasOnlinePayment() {
        return onlinePayment != null && onlinePayment.getTotal() > 0;
    }

    private boolean hasStamps() {
        return stamps != null && stamps.getTotal() > 0;
    }

    /**
     * Any one matching flag with a positive total is enough; for example, a discount channel
     * passes when the discount total is 3 and fails when it is 0 or the section is absent.
     */
    private boolean isSpecialChannel(Channel channel) {
        return (channel.isStampChannel() && hasStamps())
                || (channel.isFavoriteChannel() && hasFavorites())
                || (channel.isDiscountChannel() && hasDiscounts())
                || (channel.isOnlinePaymentChannel() && hasOnlinePayment());
    }

    /**
     * Returns true on the first id match, so special channels missing from channels can still pass
     * through their summary totals. channels must be non-null because it is iterated directly.
     */
    public boolean channelIsInFilters(Channel channel) {

        for (ChannelFiltersSummary channelFiltersSummary : this.channels) {
            if (channelFiltersSummary.getId() == channel.getId()) {
                return true;
            }
        }
        return isSpecialChannel(channel);
    }

    /**
     * Keeps the server's order; entries (id 1, online, total 4), (id 2, offline, total 9) and (id
     * 3, online, total 0) yield [1].
     */
    public List<Integer> getAvailableOnlinePaymentMethodsIdList() {
        List<Integer> availableOnlinePaymentMethodsId = new ArrayList<>();
        for (PaymentMethodSummary paymentMethodSummary : paymentMethods) {
            if ((paymentMethodSummary.isOnline()) && (paymentMethodSummary.getTotal() > 0)) {
                availableOnlinePaymentMethodsId.add(paymentMethodSummary.getId());
            }
        }
        return availableOnlinePaymentMethodsId;
    }


    /**
     * Like the open and soon getters below, this needs a non-null searchResultSummary.
     */
    public int getClossedRestaurantsQuantity() {
        return this.searchResultSummary.getClosed();
    }

    public List<SimpleFoodCategory> getFoodCategories() {
        return this.foodCategories;
    }

    public int getOpenRestaurantsQuantity() {
        return this.searchResultSummary.getOpen();
    }

    public int getOpenSoonRestaurantsQuantity() {
        return this.searchResultSummary.getSoon();
    }

    /**
     * @return the paymentMethods
     */
    public List<PaymentMethodSummary> getPaymentMethods() {
        return this.paymentMethods;
    }

    public List<FilterDeliveryType> getDeliveryTypes() {
        return this.deliveryTypes;
    }

    public SearchResultSummary getSearchResultSummary() {
        return searchResultSummary;
    }

    public List<SimpleVertical> getVerticals() {
        return this.verticals;
    }

    public void setFoodCategories(List<SimpleFoodCategory> foodCategories) {
        this.foodCategories = foodCategories;
    }

    public void setSearchResultSummary(SearchResultSummary searchResultSummary) {
        this.searchResultSummary = searchResultSummary;
    }

    /**
     * Appends to uniqueVerticalsToShow, in allVerticalsToShow order, each vertical that the server
     * also lists, and sets its selected flag. Verticals unknown to the server are neither added
     * nor changed, and a null or empty selectedFilter means "RESTAURANT".
     */
    public void verticalInFilters(List<Vertical> uniqueVerticalsToShow, List<Vertical> allVerticalsToShow, String selectedFilter) {
        if (TextUtils.isEmpty(selectedFilter)) {
            selectedFilter = "RESTAURANT";
        }
        if (allVerticalsToShow != null) {
            Vertical vertical;
            SimpleVertical vertInFilter;
            for (int i = 0; i < allVerticalsToShow.size(); i++) {
                vertical = allVerticalsToShow.get(i);
                vertInFilter = getVertical(verticals, vertical);
                if (vertInFilter != null) {
                    // The flag is set on every appended vertical, so a vertical that was selected
                    // before is cleared unless its server id equals selectedFilter.
                    vertical.setSelected(vertInFilter.getId().equals(selectedFilter));
                    uniqueVerticalsToShow.add(vertical);
                }
            }
        }
    }
}
