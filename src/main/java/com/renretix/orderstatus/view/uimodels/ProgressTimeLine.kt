/*
 * Shares ProgressInfo's four flags, estimatedTime and orderState, but drops the platform and label
 * fields and adds a list of step description strings.
 */
package com.renretix.orderstatus.view.uimodels

import com.renretix.orderstatus.utils.enums.OrderState

data class ProgressTimeLine(
    val pickUp: Boolean,
    val logistic: Boolean,
    val preOrder: Boolean,
    val restaurantVertical: Boolean,
    val estimatedTime: String,
    val orderState: OrderState,
    val stepStatesDescription: List<String>
)
