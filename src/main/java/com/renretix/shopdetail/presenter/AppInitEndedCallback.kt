/*
 * Turns a Shop into the RestaurantMenuLayout parsed from its menu type's layout string, so it can
 * be passed wherever a plain function is expected.
 */
package com.renretix.shopdetail.presenter

import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.models.models.shopping.Shop

internal object AppInitEndedCallback : Function1<Shop, RestaurantMenuLayout> {
    override fun invoke(shop: Shop): RestaurantMenuLayout {
        return RestaurantMenuLayout.fromString(shop.menuType.layout)
    }
}
