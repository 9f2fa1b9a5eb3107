/*
 * Holds the composition local through which cart item views obtain their state holder, defaulting
 * to a DefaultProductItemCartStateHolder when none is provided.
 */
package com.renretix.fenix_bdui.v2.components.productitemcart

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_bdui.v2.stateholders.productitemcart.DefaultProductItemCartStateHolder
import com.renretix.fenix_bdui.v2.stateholders.productitemcart.ProductItemCartStateHolder

/**
 * Static local: replacing the provided value recomposes the whole provided subtree.
 */
private val LocalProductItemCartStateHolder = staticCompositionLocalOf<ProductItemCartStateHolder> {
    DefaultProductItemCartStateHolder()
}

fun getLocalProductItemCartStateHolder(): ProvidableCompositionLocal<ProductItemCartStateHolder> = LocalProductItemCartStateHolder
