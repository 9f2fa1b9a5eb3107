/*
 * Mutable record of data about a loaded shop detail: the shop, menu sections, layout, pickup
 * flags, cuisine, vouchers, distance, session and several preformatted strings.
 */
package com.renretix.shopdetail.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.models.extensions.empty
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection

@StabilityInferred(parameters = 0)
class ShopDetailLoadedEvent {
    var shop: Shop? = null
    var section: List<MenuSection> = emptyList()
    var isPickupFlagEnabled = false
    var orderPickup = false
    /**
     * origin, channelName and cuisineMain stay null until set, whereas businessType starts as an
     * empty string.
     */
    var origin: String? = null
    var shopLayout: RestaurantMenuLayout? = null
    var showMenuSection = false
    var channelName: String? = null
    var cuisineMain: String? = null
    var hasPopularDishesCarousel = false
    var recommendedDishesQuantity = 0
    var businessType = String.empty()
    var shopHasVouchers = false
    var loyaltyDiscount = String.empty()
    var deliveryProvider: String? = null
    /**
     * Held as a nullable string even though it names a quantity.
     */
    var shopCategoryQuantity: String? = null
    /**
     * Starts at 0.0, which matches a real zero distance.
     */
    var shopDistance = 0.0
    var swimlaneTitleList = String.empty()
    var discountProductsTagged = String.empty()
    var session: Session? = null
}
