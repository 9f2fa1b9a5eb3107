/*
 * A singleton Boolean callback that ignores its argument and has no effect.
 */
package com.renretix.fenix.businesscomponents.food

internal object FenixVendorCardLToggleFavoriteLambda : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") isFavorite: Boolean) {
        // no-op default
    }
}
