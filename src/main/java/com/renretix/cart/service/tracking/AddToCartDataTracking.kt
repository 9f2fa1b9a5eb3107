/*
 * Bundles every detail of one add-to-cart event into an immutable value, built by
 * CartDataTrackingImp and passed to CartTrackingManager.trackAddToCart.
 */
package com.renretix.cart.service.tracking

import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection

/**
 * productClickedSection is already a String here; the enum overload upper-cases it before this
 * object is built.
 */
data class AddToCartDataTracking(
    val shop: Shop,
    val menuProduct: MenuProduct,
    val featuredProduct: Boolean,
    val errorsQuantity: Int,
    val eventOrigin: String,
    val upsellingItem: Boolean,
    val cuisineMain: String,
    val productClickedSection: String,
    val filterText: String,
    val hasPrescriptionPhoto: Boolean,
    val locationAddress: String,
    val locationLat: String,
    val locationLon: String,
    val cartValue: Double,
    val menuSection: MenuSection
)
