/*
 * Drives a screen that shows one suggested partner and lets the user favorite it, discard it or
 * close. setSuggestion must run first: it publishes the selected vendor in vendorState and keeps
 * the remaining vendors in _suggestion. Until it runs, _suggestion stays Empty, so favoriting or
 * discarding navigates back. Both actions run on the IO dispatcher and then either go back when no
 * vendors remain or pass the remaining vendors to the partners route. A failed favorite emits an
 * error snackbar whose retry action calls onFavorite again.
 */
package com.renretix.my_favorites.views.features.suggestion.ui.screens.partner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.my_favorites.commons.snackbar.SnackbarType
import com.renretix.my_favorites.domain.models.suggestion.vendor.SuggestedVendor
import com.renretix.my_favorites.domain.usecases.favorites.add.AddFavoritePartnerUseCase
import com.renretix.my_favorites.domain.usecases.favorites.suggestion.RejectRecommendationUseCase
import com.renretix.my_favorites.extensions.Result
import com.renretix.my_favorites.views.features.suggestion.tracks.models.FavoritesSuggestionScreenType
import com.renretix.routing.businesslogic.DeeplinkRouter
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import listutils.remainingItems
import n43.m_2
import navigation.SuggestionNavigationManager
import navigation.SuggestionRoutes
import resources.SuggestionResourceWrapper
import snackbar.SnackbarAction
import snackbar.SnackbarData
import state.AnimationState
import state.NavigationEvent
import state.SuggestionState
import state.VendorState
import tracking.SuggestionTracker

class SuggestionPartnerViewModel(
    val deeplinkRouter: DeeplinkRouter,
    private val resourceWrapper: SuggestionResourceWrapper,
    private val tracker: SuggestionTracker,
    private val navigationManager: SuggestionNavigationManager,
    private val rejectRecommendation: RejectRecommendationUseCase,
    dispatcher: DefaultDispatcherProvider,
    private val addFavoritePartnerUseCase: AddFavoritePartnerUseCase
) : ViewModel() {

    /**
     * The injected provider is stored under the DispatcherProvider type, so the rest of the class
     * only relies on that type.
     */
    private val dispatcher: DispatcherProvider = dispatcher

    private var shopId: String? = null
    private var shopName: String? = null
    private var shopPosition: Int? = null
    /**
     * Stays "NOT_SET" and is reported to the tracker as such until setOrigin is called.
     */
    private var origin: String = "NOT_SET"

    private val _animation: MutableStateFlow<AnimationState> = MutableStateFlow(AnimationState.None)
    private val _suggestion: MutableStateFlow<SuggestionState> = MutableStateFlow(SuggestionState.Empty)
    private val _vendor: MutableStateFlow<VendorState> = MutableStateFlow(VendorState.None)
    /**
     * Returns the same mutable flow that setSuggestion writes into.
     */
    val vendorState: MutableStateFlow<VendorState>
        get() = _vendor
    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has received it.
     */
    private val _navigation = MutableSharedFlow<NavigationEvent>()
    val navigation: SharedFlow<NavigationEvent> = _navigation

    private val _snackBarEvent = MutableSharedFlow<SnackbarData>()
    val snackBarEvent: SharedFlow<SnackbarData> = _snackBarEvent
    /**
     * The retry lambda captures the same vendor, so each tap starts a fresh onFavorite coroutine,
     * and a repeat failure emits a new snackbar.
     */
    private suspend fun showFavoriteErrorSnackbar(vendor: SuggestedVendor) {
        _snackBarEvent.emit(
            SnackbarData(
                message = resourceWrapper.getErrorMessage(),
                primaryAction = SnackbarAction(
                    label = resourceWrapper.getRetryLabel(),
                    onActionClick = {
                        onFavorite(vendor)
                    }
                ),
                snackbarType = SnackbarType.ERROR
            )
        )
    }
    /**
     * Reads the remaining vendors as they are at this moment: Empty goes back, and a vendor list
     * sets the Favorite animation and then opens the partners route with that list.
     */
    private suspend fun handleOnFavoriteSuccess(){
        when (val suggestion = _suggestion.value) {
            is SuggestionState.Empty -> navigateBack()
            is SuggestionState.Vendors -> {
                _animation.emit(AnimationState.Favorite)
                goPartners(suggestion.vendors)
            }
        }
    }
    /**
     * Only stores the flag in the navigation manager. It is called before handleOnFavoriteSuccess
     * so the flag is already set when that navigation happens.
     */
    private suspend fun navigateToAlreadyFavorite(){
        navigationManager.setArgument(
            "already_fav" to true
        )
    }
    /**
     * The vendors argument is set before navigate so that it is already stored when the partners
     * route is requested.
     */
    suspend fun goPartners(vendors: Array<SuggestedVendor>){
        navigationManager.setArgument(
            "suggestion" to vendors
        )
        navigationManager.navigate(
            SuggestionRoutes.partnersRoute()
        )
    }
    suspend fun navigateBack(){
        navigationManager.navigate(SuggestionRoutes.backRoute())
    }

    fun onClose(isFromFavorites:Boolean) {
        // Chooses ReturnToFavorites when the screen was opened from favorites and Close otherwise,
        // as an event on the navigation flow.
        viewModelScope.launch(dispatcher.IO) {
            if(isFromFavorites){
                _navigation.emit(NavigationEvent.ReturnToFavorites)
            }
            else{
                _navigation.emit(NavigationEvent.Close)
            }
        }
    }

    fun onDiscard(vendor: SuggestedVendor) {
        viewModelScope.launch(dispatcher.IO) {
            // What reject returns is not inspected, so navigation follows the same way in every
            // case.
            rejectRecommendation.reject(vendor.id)
            when (val suggestion = _suggestion.value) {
                is SuggestionState.Empty -> navigateBack()
                is SuggestionState.Vendors -> {
                    _animation.emit(AnimationState.Discard)
                    goPartners(suggestion.vendors)
                }
            }
        }
    }

    fun onFavorite(vendor: SuggestedVendor) {
        viewModelScope.launch(dispatcher.IO) {
            // The loading flag stays true until the use case returns and the navigation or
            // snackbar emission that follows has finished.
            _isLoading.emit(true)
            val result = addFavoritePartnerUseCase.add(vendor.id)
            if(result is Result.Success){
                result.data
                navigateToAlreadyFavorite()
                handleOnFavoriteSuccess()
            }
            if(result is Result.Failure){
                showFavoriteErrorSnackbar(vendor)
            }
            _isLoading.emit(false)
        }
    }

    fun setOrigin(origin: String) {
        this.origin = origin
    }

    /**
     * Caches the selected vendor's id, name and the given position for tracking. If the remaining
     * array has length 0, the state becomes Empty and later actions go back. If it has two
     * vendors, those two are wrapped in Vendors and forwarded.
     */
    fun setSuggestion(suggestion: Array<SuggestedVendor>, position: Int) {
        val vendorModel = m_2.O(suggestion)
        val vendors = remainingItems(m_2.l0(suggestion)).toTypedArray()
        shopId = vendorModel.id.toString()
        shopName = vendorModel.name
        shopPosition = position
        _vendor.value = VendorState.Selected(vendorModel)
        _suggestion.value = if (vendors.isEmpty()) SuggestionState.Empty else SuggestionState.Vendors(vendors)
    }

    /**
     * Sends the cached shop id and name. Both are null if setSuggestion has not run yet.
     */
    fun trackScreenView() {
        tracker.trackScreenView(
            origin = origin,
            type = FavoritesSuggestionScreenType.PARTNER,
            vendorId = shopId,
            vendorTitle = shopName
        )
    }

    companion object{
        private const val DEEPLINK_FAVORITES_HOST = "favorites"
        private const val DEEPLINK_FAVORITES_ORIGIN_KEY = "origin"
        private const val DEEPLINK_FAVORITES_ORIGIN_VALUE = "favorites_suggestion"
    }

}
