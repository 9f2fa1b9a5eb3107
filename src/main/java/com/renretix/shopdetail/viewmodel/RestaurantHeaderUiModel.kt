/*
 * Holds the display state for a shop header: the shop id and Shop are fixed at construction, while
 * every other field is a mutable var with a default that callers overwrite after creating it.
 */
package com.renretix.shopdetail.viewmodel

import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.models.utils.BusinessType

@Deprecated("refactor required and move detail module")
class RestaurantHeaderUiModel(
    val shopId: Long,
    val shop: Shop
) {

    var acceptsPreOder: Boolean = false
    var imageUrl: String = String.empty()
    var enableFavorite: Boolean = false
    var isFavorite: Boolean = false
    var businessType: BusinessType = BusinessType.RESTAURANT
    var stampsEnabled: Boolean = true
    var myStampsWhiteLabel: Boolean = true
    var stamps: Stamp? = null
    var currency: String = String.empty()
    var shopName: String = String.empty()
    var shopAddress: String = String.empty()
    var showSearchBar: Boolean = true
    var showSharedIcon: Boolean = true
    var isClosedForDemand: Boolean = false
    var isUseLiveOrderTracking: Boolean = false
    var deliveryType: Shop.DeliveryType = Shop.DeliveryType.NONE
    var isOpen: Boolean = false
    /**
     * The only nullable String field; it stays null unless assigned.
     */
    var nextHour: String? = null
    var isClosed: Boolean = false
    var openLater: Boolean = false
    var maxProductQuantity: Int = 0
    var isDeepLink: Boolean = false

}
