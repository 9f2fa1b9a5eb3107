/*
 * Keeps the suggestion flow's screen state in a SavedStateHandle so it survives process
 * recreation: the suggestion arrays, the origin and two favorite flags. Each setter writes under a
 * private key, and the matching getter reads that key again on every access. Before anything is
 * stored, the getters fall back to an empty array, "NOT_SET" or false. goToFavorites raises a
 * one-way navigation signal on a StateFlow.
 */
package com.renretix.my_favorites.views.features.suggestion.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.my_favorites.domain.models.suggestion.vendor.SuggestedVendor
import com.renretix.routing.businesslogic.DeeplinkRouter
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.Serializable

class FavoritesSuggestionActivityViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val deeplinkRouter: DeeplinkRouter,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts false, and in this class only goToFavorites changes it, to true. Because a StateFlow
     * drops equal values, repeated calls give collectors only one change.
     */
    private val _navigation = MutableStateFlow(false)

    // Stored arrays come back as Serializable[], so each element is cast on its own
    val allSuggestions: Array<SuggestedVendor>
        get() = savedStateHandle.get<Array<Serializable>>(ALL_SUGGESTION)
            ?.map { it as SuggestedVendor }
            ?.toTypedArray() ?: emptyArray()
    /**
     * Reads the stored array the same way as allSuggestions: it comes back as Serializable[], and
     * each element is cast to SuggestedVendor on its own.
     */
    val vendors: Array<SuggestedVendor>
        get() = savedStateHandle.get<Array<Serializable>>(VENDORS)
            ?.map { it as SuggestedVendor }
            ?.toTypedArray() ?: emptyArray()
    val navigation: StateFlow<Boolean>
        get() = _navigation
    /**
     * Returns "NOT_SET" until setOrigin has stored a value.
     */
    val origin: String
        get() = savedStateHandle[ORIGIN] ?: "NOT_SET"
    val isAtLeastOneFavorite: Boolean
        get() = savedStateHandle[IS_AT_LEAST_ONE_FAVORITE] ?: false
    val isFromFavorites: Boolean
        get() = savedStateHandle[IS_FROM_FAVORITES] ?: false

    fun goToFavorites() {
        // Emitting to a MutableStateFlow never suspends, so the launch only moves the value change
        // onto the io dispatcher.
        viewModelScope.launch(dispatcher.io) {
            _navigation.emit(true)
        }
    }

    fun getDeeplinkRouter(): DeeplinkRouter {
        return deeplinkRouter
    }
    fun setAllSuggestions(allSuggestions: Array<SuggestedVendor>) {
        savedStateHandle[ALL_SUGGESTION] = allSuggestions
    }

    fun setAtLeastOneFavorite(atLeastOneFavorite: Boolean) {
        savedStateHandle[IS_AT_LEAST_ONE_FAVORITE] = atLeastOneFavorite
    }

    fun setFromFavorites(fromFavorites: Boolean) {
        savedStateHandle[IS_FROM_FAVORITES] = fromFavorites
    }

    fun setOrigin(origin: String) {
        savedStateHandle[ORIGIN] = origin
    }

    fun setVendors(vendors: Array<SuggestedVendor>) {
        savedStateHandle[VENDORS] = vendors
    }

    /**
     * The same key strings are used by the setters and the getters, so renaming one makes values
     * saved under the old key unreadable.
     */
    companion object {
        private const val ORIGIN = "origin"
        private const val VENDORS = "vendors"
        private const val ALL_SUGGESTION = "allSuggestion"
        private const val IS_FROM_FAVORITES = "isFromFavorites"
        private const val IS_AT_LEAST_ONE_FAVORITE = "isAtLeastOneFavorite"
        private const val DEEPLINK_FAVORITES_ORIGIN_VALUE = "favorites_suggestion"
        private const val DEEPLINK_FAVORITES_ORIGIN_KEY = "origin"
        private const val DEEPLINK_FAVORITES_HOST = "favorites"
    }
}
