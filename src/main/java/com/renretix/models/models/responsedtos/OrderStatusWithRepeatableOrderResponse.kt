/*
 * Pairs the orders still in progress with the orders that can be repeated; the no-argument
 * constructor starts both as empty lists, ready for assignment.
 */
package com.renretix.models.models.responsedtos

import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.models.models.shopping.RepeatOrderBasicInfo

class OrderStatusWithRepeatableOrderResponse {
    var orderInProgressList: List<OrderInProgress> = mutableListOf()
    var repeatableOrders: List<RepeatOrderBasicInfo> = mutableListOf()

    constructor()

    constructor(
        orderInProgressList: List<OrderInProgress>,
        repeatableOrders: List<RepeatOrderBasicInfo>
    ) {
        this.orderInProgressList = orderInProgressList
        this.repeatableOrders = repeatableOrders
    }
}
