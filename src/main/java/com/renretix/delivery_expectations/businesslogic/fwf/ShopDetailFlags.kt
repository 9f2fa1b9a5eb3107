/*
 * Ties each flag constant to the key the executor queries.
 */
package com.renretix.delivery_expectations.businesslogic.fwf

enum class ShopDetailFlags(val flagName: String) {
    AND_GROCERIES_FREE_DELIVERY_FEE("and-groceries-free-delivery-widget"),
}
