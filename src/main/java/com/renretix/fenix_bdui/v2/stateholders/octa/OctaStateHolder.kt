package com.renretix.fenix_bdui.v2.stateholders.octa

import androidx.compose.runtime.State

/**
 * The quantity steppers ("octa") of a screen's product cards: the quantity and loading state of each
 * product (of a vendor; null: the screen's vendor), and adding or removing it. A screen whose cart
 * stands behind the cards provides its own; [OctaStateHolder] () keeps the quantities in memory.
 */
interface OctaStateHolder {
    fun quantityState(productId: String, vendorId: String?): State<Float>

    fun loadingState(productId: String, vendorId: String?): State<Boolean>

    /** Sets the product's [quantity]; false when nothing changed. */
    suspend fun addItemToCart(productId: String?, quantity: Float, vendorId: String?): Boolean

    /** Takes the product out; false when nothing changed. */
    suspend fun removeItemFromCart(productId: String?, vendorId: String?): Boolean
}

/** A holder with no cart behind it: the quantities set are the quantities shown. */
fun OctaStateHolder(): OctaStateHolder = OctaStateHolderDefault()
