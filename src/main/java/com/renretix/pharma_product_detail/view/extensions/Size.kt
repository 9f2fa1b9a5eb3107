/*
 * Maps the two sizing modes, fill and wrap, to their string keys.
 */
package com.renretix.pharma_product_detail.view.extensions

internal enum class Size(val size: String) {
    FILL(size = "fill"),
    WRAP(size = "wrap")
}
