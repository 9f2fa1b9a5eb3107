/*
 * The same four exclusive states as the item enum, but as a separate type.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.vendors.states

internal enum class VendorFavoritesState {
    LOADING_STATE,
    SUCCESS_STATE,
    EMPTY_STATE,
    ERROR_STATE
}
