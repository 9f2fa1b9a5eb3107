/*
 * Immutable value combining an OrderInfo with an OrderTimeLine; equality compares both.
 */
package com.renretix.orderstatus.view.uimodels

data class OrderStateData(
    val orderInfo: OrderInfo,
    val orderTimeLine: OrderTimeLine,
)
