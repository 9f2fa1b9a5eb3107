/*
 * Bundles the result of a shop list search by combining a shop list response with initial data,
 * which may be absent. Callers normally go through getResponse, which picks one of two factory
 * methods depending on whether initial data is present. Both factories copy shops, swimlanes, the
 * area id, server flags, search filters and the shop list's verticals from the ShopListResult.
 * Only the initial-data path also fills channels, food categories and verticals. Every field is
 * mutable and nullable, so readers must handle null for any part that was not supplied.
 */
package com.renretix.home.model

import com.renretix.home.enums.HomeType
import com.renretix.home.network.Channel
import com.renretix.models.models.filter.shops.FoodCategory
import com.renretix.home.network.InitialDataResult
import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.home.network.ShopListResult
import com.renretix.home.network.SimpleVertical
import com.renretix.home.network.Vertical
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.InfoFlag
import com.renretix.models.models.shopping.shop.Swimlane

class ShopListSearch {

    var shops: List<Shop>? = null

    var swimlanes: List<Swimlane>? = null

    /**
     * Receives only the area id from the shop list response's info, not the whole info object; it
     * stays 0 when the no-arg constructor is used.
     */
    var info: Long = 0

    var serverFlags: List<InfoFlag>? = null

    var restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters? = null

    /**
     * Filled from the shop list response's verticals, while the verticals field below is filled
     * from the initial data.
     */
    var availableVerticals: List<SimpleVertical>? = null

    var homeType: HomeType? = null

    var channels: List<Channel>? = null

    var foodCategories: List<FoodCategory>? = null

    var verticals: List<Vertical>? = null


    /**
     * Leaves every list null and info at 0 until the fields are set directly.
     */
    constructor()
    constructor(
        shops: List<Shop>,
        swimlanes: List<Swimlane>,
        channels: List<Channel>,
        info: Long,
        serverFlags: List<InfoFlag>,
        restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters?,
        foodCategories: List<FoodCategory>,
        verticals: List<Vertical>,
        availableVerticals: List<SimpleVertical>,
        homeType: HomeType
    ) {
        this.shops = shops
        this.swimlanes = swimlanes
        this.channels = channels
        this.info = info
        this.serverFlags = serverFlags
        this.restaurantAvailableSearchFilters = restaurantAvailableSearchFilters
        this.foodCategories = foodCategories
        this.verticals = verticals
        this.availableVerticals = availableVerticals
        this.homeType = homeType
    }

    /**
     * Used when there is no initial data, so channels, foodCategories and verticals stay null
     * rather than empty.
     */
    constructor(
        shops: List<Shop>,
        swimlanes: List<Swimlane>,
        info: Long,
        serverFlags: List<InfoFlag>,
        restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters?,
        availableVerticals: List<SimpleVertical>,
        homeType: HomeType
    ) {
        this.shops = shops
        this.swimlanes = swimlanes
        this.info = info
        this.serverFlags = serverFlags
        this.restaurantAvailableSearchFilters = restaurantAvailableSearchFilters
        this.availableVerticals = availableVerticals
        this.homeType = homeType
    }

    companion object {
        @JvmStatic
        fun getResponse(
            initialDataResult: InitialDataResult?,
            shopListResult: ShopListResult,
            homeType: HomeType
        ): ShopListSearch =
            if (initialDataResult != null) {
                // On this path, null lists in the initial data become empty lists, so channels,
                // foodCategories and verticals are never null.
                createResponse(initialDataResult, shopListResult, homeType)
            } else {
                createResponse(shopListResult, homeType)
            }

        @JvmStatic
        fun createResponse(shopListResult: ShopListResult, homeType: HomeType) =
            ShopListSearch(
                shopListResult.listShops,
                shopListResult.swimlanes,
                shopListResult.info.areaId,
                shopListResult.info.flags,
                shopListResult.listRestaurantAvailableSearchFilters,
                shopListResult.verticals,
                homeType
            )

        @JvmStatic
        fun createResponse(
            initialDataResult: InitialDataResult,
            shopListResult: ShopListResult,
            homeType: HomeType
        ) =
            ShopListSearch(
                shopListResult.listShops,
                shopListResult.swimlanes,
                initialDataResult.channels.orEmpty(),
                shopListResult.info.areaId,
                shopListResult.info.flags,
                shopListResult.listRestaurantAvailableSearchFilters,
                initialDataResult.foodCategories.orEmpty(),
                initialDataResult.verticals.orEmpty(),
                shopListResult.verticals,
                homeType
            )

    }
}
