/*
 * Wraps a listing response made of a shop list section, swimlanes, verticals and info. Getters
 * flatten the nested list and swimlanes and fall back to defaults when a section is missing: 0 for
 * counts, null for filters and a new empty list for collections.
 */
package com.renretix.home.network;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.models.models.shopping.shop.Swimlane;
import com.renretix.models.results.SwimlaneResult;
import com.renretix.models.results.WSResult;

import java.util.ArrayList;
import java.util.List;

public class ShopListResult extends WSResult {

    @SerializedName("verticals")
    private List<SimpleVertical> verticals;
    @SerializedName("list")
    private SearchRestaurantsResult list;
    @SerializedName("swimlanes")
    private SwimlaneResult swimlanes;
    @SerializedName("info")
    private SearchInfo info;

    public SearchInfo getInfo() {
        return info;
    }

    public int getListNumberOfRestaurantsInvolvedInQuery() {
        return list != null ? list.getNumberOfRestaurantsInvolvedInQuery() : 0;
    }

    public RestaurantAvailableSearchFilters getListRestaurantAvailableSearchFilters() {
        return list != null ? list.getRestaurantAvailableSearchFilters() : null;
    }

    public ArrayList<Shop> getListShops() {
        // When the list section exists, this returns its own shop list, so changes made to it
        // affect the stored result.
        return list != null ? list.getShops() : new ArrayList<>();
    }

    public List<Swimlane> getSwimlanes() {
        return swimlanes != null ? swimlanes.getSwimlanes() : new ArrayList<>();
    }

    public int getSwimlanesNumberOfRestaurantsInvolvedInQuery() {
        return swimlanes != null ? swimlanes.getTotal() : 0;
    }

    public List<SimpleVertical> getVerticals() {
        // No default here: returns null when the response has no verticals.
        return verticals;
    }
}
