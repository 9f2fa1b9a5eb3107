/*
 * Exposes the vendor favorites separator item lambda through an object, so callers share the one
 * top-level instance.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.vendors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsVendorFavoritesKt {
    val lambda1: @Composable LazyItemScope.() -> Unit = vendorFavoritesSeparatorItem
}
