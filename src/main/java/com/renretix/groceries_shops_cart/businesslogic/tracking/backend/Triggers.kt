/*
 * Holds the CLICK and LOADED trigger strings as compile-time constants.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

object Triggers {
    const val CLICK = "CLICK"
    const val LOADED = "LOADED"
}
