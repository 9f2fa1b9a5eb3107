/*
 * The object exposes five extension functions as @JvmStatic methods, so Java callers can reach
 * them as static calls. Each method passes its arguments to the matching extension and returns
 * that result unchanged.
 */
package com.renretix.shopdetail.extension

import com.renretix.listadapters.items.RestaurantMenuItem
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import kotlin.jvm.JvmStatic

object ShopDetailExtension {

    @JvmStatic
    fun getTrackFiledProductSuggestedSearch(values: List<RestaurantMenuItem>?): String {
        return values.getTrackFiledProductSuggestedSearch()
    }

    @JvmStatic
    fun getTrackingSectionPosition(shop: Shop?, menuSection: MenuSection?): String {
        return shop.getTrackSectionPosition(menuSection)
    }

    @JvmStatic
    fun getTrackingName(menuSection: MenuSection?): String {
        return menuSection.getTrackingName()
    }

    @JvmStatic
    fun getProductSortingSelected(text: String): String {
        return text.getProductSortingSelected()
    }

    @JvmStatic
    fun getShopClosedText(shop: Shop?): Int {
        return shop.getTextClosed()
    }
}
