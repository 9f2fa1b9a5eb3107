/*
 * Immutable timeline data: delivery type, step code, labels, one description string per step, and
 * delay pill text that may be null.
 */
package com.renretix.orderstatus.view.uimodels

data class OrderTimeLine(
    val deliveryType: String,
    val orderStepCode: String,
    val isCourierVertical: Boolean,
    val deliveryTimeRange: String,
    val label: String,
    val stepStatesDescription: List<String>,
    val orderDelayPillText: String?,
)
