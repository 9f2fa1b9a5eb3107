/*
 * Maps each arrangement option to a string; SPACE_BETWEEN is the only camel-case value,
 * "spaceBetween".
 */
package com.renretix.pharma_product_detail.view.extensions

internal enum class ArrangementType(val arrangement: String) {
    START(arrangement = "start"),
    CENTER(arrangement = "center"),
    TOP(arrangement = "top"),
    BOTTOM(arrangement = "bottom"),
    SPACE_BETWEEN(arrangement = "spaceBetween"),
    END(arrangement = "end")
}
