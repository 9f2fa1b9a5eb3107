/*
 * Pairs each measurement unit with its short text code, and fromValue turns a code back into its
 * constant.
 */
package com.renretix.groceries_cart_client.businesslogic.models

enum class GroceriesMeasurementUnits(val value: String) {
    UNIT("un"),
    KILOGRAM("kg"),
    GRAM("g"),
    POUND("lb");

    companion object {
        // Unknown values fall back to UNIT.
        fun fromValue(value: String): GroceriesMeasurementUnits {
            // Matching is exact and case-sensitive, so "KG" yields UNIT rather than KILOGRAM.
            return entries.firstOrNull { it.value == value } ?: UNIT
        }
    }
}
