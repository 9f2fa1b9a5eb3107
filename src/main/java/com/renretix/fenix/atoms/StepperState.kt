/*
 * Holds stepper settings and value; currentValue starts at minValue unless given.
 */
package com.renretix.fenix.atoms

public data class StepperState(
    val useDeleteButton: Boolean = true,
    val maxValue: Float = 10f,
    val minValue: Float = 1f,
    val currentValue: Float = minValue,
    val step: Float = 1f,
    val unit: String = "",
    val subUnit: String = "",
    val subUnitMax: Float = 1f,
    val subUnitFactor: Float = 1000f,
    val enabled: Boolean = true
) {

    /**
     * With defaults, 1f or 0.5f gives true and 2f false; useDeleteButton false always gives false.
     */
    public fun shouldShowDelete(value: Float): Boolean {
        return value <= minValue && useDeleteButton
    }
}
