package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.shopping.Shop;

import java.util.ArrayList;

/**
 * One restaurant group of GetRestaurantGroupsResult: its name and its shops.
 */
public class GroupsResultNode {

    @SerializedName("name")
    private String name;

    @SerializedName("shops")
    private ArrayList<Shop> shops;

    public String getName() {
        return name;
    }

    public ArrayList<Shop> getShops() {
        return shops;
    }
}
