/*
 * Gson fills the shop list from the JSON "data" array of a favorites response, and getShops
 * returns that same list object, so a caller's changes show up in this result.
 */
package com.renretix.main.favorites;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.BaseResult;

import java.util.ArrayList;

public class GetFavoriteShopsResult extends BaseResult {
    @SerializedName("data")
    private ArrayList<Shop> shops = new ArrayList<>();

    public final ArrayList<Shop> getShops() {
        return this.shops;
    }

    @Override
    public final String toString() {
        return "GetFavoriteShopsResult [shops=" + this.shops + "]";
    }
}
