/*
 * Pairs three alignment choices with their lowercase string names, visible only within this file.
 */
package com.renretix.pharma_product_detail.view.extensions

private enum class Alignment(val alignment: String) {
    START("start"),
    CENTER("center"),
    END("end")
}
