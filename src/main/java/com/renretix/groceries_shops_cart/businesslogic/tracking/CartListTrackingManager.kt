/*
 * Declares the cart-list analytics contract. Callers report stock shortages, cart updates, the
 * per-shop item limit being reached, cart deletion and shown toasts, and can ask for a toast label
 * for an applied brand campaign. The companion holds shared string values, some of which the
 * implementation sends as property values.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

import kotlin.Pair

interface CartListTrackingManager {
    fun trackNotEnoughStock(origin: String, shopId: String, listedInfo: List<Pair<Long, Int>>)
    fun trackCartUpdated(updateTrackingModel: CartListUpdateTrackingModel)
    fun trackMaxItemPerShopShown(shopId: String, businessType: String)
    fun trackCartDeleted(
        shopId: Long, shopName: String, businessType: String, shopStatus: String
    )

    fun trackToastShown(
        toastType: String,
        screenName: String,
        screenType: String,
        shopId: String,
        businessType: String
    )

    /**
     * Only returns a label and sends no event; a caller would pass the result on, for example as
     * the toastType of trackToastShown.
     */
    fun getBrandCampaignToastType(brandCampaignTypeApplied: String?, qtyXxYFreeItems: String?) : String

    companion object {
        const val MIN_ORDER_VALUE = "minOrderValue"
        const val COMPLETE = "complete"

        const val ONE_CLICK = "one_click"

        const val DELETE_PRODUCT = "delete_product"
        const val MORE_QUANTITY = "more_quantity"
        const val LESS_QUANTITY = "less_quantity"
    }
}
