/*
 * Reads menu screen state from a Bundle. Most values are copied once at construction, while
 * categoryId, featuredProductId and campaignsJson re-read the bundle on each access. saveData
 * writes the deep-link flag into the bundle, and restoreData copies it into
 * isRestaurantMenuDeepLinking, which stays false until restoreData runs.
 */
package com.renretix.presenters.menu

import android.os.Bundle

import com.renretix.shopdetail.header.HeaderItemViewModel

class MenuSaveInstanceWrapper(val outState: Bundle) {

    /**
     * Captured at construction, so a later saveData does not change it.
     */
    val restaurantMenuDeepLinking: Boolean = outState.getBoolean("restaurant_menu_deeplinking", false)
    var isRestaurantMenuDeepLinking: Boolean = false
    private set
    val reorder: Boolean = outState.getBoolean("reorder")
    /**
     * containsKey tells a missing key from a stored 0, since getLong returns 0 when absent; the
     * next two properties follow the same rule.
     */
    val categoryId: Long?
        get() = if (outState.containsKey("categoryId")) outState.getLong("categoryId") else null
    val featuredProductId: Long?
        get() = if (outState.containsKey("featured_product_id")) outState.getLong("featured_product_id") else null
    val campaignsJson: String?
        get() = if (outState.containsKey("campaigns")) outState.getString("campaigns") else null
    var origin: String? = outState.getString("origin")
    val channelName: String? = outState.getString("channels_name")
    val searchValue: String? = outState.getString("search_value")
    val showNoteFreeDelivery: Boolean = outState.getBoolean("shownotefreedelivery")
    val discountViewModelList: List<HeaderItemViewModel> = (outState.getSerializable("discount_items_list") as? List<HeaderItemViewModel>).orEmpty()
    /**
     * getLong returns 0 for a missing key, so this is 0 rather than null then.
     */
    val shopId: Long? = outState.getLong("extra_shop_id")
    val businessType: String? = outState.getString("extra_business_type")
    val mustInitializePickupMenu: Boolean = outState.getBoolean("mustInitializePickupMenu", false)

    fun restoreData() {
        isRestaurantMenuDeepLinking = outState.getBoolean("restaurant_menu_deeplinking", false)
    }

    fun saveData(restaurantMenuDeepLinking: Boolean): MenuSaveInstanceWrapper {
        outState.putBoolean("restaurant_menu_deeplinking", restaurantMenuDeepLinking)
        return this
    }
}
