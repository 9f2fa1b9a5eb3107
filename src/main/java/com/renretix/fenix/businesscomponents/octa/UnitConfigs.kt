package com.renretix.fenix.businesscomponents.octa

/**
 * Unit shown beside a stepper's value (e.g. "kg"), with the smaller unit (e.g. "g") used below
 * subUnitMax and the factor between the two; the defaults match OctaState's.
 */
data class UnitConfigs(
    val unit: String = "",
    val subUnit: String = "",
    val subUnitMax: Float = 1F,
    val subUnitFactor: Float = 1000F,
)
