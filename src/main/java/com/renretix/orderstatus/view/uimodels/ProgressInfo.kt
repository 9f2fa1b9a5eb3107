/*
 * Immutable value holder with four Boolean flags, an AppPlatform, three strings and an OrderState,
 * compared and copied by value as a data class.
 */
package com.renretix.orderstatus.view.uimodels

import com.renretix.commons.properties.AppPlatform
import com.renretix.orderstatus.utils.enums.OrderState

data class ProgressInfo(
    val pickUp: Boolean,
    val logistic: Boolean,
    val preOrder: Boolean,
    val restaurantVertical: Boolean,
    val appPlatform: AppPlatform,
    val appLabel: String,
    val composedVertical: String,
    val estimatedTime: String,
    val orderState: OrderState
)
