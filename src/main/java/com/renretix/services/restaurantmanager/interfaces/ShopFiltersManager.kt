/*
 * Declares the contract for shop-list filter state. Sorting, payment methods, price range,
 * channels, verticals, food categories and search text are each written through setters or setUp
 * calls and read back through getters and has-checks. The deeplink setters take raw strings, while
 * getters such as getChannelsToShowInFilters return refine models. The interface declares only
 * signatures, so any required order between setup and reads is left to implementations.
 */
package com.renretix.services.restaurantmanager.interfaces

import com.renretix.managers.SortingConfiguration
import com.renretix.home.model.ChannelForRefine
import com.renretix.models.models.filter.shops.FoodCategory
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.home.model.PaymentMethodForRefine
import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.models.models.filter.shops.SimpleFoodCategory
import com.renretix.home.model.SortingOption
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.shoplist.services.BaseFilterPreference

interface ShopFiltersManager {
    fun setSelectedSortingOption(selectedSortingOption: SortingOption?)
    fun setSelectedPaymentMethod(paymentMethod: List<PaymentMethodForRefine>)
    fun getShopChannelByKeyName(channel: String): Channel
    fun getPaymentMethodSorted(): List<PaymentMethodForRefine>
    fun resetFilterPrice()
    fun setTotal(total: Int)
    fun getTotalShopsQuantity(): Int
    fun getAvailableChannels(): List<ChannelForRefine>
    fun setUpVerticalsToShow(verticals: List<Vertical>)
    fun setUpFiltersForRefine(
        channels: List<Channel>,
        sortingConfiguration: SortingConfiguration
    )
    fun filterCategories(foodCategories: List<SimpleFoodCategory>)
    fun setUpFoodCategories(allName: String, foodCategoriesImages: List<FoodCategory>)
    fun getSelectedCategory(): FoodCategoryViewModel?
    fun setSelectedCategory(category: FoodCategoryViewModel?)

    fun setShopAvailableSearchFilters(restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters)
    fun getFilterPreference(): BaseFilterPreference
    fun setFilterPreference(filterPreference: BaseFilterPreference)
    fun clearSelectedSearchText()
    fun setSelectedSearchText(searchText: String)
    fun hasShopAvailableSearchFilters(): Boolean
    fun resetFilterConfiguration()
    fun clearSelectedFilters()
    /**
     * Both flags default to false, so a bare call counts sort options and the price filter along
     * with the other selections; pass true to leave either out.
     */
    fun getSelectedQuantity(
        excludeSortOptions: Boolean = false,
        excludeFilterPrice: Boolean = false
    ): Int

    fun hasSelectedSort(): Boolean
    fun hasSelectedFilterOrSelectedSort(): Boolean
    fun getMinPriceSelected(): Int?
    fun getMaxPriceSelected(): Int?
    fun getSelectedPaymentMethodDescription(): String?
    fun hasSelectedAnyFilter(): Boolean

    /**
     * Either bound may be null, matching the nullable getMinPriceSelected and getMaxPriceSelected
     * getters.
     */
    fun setPriceFilter(min: Int?, max: Int?)
    fun getCurrentFoodCategoryUiModels(): List<FoodCategoryViewModel>
    fun getFoodCategoryUiModelById(foodCategoryId: Long): FoodCategoryViewModel?
    fun canInitFilters(): Boolean
    fun getOnlinePaymentMethods(): List<PaymentMethodForRefine>
    fun setUpAllAvailablePaymentMethods()
    fun shouldShowChannel(channel: Channel): Boolean
    /**
     * Returns the ids as one String rather than a list; the implementation decides the format.
     */
    fun getAllAvailablePaymentMethodsIdList(): String
    fun getBusinessType(): String
    fun hasOnlinePaymentsChannel(deeplinkChannels: Array<String>): Boolean
    fun getPromotionsToShowInFilters(): List<ChannelForRefine>
    fun getChannelsToShowInFilters(): List<ChannelForRefine>
    fun getVerticalsToShowInWidget(): List<Vertical>
    fun getCurrentVertical(): Vertical?
    fun setUpChannelsToShowInWidget(channels: List<Channel>)
    fun getChannelsToShowInWidget(): List<Channel>
    fun sortingOptionsToShowInFilters(): List<SortingOption>
    /**
     * These deeplink setters take raw string keys from a deeplink, not model objects, and leave
     * matching them to known channels, sort options or payments to the implementation.
     */
    fun setChannelsForRefine(deeplinkChannels: Array<String>)
    fun setSortingOptionForRefine(deeplinkSortingOption: String)
    fun setPaymentMethodForRefine(deeplinkPayments: Array<String>)
    fun setChannelsIds(channelsIds: String)
    fun setOnlinePaymentMethodIds(onlinePaymentMethodIds: String)
    fun setFilterableChannels(filterableChannels: List<ChannelForRefine>)
    fun setFoodCategoryViewModel(foodCategory: String)
}
