/*
 * One page of shop search results: a total count, the shops from data, search info and the filters
 * available for the query.
 */
package com.renretix.models.results;

import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.SearchInfo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SearchRestaurantsResult extends BaseModel
{

    @SerializedName("total")
    private int total;

    /**
     * Starts empty, so a reply without data gives an empty list.
     */
    @SerializedName("data")
    private ArrayList<Shop> shops = new ArrayList<>();

    @SerializedName("info")
    private SearchInfo info;

    @SerializedName("filters")
    private RestaurantAvailableSearchFilters restaurantAvailableSearchFilters;

    /**
     * Returns the total key as read, not shops.size(), so the two can differ when the reply holds
     * only part of the results.
     */
    public int getNumberOfRestaurantsInvolvedInQuery()
    {
        return total;
    }

    public RestaurantAvailableSearchFilters getRestaurantAvailableSearchFilters()
    {
        return restaurantAvailableSearchFilters;
    }

    public ArrayList<Shop> getShops()
    {
        return shops;
    }

    /**
     * Prints the shops and info but not the total or the filters.
     */
    @Override
    public final String toString()
    {
        return "GetRestaurantsResult [shops=" + shops + ", info" + info + "]";
    }

}
