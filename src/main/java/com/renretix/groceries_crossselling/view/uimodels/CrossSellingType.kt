/*
 * Names two selling kinds, each holding a string equal to its name.
 */
package com.renretix.groceries_crossselling.view.uimodels

enum class CrossSellingType(val value: String) {
    CROSS_SELLING("CROSS_SELLING"),
    UP_SELLING("UP_SELLING")
}
