/*
 * Holds a shop-list search response: shops, swimlanes, server flags, search filters, and vertical,
 * channel and food-category data. Every reference field is nullable, so the empty constructor
 * leaves them all null and info at zero. The companion builds instances from a ShopListResult, and
 * adds channels, food categories and verticals only when an InitialDataResult is also given.
 * getResponse chooses between the two builders, and each builder calls one of the two full
 * constructors.
 */
package com.renretix.models.models.responsedtos

import com.renretix.models.enums.HomeType
import com.renretix.models.models.filter.shops.FoodCategory
import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.home.network.SimpleVertical
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.InfoFlag
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.home.network.InitialDataResult
import com.renretix.models.results.ShopListResult

@Deprecated(message = "Use the home module model")
class ShopListSearch {
    var shops: List<Shop>? = null
    var swimlanes: List<Swimlane>? = null
    /**
     * In both builders this receives the shop list result's area id.
     */
    var info: Long = 0
    var serverFlags: List<InfoFlag>? = null
    var restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters? = null
    /**
     * Filled from the shop list result's verticals, which is a different source from the verticals
     * field, taken from initial data.
     */
    var availableVerticals: List<SimpleVertical>? = null
    var homeType: HomeType? = null
    var channels: List<Channel>? = null
    var foodCategories: List<FoodCategory>? = null
    var verticals: List<Vertical>? = null

    constructor()

    /**
     * Leaves channels, foodCategories and verticals null; only the builder without initial data
     * uses this constructor.
     */
    constructor(shops: List<Shop>,
                swimlanes: List<Swimlane>,
                info: Long,
                serverFlags: List<InfoFlag>,
                restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters?,
                availableVerticals: List<SimpleVertical>,
                homeType: HomeType) {
        this.shops = shops
        this.swimlanes = swimlanes
        this.info = info
        this.serverFlags = serverFlags
        this.restaurantAvailableSearchFilters = restaurantAvailableSearchFilters
        this.availableVerticals = availableVerticals
        this.homeType = homeType
    }

    /**
     * Takes everything the shorter constructor does plus channels, foodCategories and verticals,
     * but in a different order, with channels third and info fourth, so positional calls must
     * follow this order.
     */
    constructor(shops: List<Shop>,
                swimlanes: List<Swimlane>,
                channels: List<Channel>,
                info: Long,
                serverFlags: List<InfoFlag>,
                restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters?,
                foodCategories: List<FoodCategory>,
                verticals: List<Vertical>,
                availableVerticals: List<SimpleVertical>,
                homeType: HomeType) {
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

    companion object {

        /**
         * For example, a result with three shops gives a response whose shops are those three,
         * info is info.areaId, and channels, foodCategories and verticals stay null.
         */
        @JvmStatic
        fun createResponse(shopListResult: ShopListResult, homeType: HomeType): ShopListSearch = ShopListSearch(
                shopListResult.listShops,
                shopListResult.swimlanes,
                shopListResult.info.areaId,
                shopListResult.info.flags,
                shopListResult.listRestaurantAvailableSearchFilters,
                shopListResult.verticals,
                homeType)


        // Without initial data, only the shop list result is used
        @JvmStatic
        fun getResponse(initialDataResult: InitialDataResult?, shopListResult: ShopListResult, homeType: HomeType): ShopListSearch {
            // createResponse returns a non-null value, so shopListSearch is null only when
            // initialDataResult is null.
            val shopListSearch: ShopListSearch? = if (initialDataResult == null) null else createResponse(initialDataResult, shopListResult, homeType)
            // The fallback builds from the shop list alone, so the three initial-data fields
            // remain null in that case.
            return if (shopListSearch == null) createResponse(shopListResult, homeType) else shopListSearch
        }

        /**
         * Mixes sources: channels, food categories and verticals come from initial data, while
         * everything else, including availableVerticals, comes from the shop list result.
         */
        @JvmStatic
        fun createResponse(initialDataResult: InitialDataResult, shopListResult: ShopListResult, homeType: HomeType): ShopListSearch = ShopListSearch(
                shopListResult.listShops,
                shopListResult.swimlanes,
                initialDataResult.getChannels(),
                shopListResult.info.areaId,
                shopListResult.info.flags,
                shopListResult.listRestaurantAvailableSearchFilters,
                initialDataResult.getFoodCategories(),
                initialDataResult.getVerticals(),
                shopListResult.verticals,
                homeType)
    }
}
