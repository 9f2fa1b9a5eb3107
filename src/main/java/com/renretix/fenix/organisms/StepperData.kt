/*
 * Holds a shared, observable quantity with its bounds, step and unit settings; by default it
 * allows 1 to 99 in steps of 1.
 */
package com.renretix.fenix.organisms

import androidx.compose.runtime.MutableState

data class StepperData(
    val currentQuantity: MutableState<Float>,
    val minQuantity: Float = 1f,
    val maxQuantity: Float = 99f,
    val step: Float = 1f,

    val unit: String = "",
    val subUnit: String = "",
    val subUnitMax: Float = 1f,
    val subUnitFactor: Float = 1000f,
)
