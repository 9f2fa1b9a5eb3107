/*
 * Wraps one OrdersListData with a type tag. trackLoaded counts only ORDER_LIST entries, which is
 * the default tag.
 */
package com.renretix.userorders.entities

import com.renretix.models.models.shopping.OrdersListData

data class UserOrder(
    var order: OrdersListData = OrdersListData(),
    var type: String = ORDER_LIST
) {
    companion object {
        const val ORDER_LIST = "order_list"
        const val CUSTOM = "custom"
    }
}
