package com.renretix.navigation_menu.views.features.menu.ui

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.eventbus.EventBus
import com.renretix.navigation_menu.domain.useCases.menu.LoggedMenuUseCase
import com.renretix.navigation_menu.domain.useCases.menu.UnLoggedMenuUseCase
import com.renretix.navigation_menu.views.features.menu.ui.state.MenuState
import deeplink.DeeplinkRouter
import dispatchers.DispatcherProvider
import events.EventTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logout.LogoutResult
import menumodel.MenuData
import menumodel.MenuItem
import menumodel.TrackingData
import menuresult.MenuResult
import navigation.NavigationCommand
import resources.ResourceWrapper
import strings.StringUtils
import subscription.PlusSubscriptionChangeEvent
import tracking.Tracker

class ProfileMenuViewModel(
    private val navigationUtils: NavigationCommand,
    private val deeplinkRouter: DeeplinkRouter,
    private val getUnLoggedMenu: UnLoggedMenuUseCase,
    private val getLoggedMenuUseCase: LoggedMenuUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: Tracker,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts true so the screen shows loading before the first menu request has begun.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> by lazy { _loading }

    private val _unLoggedMenu = MutableStateFlow<MenuData?>(null)
    val unLoggedMenu: StateFlow<MenuData?> = _unLoggedMenu

    private val _loggedMenu = MutableStateFlow<MenuData?>(null)
    val loggedMenu: StateFlow<MenuData?> = _loggedMenu
    private suspend fun emitLoggedMenu(menu: MenuData) {
        _loggedMenu.emit(menu)
    }

    private suspend fun emitUnLoggedMenu(menu: MenuData) {
        _unLoggedMenu.emit(menu)
    }

    /**
     * No replay and no buffer: emit suspends until every collector has taken the value, and a
     * state emitted while nothing collects is lost rather than delivered later.
     */
    private val _state = MutableSharedFlow<MenuState>()
    val state: SharedFlow<MenuState> = _state

    private fun trackItemClicked(trackingData: TrackingData?) {
        // The label goes through StringUtils.cleanString even when trackingData is null, in which
        // case a null label is passed in.
        val location = StringUtils.cleanString(trackingData?.label())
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

    fun getUnLoggedMenu() {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            _loading.emit(true)
            val menuResult = getUnLoggedMenu.execute()
            // Any result other than Success is dropped without a state change or error message.
            if (menuResult is MenuResult.Success) {
                emitUnLoggedMenu(menuResult.data)
            }
            // Runs whether or not the result was a success, so a failed load clears the spinner
            // but leaves the previous menu, or null, in place.
            _loading.emit(false)
        }
    }

    /**
     * Returns the launched Job, unlike getUnLoggedMenu, so callers can wait on or cancel the load.
     */
    fun getLoggedMenu() = viewModelScope.launch(dispatcher.coroutineDispatcher()) {
        _loading.emit(true)
        val menuResult = getLoggedMenuUseCase.execute()
        if (menuResult is MenuResult.Success) {
            emitLoggedMenu(menuResult.data)
        }
        _loading.emit(false)
    }

    fun startPlusSubscriptionObserving() {
        // The first load runs at once instead of waiting for a subscription change event.
        getLoggedMenu()
        subscribeToPlusSubscriptionChange()
    }

    // Reloads the logged menu every time a Plus subscription change event is published.
    private fun subscribeToPlusSubscriptionChange() {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            // Each call to subscribeToPlusSubscriptionChange registers another subscription, so
            // calling startPlusSubscriptionObserving twice reloads the logged menu twice per
            // event.
            EventBus.subscribe(PlusSubscriptionChangeEvent::class.java.name) {
                getLoggedMenu()
            }
        }
    }

    fun onItemClick(item: MenuItem) {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            // The state is emitted before tracking, so a click reaches the UI even if the tracking
            // call fails.
            _state.emit(MenuState.ItemClicked(item.type()))
            trackItemClicked(item.tracking())
        }
    }

    fun trackLogoutAllClick() {
        EventTracker.track(
            Analytics,
            "my_account.clicked",
            SCREEN_NAME,
            CLICK_LOCATION,
            "logout_all"
        ).send(true)
    }

    fun onLogoutAllFinish(result: LogoutResult) {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            when (result) {
                // Cancelled emits nothing, so the screen stays as it was.
                LogoutResult.Cancelled -> Unit
                LogoutResult.Error -> _state.emit(MenuState.Error(resourceWrapper.errorMessage()))
                LogoutResult.Success -> {
                    // Only a logout-all success is tracked through tracker; a plain logout success
                    // is not.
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

    companion object {
        private const val SCREEN_NAME = "navigation_menu"
        private const val CLICK_LOCATION = "clickLocation"
    }
}
