/*
 * Formats a float using the unit, sub-unit, sub-unit maximum and factor from UnitConfigs, or as a
 * plain value when no config is given.
 */
package com.renretix.fenix.utils

import com.renretix.fenix.businesscomponents.octa.UnitConfigs
import com.renretix.fenix.utils.revamp.formattedUnitValue
import com.renretix.fenix.utils.revamp.formattedValue

public fun formattedUnitValue(value: Float, unitConfigs: UnitConfigs?): String = unitConfigs?.let {
    formattedUnitValue(
        value = value,
        unit = it.unit,
        subUnit = it.subUnit,
        subUnitMax = it.subUnitMax,
        subUnitFactor = it.subUnitFactor
    )
} ?: formattedValue(value)
