/*
 * Backs the thanks screen of the suggestion flow. It picks the title, button and close texts
 * according to whether the user has favorites. It turns taps into ThanksNavigation events on a
 * SharedFlow and sends tracking events tagged with the stored origin. setOrigin must run before
 * either track method, or they report "NOT_SET".
 */
package com.renretix.my_favorites.views.features.suggestion.ui.screens.thanks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.my_favorites.views.features.suggestion.tracks.models.FavoritesSuggestionClickLocation
import com.renretix.my_favorites.views.features.suggestion.tracks.models.FavoritesSuggestionScreenType
import com.renretix.routing.businesslogic.DeeplinkRouter
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import navigation.ThanksNavigation
import resources.ResourceWrapper
import tracking.Tracker

class SuggestionThanksViewModel(
    private val deeplinkRouter: DeeplinkRouter,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: Tracker,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    fun getDeeplinkRouter(): DeeplinkRouter = deeplinkRouter
    /**
     * Uses the defaults of no replay and no buffer. With no collector, an emitted event is lost;
     * otherwise emit suspends until the collectors take it.
     */
    private val _navigation = MutableSharedFlow<ThanksNavigation>()
    val navigation: SharedFlow<ThanksNavigation> = _navigation
    /**
     * A plain field that is not saved state, so it reverts to "NOT_SET" when the ViewModel is
     * created again.
     */
    private var origin: String = "NOT_SET"
    /**
     * For example, isFavorite = true gives titleFavorites() and false gives titleDefault(); the
     * two label methods below follow the same rule.
     */
    fun getTitle(isFavorite: Boolean) = if (isFavorite) resourceWrapper.titleFavorites() else resourceWrapper.titleDefault()
    fun getButtonLabel(isFavorite: Boolean) = if (isFavorite) resourceWrapper.buttonFavorites() else resourceWrapper.buttonDefault()
    fun getCloseLabel(isFavorite: Boolean) = if (isFavorite) resourceWrapper.closeFavorites() else resourceWrapper.closeDefault()
    fun goFavorites() {
        // Launching lets callers stay non-suspending while emit waits for collectors.
        viewModelScope.launch(dispatcher.io) {
            _navigation.emit(ThanksNavigation.GoFavorites)
        }
    }

    fun onClose() {
        viewModelScope.launch(dispatcher.io) {
            _navigation.emit(ThanksNavigation.Close)
        }
    }

    fun setOrigin(origin: String) {
        this.origin = origin
    }

    /**
     * Separate from goFavorites, so the caller must call both to track and to navigate.
     */
    fun trackFavoritesClick() {
        tracker.trackFavoritesClick(
            origin,
            FavoritesSuggestionScreenType.THANKS,
            FavoritesSuggestionClickLocation.FAVORITES,
        )
    }

    fun trackThanksScreen() {
        tracker.trackThanksScreen(origin, FavoritesSuggestionScreenType.THANKS, null, null)
    }

    companion object {
        private const val DEEPLINK_FAVORITES_ORIGIN_VALUE = "favorites_suggestion"
        private const val DEEPLINK_FAVORITES_ORIGIN_KEY = "origin"
        private const val DEEPLINK_FAVORITES_HOST = "favorites"
    }
}
