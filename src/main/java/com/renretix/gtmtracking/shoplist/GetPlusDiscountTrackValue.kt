/*
 * Turns a shop into a tracking label "true N%" from its Plus delivery-fee discount, or "false 0%"
 * when it isn't a ShopListShop or has no such discount.
 */
package com.renretix.gtmtracking.shoplist

import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.model.ShopListShop
import com.renretix.shoplist.utils.getPlusDeliveryFeeDiscount

class GetPlusDiscountTrackValue {

    operator fun invoke(shop: Shop): String {
        val listShop = shop as? ShopListShop ?: return NO_PLUS_DISCOUNT
        val deliveryFeeDiscount = listShop.getPlusDeliveryFeeDiscount() ?: return NO_PLUS_DISCOUNT
        val percentage = deliveryFeeDiscount.amount.toInt()
        return "true $percentage%"
    }

    companion object {
        private const val NO_PLUS_DISCOUNT: String = "false 0%"
    }
}
