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
    val unitConfig: UnitConfig? = null,
)

/** The unit texts shown beside a system stepper's value: singular for one, plural otherwise (and the plural's mark). */
data class UnitConfig(
    val selectedSingular: String = "",
    val selectedPlural: String = "",
    val pluralMark: String? = null,
    val pluralPosition: String? = null,
)
