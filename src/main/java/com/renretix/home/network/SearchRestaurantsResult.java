/*
 * Gson-mapped search response holding a total count, the shops, search info and the available
 * filters, with fallbacks for when info is absent.
 */
package com.renretix.home.network;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.InfoFlag;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.models.results.WSResult;

import java.util.ArrayList;
import java.util.List;

/**
 * This object is an abstraction for {@link WSResult} where a {@link Shop}'s ArrayList is obtained, and then added to
 * the class variable.
 */

public class SearchRestaurantsResult extends WSResult {

    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private ArrayList<Shop> shops;
    @SerializedName("info")
    private SearchInfo info;
    @SerializedName("filters")
    private RestaurantAvailableSearchFilters restaurantAvailableSearchFilters;

    /**
     * Starts with an empty shop list, so getShops is non-null until the JSON or setShops replaces
     * it.
     */
    public SearchRestaurantsResult() {
        shops = new ArrayList<>();
    }

    public int getAreaId() {
        // Falls back to 0 when info or its area id is null; otherwise narrows the id with
        // intValue.
        return info != null && info.getAreaId() != null ? info.getAreaId().intValue() : 0;
    }

    public List<InfoFlag> getInfoFlags() {
        // Returns a fresh empty list when info is missing, so additions made to it are not kept.
        return info != null ? info.getFlags() : new ArrayList<>();
    }

    /**
     * Comes from the total field, independent of the size of the shops list.
     */
    public int getNumberOfRestaurantsInvolvedInQuery() {
        return this.total;
    }

    public RestaurantAvailableSearchFilters getRestaurantAvailableSearchFilters() {
        return this.restaurantAvailableSearchFilters;
    }

    public ArrayList<Shop> getShops() {
        return shops;
    }

    public void setShops(ArrayList<Shop> shops) {
        this.shops = shops;
    }

    @Override
    public String toString() {
        return "GetRestaurantsResult [shops=" + shops + ", info" + info + "]";
    }

}
