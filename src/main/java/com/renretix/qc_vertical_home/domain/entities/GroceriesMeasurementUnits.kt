/*
 * Pairs each grocery measurement unit with its short text code.
 */
package com.renretix.qc_vertical_home.domain.entities

enum class GroceriesMeasurementUnits(val value: String) {
    UNIT("un"),
    KILOGRAM("kg"),
    GRAM("g"),
    POUND("lb");

    companion object
}
