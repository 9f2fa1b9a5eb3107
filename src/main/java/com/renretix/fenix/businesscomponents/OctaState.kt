package com.renretix.fenix.businesscomponents

/**
 * Represents the state of the Octa Text Field component.
 *
 * @property isEnabled Indicates if the text field is enabled. If false, the field is disabled.
 * @property isLoading Indicates if the text field is in a loading state.
 * @property isShowingStepper Indicates if the stepper is shown.
 * @property currentValue The current value of the text field.
 * @property maxValue The maximum value of the text field.
 * @property minValue The minimum value of the text field.
 * @property unit The unit of measurement of the value.
 */
data class OctaState(
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val isShowingStepper: Boolean = false,
    val isActive: Boolean = false,
    val currentValue: Float = 0F,
    val maxValue: Float = 10F,
    val minValue: Float = 1F,
    val step: Float = 1F,
    val unit: String = "",
    val subUnit: String = "",
    val subUnitMax: Float = 1F,
    val subUnitFactor: Float = 1000F,
    val stepperDelay: Long = 2000L,
    val useDeleteButton: Boolean = false
)
