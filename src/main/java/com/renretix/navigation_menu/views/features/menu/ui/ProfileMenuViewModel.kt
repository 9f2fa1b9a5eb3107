/*
 * Backs a profile menu screen. It loads either the logged-out or the logged-in menu through use
 * cases into state flows that share one loading flag. It sends one-shot UI events (item clicks,
 * logout outcomes) over a shared flow and records analytics for clicks.
 * startPlusSubscriptionObserving loads the logged-in menu and then subscribes to the event bus, so
 * later subscription changes reload that menu.
 */
package com.renretix.navigation_menu.views.features.menu.ui

import com.renretix.navigation_menu.domain.tracking.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.eventbus.EventBus
import com.renretix.navigation_menu.domain.useCases.menu.GetLoggedMenuUseCase
import com.renretix.navigation_menu.domain.useCases.menu.GetUnLoggedMenuUseCase
import com.renretix.navigation_menu.views.features.menu.ui.state.MenuState
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.navigation_menu.domain.dispatchers.DispatcherProvider
import com.renretix.navigation_menu.domain.tracking.EventTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.renretix.navigation_menu.views.features.menu.ui.logout.LogoutResult
import com.renretix.navigation_menu.domain.models.menu.Menu
import com.renretix.navigation_menu.domain.models.menu.MenuItem
import com.renretix.navigation_menu.domain.models.menu.TrackingData
import com.renretix.navigation_menu.domain.models.menu.MenuResult
import com.renretix.baseui.deprecated.navigation.NavigationCommandI as NavigationCommand
import com.renretix.navigation_menu.views.resources.ResourceWrapper
import com.renretix.navigation_menu.domain.tracking.StringUtils
import com.renretix.navigation_menu.domain.events.PlusSubscriptionChangeEvent
import com.renretix.navigation_menu.domain.tracking.Tracker

class ProfileMenuViewModel(
    private val navigationUtils: NavigationCommand,
    private val deeplinkRouter: DeeplinkRouter,
    private val getUnLoggedMenu: GetUnLoggedMenuUseCase,
    private val getLoggedMenuUseCase: GetLoggedMenuUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: Tracker,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts as true so the UI shows loading before any fetch finishes. Both loaders write this
     * one flag, so it holds whichever loader emitted last.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> by lazy { _loading }

    /**
     * Stays null until a load succeeds. A failed load keeps the previous value.
     */
    private val _unLoggedMenu = MutableStateFlow<Menu?>(null)
    val unLoggedMenu: StateFlow<Menu?> = _unLoggedMenu

    private val _loggedMenu = MutableStateFlow<Menu?>(null)
    val loggedMenu: StateFlow<Menu?> = _loggedMenu
    private suspend fun emitLoggedMenu(menu: Menu?) {
        _loggedMenu.emit(menu)
    }

    private suspend fun emitUnLoggedMenu(menu: Menu?) {
        _unLoggedMenu.emit(menu)
    }

    /**
     * Has no replay and no buffer, so emit waits until current collectors take each event. Events
     * emitted while nothing collects are dropped rather than queued.
     */
    private val _state = MutableSharedFlow<MenuState>()
    val state: SharedFlow<MenuState> = _state

    /**
     * A null trackingData or label is still passed to cleanString, so the event is sent whatever
     * the label is.
     */
    private fun trackItemClicked(trackingData: TrackingData?) {
        val location = StringUtils.cleanString(trackingData?.label)
        EventTracker.track(
            Analytics,
            "my_account.clicked",
            SCREEN_NAME,
            CLICK_LOCATION,
            location
        ).send(true)
    }

    fun getResourceText() = resourceWrapper.text()
    fun getResourceLabel() = resourceWrapper.label()
    fun getNavigationUtils() = navigationUtils

    fun getDeeplinkRouter() = deeplinkRouter

    /**
     * Results other than Success leave the menu unchanged, but loading is still set back to false.
     */
    fun getUnLoggedMenu() {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            _loading.emit(true)
            val menuResult = getUnLoggedMenu.getUnLoggedMenu()
            if (menuResult is MenuResult.Success) {
                emitUnLoggedMenu(menuResult.data)
            }
            _loading.emit(false)
        }
    }

    /**
     * Unlike getUnLoggedMenu, this returns the launched Job. Failure handling matches: the menu
     * keeps its old value and loading ends.
     */
    fun getLoggedMenu() = viewModelScope.launch(dispatcher.coroutineDispatcher()) {
        _loading.emit(true)
        val menuResult = getLoggedMenuUseCase.getLoggedMenu(true)
        if (menuResult is MenuResult.Success) {
            emitLoggedMenu(menuResult.data)
        }
        _loading.emit(false)
    }

    /**
     * Loads the logged-in menu first, then starts listening, so the screen gets a menu even if no
     * change event ever arrives.
     */
    fun startPlusSubscriptionObserving() {
        getLoggedMenu()
        subscribeToPlusSubscriptionChange()
    }

    // Reloads the logged menu every time a Plus subscription change event is published.
    private fun subscribeToPlusSubscriptionChange() {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            // Each event starts a fresh getLoggedMenu coroutine, so several quick events can run
            // overlapping reloads.
            EventBus.subscribe<PlusSubscriptionChangeEvent>(PlusSubscriptionChangeEvent::class.java.name) {
                getLoggedMenu()
            }
        }
    }

    fun onItemClick(item: MenuItem) {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            // Because _state has no buffer, the tracking call below only runs after collectors
            // have received the click.
            _state.emit(MenuState.ItemClicked(item.link))
            trackItemClicked(item.tracking)
        }
    }

    /**
     * Sends the same event name, screen and location key as item clicks, with the fixed value
     * logout_all.
     */
    fun trackLogoutAllClick() {
        EventTracker.track(
            Analytics,
            "my_account.clicked",
            SCREEN_NAME,
            CLICK_LOCATION,
            "logout_all"
        ).send(true)
    }

    /**
     * Cancelled emits nothing. Only a successful logout-all calls tracker and shows the logged-out
     * message.
     */
    fun onLogoutAllFinish(result: LogoutResult) {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            when (result) {
                LogoutResult.Cancelled -> Unit
                LogoutResult.Error -> _state.emit(MenuState.Error(resourceWrapper.errorMessage()))
                LogoutResult.Success -> {
                    tracker.trackLogoutAllSuccess()
                    _state.emit(MenuState.LoggedOut(resourceWrapper.loggedOutMessage()))
                }
            }
        }
    }

    fun trackLogoutClick() {
        EventTracker.track(
            Analytics,
            "my_account.clicked",
            SCREEN_NAME,
            CLICK_LOCATION,
            "logout"
        ).send(true)
    }

    /**
     * Unlike onLogoutAllFinish, success here emits LogoutSuccess with no message and no tracker
     * call.
     */
    fun onLogoutFinish(result: LogoutResult) {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            when (result) {
                LogoutResult.Cancelled -> Unit
                LogoutResult.Error -> _state.emit(MenuState.Error(resourceWrapper.errorMessage()))
                LogoutResult.Success -> {
                    _state.emit(MenuState.LogoutSuccess)
                }
            }
        }
    }

    /**
     * Used as the screen name and location key in all three analytics calls.
     */
    companion object {
        private const val SCREEN_NAME = "navigation_menu"
        private const val CLICK_LOCATION = "clickLocation"
    }
}
