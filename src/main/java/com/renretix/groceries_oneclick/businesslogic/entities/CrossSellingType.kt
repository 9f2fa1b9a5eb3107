/*
 * Holds two selling types, each with a string value matching its name.
 */
package com.renretix.groceries_oneclick.businesslogic.entities

enum class CrossSellingType(val value: String) {
    CROSS_SELLING("CROSS_SELLING"),
    UP_SELLING("UP_SELLING")
}
