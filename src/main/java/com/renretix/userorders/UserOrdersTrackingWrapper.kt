/*
 * Sends analytics events for the user's orders screen. A list-loaded event goes through
 * UserOrderGTMHandler, and two review events are built with TrackingManager. Both review events
 * carry the same three properties taken from one order: shop id, shop name and order id.
 */
package com.renretix.userorders

import android.content.Context
import com.renretix.handlers.gtmtracking.gtmhandlers.UserOrderGTMHandler
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.tracking.TrackingManager
import com.renretix.userorders.entities.UserOrder
import javax.inject.Inject
import kotlin.Pair

class UserOrdersTrackingWrapper @Inject constructor(
    private val context: Context
) {
    companion object {
        private const val REVIEW_CHECKED = "review.checked"
        private const val REVIEW_CLICKED = "review.clicked"
        private const val SHOP_ID = "shopId"
        private const val SHOP_NAME = "shopName"
        private const val ORDER_ID = "orderId"
    }

    /**
     * Drops every entry whose type is not ORDER_LIST, such as CUSTOM, and unwraps each remaining
     * one to its OrdersListData. The GTM handler never sees wrapper entries.
     */
    fun trackLoaded(orders: List<UserOrder>, index: Int) {
        UserOrderGTMHandler.getInstance().myOrdersLoaded(
            context,
            orders.filter { it.type == UserOrder.ORDER_LIST }.map { it.order } as ArrayList<OrdersListData>,
            index
        )
    }

    fun trackReviewChecked(order: OrdersListData) {
        TrackingManager.createEvent(REVIEW_CHECKED)
            .addProperties(Pair(SHOP_ID, order.restaurantId))
            .addProperties(Pair(SHOP_NAME, order.restaurantName))
            .addProperties(Pair(ORDER_ID, order.orderId))
            .send()
    }

    /**
     * This event has the same property set as trackReviewChecked, so only the event name tells the
     * two apart.
     */
    fun trackReviewClicked(order: OrdersListData) {
        TrackingManager.createEvent(REVIEW_CLICKED)
            .addProperties(Pair(SHOP_ID, order.restaurantId))
            .addProperties(Pair(SHOP_NAME, order.restaurantName))
            .addProperties(Pair(ORDER_ID, order.orderId))
            .send()
    }

}
