/*
 * Pairs a button's enabled flag, true by default, with its StepperButtonType.
 */
package com.renretix.fenix.atoms

internal data class StepperButtonState(
    val enabled: Boolean = true,
    val type: StepperButtonType
)
