/*
 * Maps a restaurant search payload to the shop list, search info, available filters and total
 * count; Gson fills these fields despite their private setters.
 */
package com.renretix.shoplist.model

import com.google.gson.annotations.SerializedName
import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.models.models.shopping.shop.InfoFlag
import com.renretix.models.models.shopping.shop.SearchInfo
import com.renretix.models.results.WSResult

class SearchRestaurantsResponse : WSResult() {
    @SerializedName("data")
    var shops: ArrayList<ShopListShop> = arrayListOf()

    @SerializedName("info")
    var info: SearchInfo? = null
        private set

    @SerializedName("filters")
    var restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters? = null
        private set

    @SerializedName("total")
    var numberOfRestaurantsInvolvedInQuery = 0
        private set

    override fun toString() = "GetRestaurantsResult [shops=$shops, info$info]"

    /**
     * Falls back to 0 when info or its area id is missing; infoFlags likewise falls back to an
     * empty list.
     */
    val areaId: Int
        get() = info?.areaId?.toInt() ?: 0
    val infoFlags: List<InfoFlag>
        get() = info?.flags ?: arrayListOf()
}
