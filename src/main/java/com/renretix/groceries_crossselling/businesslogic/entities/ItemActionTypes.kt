/*
 * Kinds of action a cross-selling item can carry, each holding a string equal to its name.
 */
package com.renretix.groceries_crossselling.businesslogic.entities

enum class ItemActionTypes(val value: String) {
    NAVIGATE("NAVIGATE"),
    ONE_CLICK("ONE_CLICK"),
    UNKNOWN("UNKNOWN")
}
