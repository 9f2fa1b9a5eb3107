/*
 * Describes shipping cost as strings; every field has a default, so ShippingInfo() has no amounts
 * and no flags set.
 */
package com.renretix.food_cart.view.uimodels

data class ShippingInfo(
    val finalShippingAmount: String? = null,
    val originalShippingAmount: String? = null,
    val isFreeShipping: Boolean = false,
    val showPlusTag: Boolean = false
)
