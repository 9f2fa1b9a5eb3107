package com.renretix.location_flows.core.delivery.viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cp1.UserAuthenticationStringHelper
import dp1.UserAuthenticationState
import ep1.DeeplinkNavigation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tq1.UserAuthenticationTracking

open class UserAuthenticationViewModel(
    private val stringHelper: UserAuthenticationStringHelper,
    private val tracking: UserAuthenticationTracking,
    private val deeplinkNavigation: DeeplinkNavigation,
    dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Null until the launched reset runs, so collectors must handle a missing state.
     */
    private val mStateUserAuthentication = MutableStateFlow<UserAuthenticationState?>(null)
    val stateUserAuthentication: StateFlow<UserAuthenticationState?> = mStateUserAuthentication.asStateFlow()

    init {
        // Runs on the injected dispatcher, so tests can supply their own.
        viewModelScope.launch(dispatcher) {
            resetState()
        }
    }

    /**
     * Tracking is skipped while the state is null, and navigation is skipped when there is no
     * activity; each runs independently.
     */
    fun trackAndNavigate(activity: Activity?, finishFlow: Boolean) {
        mStateUserAuthentication.value?.statesUserAuthentication?.let { tracking.trackUserAuthentication(it) }
        activity?.let { deeplinkNavigation.navigate(it, finishFlow) }
    }

    /**
     * Replaces the whole state with a freshly built one instead of patching it.
     */
    fun resetState() {
        mStateUserAuthentication.value = stringHelper.createState()
    }
}
