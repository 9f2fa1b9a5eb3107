package com.renretix.fenix.system.common.model

import com.renretix.fenix.businesscomponents.octa.ValueRange

/**
 * Limits and state of a system stepper: the value stays inside [valueRange]; a read-only or
 * disabled stepper takes no input.
 */
data class StepperConfig(
    val enabled: Boolean = true,
    val readOnly: Boolean = false,
    val valueRange: ValueRange = ValueRange(),
)
