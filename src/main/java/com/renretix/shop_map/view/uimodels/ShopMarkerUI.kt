/*
 * Carries the fields a map marker needs for one shop, with a nullable logo.
 */
package com.renretix.shop_map.view.uimodels

data class ShopMarkerUI(
    val shopId: Long,
    val logo: String?,
    val rating: Double,
    val latitude: Double,
    val longitude: Double,
    val isOpen: Boolean,
)
