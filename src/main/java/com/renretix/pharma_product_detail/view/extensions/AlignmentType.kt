/*
 * Maps each alignment option to the lowercase string held in its alignment property.
 */
package com.renretix.pharma_product_detail.view.extensions

internal enum class AlignmentType(val alignment: String) {
    START(alignment = "start"),
    TOP(alignment = "top"),
    BOTTOM(alignment = "bottom"),
    CENTER(alignment = "center"),
    END(alignment = "end")
}
