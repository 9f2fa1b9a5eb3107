package com.renretix.fenix.businesscomponents.octa

/**
 * Behavior and value constraints for [Octa] stepper interactions.
 *
 * @param step Step applied by the stepper.
 * @param useDeleteButton Whether a delete button is used.
 * @param range Minimum and maximum bounds.
 * @param unitConfigs Optional unit configuration.
 */
data class StepperConfigs(
    val step: Float = 1f,
    val useDeleteButton: Boolean = false,
    val range: ValueRange = ValueRange(),
    val unitConfigs: UnitConfigs? = null,
)
