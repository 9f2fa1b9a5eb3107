/*
 * Maps shop-detail feature flags to the string names used to look them up.
 */
package com.renretix.delivery_expectations.businesslogic.flags

enum class ShopDetailFlags(val flagName: String) {
    AND_GROCERIES_FREE_DELIVERY_FEE("and-groceries-free-delivery-widget");
}
