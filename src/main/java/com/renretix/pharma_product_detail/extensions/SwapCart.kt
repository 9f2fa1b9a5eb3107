package com.renretix.pharma_product_detail.extensions

import android.app.Activity
import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import kotlinx.coroutines.suspendCancellableCoroutine
import origins.SwapOrigin

/**
 * Before a product of the page's shop goes into the cart: true when the user's open cart is of this shop (or there is
 * none), or the user chose in the swapper's modal to start a new cart; false when the user closed the modal. The
 * shop is the one the product page [context] was opened for (its "vendorId" extra).
 */
suspend fun swapCart(cartSwapper: GroceriesCartSwapper, context: Activity, origin: SwapOrigin.OriginScreen): Boolean {
    val vendorId = context.intent?.extras?.getLong(VENDOR_ID) ?: 0L
    return suspendCancellableCoroutine { continuation ->
        cartSwapper.validateCurrentCarts(vendorId, origin, SwapperInteractionHandler(continuation))
    }
}

private const val VENDOR_ID = "vendorId"
