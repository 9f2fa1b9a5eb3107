/*
 * Fluent contract for order/pre-order events: every adder returns the event, so properties are
 * chained and then send is called.
 */
package com.renretix.checkout.businesslogic.tracking.event.base

import com.renretix.checkout.businesslogic.tracking.PreOrderOptions
import com.renretix.tracking.core.Event
import java.util.Date

interface IOrderPreOrderEvent : IBaseEvent<Event> {
    fun addBusinessType(businessType: String): IOrderPreOrderEvent
    fun addCartValue(value: Double): IOrderPreOrderEvent
    fun addCurrencyCode(currency: String): IOrderPreOrderEvent
    /**
     * The default Date() is evaluated at each call, so it stamps the time of the call.
     */
    fun addLocalTimestamp(date: Date = Date()): IOrderPreOrderEvent
    /**
     * isPreorderOrAsap defaults to false, and in that case BaseOrderPreOrderEvent ignores both
     * dates and stores no time string.
     */
    fun addPreOrderDetail(
        from: Date,
        to: Date?,
        isPreorderOrAsap: Boolean = false
    ): IOrderPreOrderEvent

    fun addPreOrderOptions(preOrderOptions: List<PreOrderOptions>): IOrderPreOrderEvent
    fun addShopId(shopId: Long): IOrderPreOrderEvent
    fun isPreOrder(preOrder: Boolean = true): IOrderPreOrderEvent
}
