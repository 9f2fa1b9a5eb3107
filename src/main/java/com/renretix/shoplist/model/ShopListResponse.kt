/*
 * Maps a combined payload holding search info, a nested restaurant list, swimlanes and verticals.
 * It exposes the nested list's shops, filters and count, with empty or zero fallbacks when that
 * list is missing.
 */
package com.renretix.shoplist.model

import com.google.gson.annotations.SerializedName
import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.home.network.SimpleVertical
import com.renretix.models.models.shopping.shop.SearchInfo
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.models.results.SwimlaneResult
import com.renretix.models.results.SwimlaneResultInfo
import com.renretix.models.results.WSResult

class ShopListResponse : WSResult() {
    @SerializedName("info")
    var info: SearchInfo? = null
        private set

    @SerializedName("list")
    private var list: SearchRestaurantsResponse? = null

    @SerializedName(value = "swimlanes")
    private var swimlanes: SwimlaneResult? = null

    @SerializedName(value = "verticals")
    var verticals: List<SimpleVertical>? = null
        private set

    val listNumberOfRestaurantsInvolvedInQuery: Int
        get() = list?.numberOfRestaurantsInvolvedInQuery ?: 0

    val listRestaurantAvailableSearchFilters: RestaurantAvailableSearchFilters?
        get() = list?.restaurantAvailableSearchFilters

    /**
     * Returns the response's own list when present, so changes to it show in the response;
     * otherwise it returns a fresh empty list on each call.
     */
    val listShops: ArrayList<ShopListShop>
        get() = list?.shops ?: arrayListOf()

    /**
     * Throws when the payload had no swimlanes, unlike the zero-returning total getter.
     */
    fun getSwimlaneInfo(): SwimlaneResultInfo = swimlanes!!.info

    fun getSwimlanes(): List<Swimlane> {
        return swimlanes!!.swimlanes
    }

    val swimlanesNumberOfRestaurantsInvolvedInQuery: Int
        get() = swimlanes?.total ?: 0
}
