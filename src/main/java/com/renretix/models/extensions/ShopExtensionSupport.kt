/*
 * Static wrapper letting Java call the Shop getRestaurantStatus extension on a nullable shop.
 */
package com.renretix.models.extensions

import com.renretix.models.models.shopping.Shop

object ShopExtensionSupport {

    @JvmStatic
    fun getRestaurantStatus(shop: Shop?): String = shop.getRestaurantStatus()
}
