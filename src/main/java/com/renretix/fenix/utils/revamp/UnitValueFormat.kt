package com.renretix.fenix.utils.revamp

/**
 * Stepper value with its unit, e.g. with unit "kg", subUnit "g", subUnitMax 1 and subUnitFactor
 * 1000: 0.25 gives "250 g", 1.5 gives "1.5 kg" and 2.0 gives "2 kg". The sub-unit amount is
 * truncated. Without a unit the plain value is given (see [formattedValue]).
 */
fun formattedUnitValue(
    value: Float,
    unit: String,
    subUnit: String,
    subUnitMax: Float,
    subUnitFactor: Float,
): String = when {
    unit.isEmpty() -> formattedValue(value)
    subUnit.isNotEmpty() && value < subUnitMax -> "${(value * subUnitFactor).toInt()} $subUnit"
    else -> "${value.toUnitString()} $unit"
}

/**
 * Value with no unit: truncated to a whole number, so 1.9 gives "1".
 */
fun formattedValue(value: Float): String = value.toInt().toString()

private fun Float.toUnitString(): String = if (this % 1 == 0f) toInt().toString() else toString()
