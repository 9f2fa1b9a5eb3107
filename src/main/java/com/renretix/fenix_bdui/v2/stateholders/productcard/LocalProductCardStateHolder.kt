/*
 * Defines a static composition local for the product card state holder, plus a getter for it. If
 * none is provided, the default is a ProductCardStateHolderDefault built from a new
 * OctaStateHolder, ProductCardAnalytics and NoOpProductCardListener.
 */
package com.renretix.fenix_bdui.v2.stateholders.productcard

import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardStateHolderDefault
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolder

private val LocalProductCardStateHolder = staticCompositionLocalOf<ProductCardStateHolder> {
    ProductCardStateHolderDefault(
        octaStateHolder = OctaStateHolder(),
        analytics = ProductCardAnalytics(),
        productCardListener = NoOpProductCardListener()
    )
}

fun getLocalProductCardStateHolder() = LocalProductCardStateHolder
