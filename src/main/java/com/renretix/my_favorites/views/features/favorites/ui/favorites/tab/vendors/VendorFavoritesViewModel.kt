/*
 * Loads the user's favorite vendors and exposes them as a state flow. It also deletes vendors,
 * offering a retry snackbar when a delete fails, and emits one-off navigation and snackbar events.
 * Each resume of the observed lifecycle calls getVendorFavorites, which emits Loading and then
 * maps the use case result to Content, an empty-state ErrorState or ErrorMessageState. goToShop
 * records the clicked vendor id, so the next successful reload can set scrollPosition to that
 * vendor's index. The origin set through setOrigin goes into every tracking call, and the trace
 * started at construction ends only when stopPartnerFavoritesTrace is called.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.vendors

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import favoritemodels.FavoriteVendor

import com.renretix.my_favorites.commons.snackbar.SnackbarType
import com.renretix.my_favorites.domain.models.favorites.status.VendorStatus
import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoritePartnerUseCase
import com.renretix.my_favorites.extensions.Result2
import com.renretix.my_favorites.views.features.favorites.tracks.models.FavoriteTab
import com.renretix.my_favorites.views.features.favorites.tracks.models.FavoriteTabLocation
import com.renretix.my_favorites.views.features.favorites.tracks.models.MyFavoritesAction
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.vendors.states.NavigationEvent
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.vendors.states.ViewState

import vendorusecases.GetVendorsUseCase

import kotlinx.coroutines.launch

import dispatchers.DispatcherProvider

import tracing.PartnerFavoritesTrace

import snackbar.SnackbarAction
import snackbar.SnackbarData

import com.renretix.routing.businesslogic.DeeplinkRouter

import resources.ResourceWrapper

import tracking.FavoritesTracker

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * onResume reloads only if this instance is added as an observer to a lifecycle.
 */
@Suppress("TooManyFunctions")
class VendorFavoritesViewModel(
    val deeplinkRouter: DeeplinkRouter,
    private val getVendors: GetVendorsUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: FavoritesTracker,
    private val dispatcher: DispatcherProvider,
    private val deleteFavoritePartnerUseCase: DeleteFavoritePartnerUseCase,
    private val partnerFavoritesTrace: PartnerFavoritesTrace,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Stays "NOT_SET" in tracking events until setOrigin is called.
     */
    private var _origin = "NOT_SET"
    /**
     * Set by goToShop and cleared by the next load that returns at least one vendor; an empty or
     * failed load leaves it pending.
     */
    private var clickedItemId: Long? = null

    /**
     * Reset to Loading at the start of every fetch.
     */
    private val _state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Loading)
    val state: StateFlow<ViewState> = _state

    /**
     * With no replay, an event emitted while nothing collects is lost.
     */
    private val _navigation = MutableSharedFlow<NavigationEvent>()
    val navigation: SharedFlow<NavigationEvent> = _navigation

    private val _snackBarEvent = MutableSharedFlow<SnackbarData>()
    val snackBarEvent: SharedFlow<SnackbarData> = _snackBarEvent

    /**
     * Index into favorites followed by otherFavorites, the same order used to find the clicked
     * vendor.
     */
    private val _scrollPosition = MutableStateFlow(0)
    val scrollPosition: StateFlow<Int> = _scrollPosition

    init {
        partnerFavoritesTrace.start()
    }

    private fun showSnackbar(snackbarData: SnackbarData) {
        // Runs in its own coroutine, so callers don't suspend while snackbar collectors receive
        // the event.
        viewModelScope.launch(dispatcher.default()) {
            _snackBarEvent.emit(snackbarData)
        }
    }

    /**
     * If the state is not Content, for example while a reload is Loading, the list is left alone
     * but the success snackbar still shows.
     */
    private suspend fun handleDeleteFavoriteSuccess(vendorId: Long) {
        val currentState = _state.value

        if (currentState is ViewState.Content) {
            // The id is removed from both lists, since the vendor may sit in either.
            val newFavorites = currentState.favorites.filter { it.id != vendorId }
            val newOtherFavorites = currentState.otherFavorites.filter { it.id != vendorId }

            // Example: deleting A from Content([A], []) leaves both lists empty, so the
            // empty-state screen replaces an empty Content.
            if (newFavorites.isEmpty() && newOtherFavorites.isEmpty()) {
                emitEmptyState()
            } else {
                _state.emit(ViewState.Content(newFavorites, newOtherFavorites))
            }
        }

        showSnackbar(
            SnackbarData(
                message = resourceWrapper.deleteSuccessMessage(),
                snackbarAction = null,
                snackbarType = SnackbarType.POSITIVE
            )
        )
    }

    private suspend fun showFavoritesError() {
        _state.emit(ViewState.ErrorMessageState(resourceWrapper.errorMessage()))
    }

    private suspend fun handleFavoritesSuccess(favorites: List<FavoriteVendor>?, otherFavorites: List<FavoriteVendor>?) {
        tracker.trackFavoritesLoaded(
            _origin,
            FavoriteTab.PARTNERS,
            favorites,
            otherFavorites
        )

        // Null and empty lists are treated the same.
        if (favorites.isNullOrEmpty() && otherFavorites.isNullOrEmpty()) {
            emitEmptyState()
            return
        }

        // Example: with 3 favorites, a clicked vendor that is second in otherFavorites ends up at
        // position 4.
        val allVendors = favorites.orEmpty() + otherFavorites.orEmpty()

        // Nulls become empty lists, so Content never holds null.
        _state.emit(ViewState.Content(favorites.orEmpty(), otherFavorites.orEmpty()))

        // Scroll back to the vendor that was opened before the list was reloaded
        clickedItemId?.let { itemId ->
            val position = allVendors.indexOfFirst { it.id == itemId }
            // A vendor that is no longer present gives -1, which leaves the scroll position
            // unchanged; the id is cleared either way.
            if (position >= 0) {
                _scrollPosition.value = position
            }
            clickedItemId = null
        }
    }

    private suspend fun emitEmptyState() {
        _state.emit(
            ViewState.ErrorState(
                image = resourceWrapper.emptyStateImage(),
                message = resourceWrapper.emptyStateMessage()
            )
        )
    }

    private fun setClickedItemId(vendorId: Long?) {
        clickedItemId = vendorId
    }

    /**
     * Written by the UI, and overwritten by a reload that finds the clicked vendor.
     */
    fun setScrollPosition(position: Int) {
        _scrollPosition.value = position
    }

    private fun trackGoToShop(id: Long, name: String, vendorStatus: VendorStatus) {
        tracker.trackShopClick(
            _origin,
            FavoriteTabLocation.PARTNERS,
            id,
            name,
            vendorStatus
        )
    }

    /**
     * The action is tracked before the request, so it is recorded whether or not the delete
     * succeeds.
     */
    fun deleteFavorite(vendorId: Long) {
        viewModelScope.launch(dispatcher.io()) {
            tracker.trackAction(
                _origin,
                MyFavoritesAction.DELETE_PARTNER
            )

            when (val result = deleteFavoritePartnerUseCase.execute(vendorId)) {
                is Result2.Success -> handleDeleteFavoriteSuccess(vendorId)
                is Result2.Failure -> showRetrySnackbar(vendorId)
            }
        }
    }

    /**
     * The retry action keeps a reference to this ViewModel and to the vendor id.
     */
    private fun showRetrySnackbar(vendorId: Long) {
        showSnackbar(
            SnackbarData(
                message = resourceWrapper.deleteErrorMessage(),
                snackbarAction = SnackbarAction(
                    label = resourceWrapper.retryLabel(),
                    callback = RetryDeleteAction(
                        viewModel = this,
                        vendorId = vendorId
                    )
                ),
                snackbarType = SnackbarType.ERROR
            )
        )
    }

    /**
     * Each call starts a separate coroutine and earlier ones are not cancelled, so the load that
     * finishes last sets the state.
     */
    fun getVendorFavorites() {
        viewModelScope.launch(dispatcher.io()) {
            _state.emit(ViewState.Loading)

            when (val result = getVendors.execute()) {
                is Result2.Success -> handleFavoritesSuccess(
                    favorites = result.value.favorites,
                    otherFavorites = result.value.otherFavorites
                )

                is Result2.Failure -> showFavoritesError()
            }
        }
    }

    fun goToShop(id: Long, name: String, vendorStatus: VendorStatus) {
        viewModelScope.launch(dispatcher.io()) {
            trackGoToShop(id, name, vendorStatus)
            // The id is stored before the navigation event, so a reload after returning from the
            // shop can scroll back to this vendor.
            setClickedItemId(id)
            _navigation.emit(NavigationEvent.NavigateToShop(id))
        }
    }

    fun goToShoplist() {
        viewModelScope.launch(dispatcher.io()) {
            _navigation.emit(NavigationEvent.NavigateToShoplist)
        }
    }

    fun setOrigin(origin: String) {
        _origin = origin
    }

    fun stopPartnerFavoritesTrace() {
        partnerFavoritesTrace.stop()
    }

    fun trackEmptySearch() {
        tracker.trackAction(_origin, MyFavoritesAction.EMPTY_SEARCH_PARTNERS)
    }

    /**
     * Runs on every resume, including the first, so the list is refetched each time the screen
     * comes back.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getVendorFavorites()
    }

    companion object {
        private const val RESTAURANT = "RESTAURANT"
        private const val DEEPLINK_SHOPLIST_HOST = "verticals"
        private const val DEEPLINK_SHOP_HOST = "shop_detail"
        private const val BT = "bt"
        private const val ORIGIN = "origin"
        private const val VALUE_ORIGIN = "my-favorites"
    }
}
