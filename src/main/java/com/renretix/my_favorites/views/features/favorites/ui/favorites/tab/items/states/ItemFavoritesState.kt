/*
 * Four exclusive states: loading, success, empty and error. A value holds exactly one.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.states

internal enum class ItemFavoritesState {
    LOADING_STATE,
    SUCCESS_STATE,
    EMPTY_STATE,
    ERROR_STATE
}
