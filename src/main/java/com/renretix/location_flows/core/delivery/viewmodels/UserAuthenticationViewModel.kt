/*
 * Keeps the user-authentication state built by the string helper and turns it into tracking and
 * deeplink navigation. The state starts null and is filled by resetState, which init runs on the
 * injected dispatcher. profileResource skips the null, so its observers get a non-null state from
 * the start.
 */
package com.renretix.location_flows.core.delivery.viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.location_flows.core.delivery.helpers.UserAuthenticationStringHelper
import com.renretix.location_flows.core.delivery.models.UserAuthenticationState
import com.renretix.location_flows.core.delivery.navigation.DeeplinkNavigation
import com.renretix.location_flows.core.tracking.UserAuthenticationTracking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class UserAuthenticationViewModel(
    private val stringHelper: UserAuthenticationStringHelper,
    private val tracking: UserAuthenticationTracking,
    private val deeplinkNavigation: DeeplinkNavigation,
    dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Null means resetState has not run yet, and stateUserAuthentication passes that null on to
     * its observers.
     */
    private val mStateUserAuthentication = MutableStateFlow<UserAuthenticationState?>(null)
    val stateUserAuthentication: StateFlow<UserAuthenticationState?> = mStateUserAuthentication.asStateFlow()

    /** The user menu's state as the top bars draw it (its icon): the session's until the reset has run. */
    val profileResource: StateFlow<UserAuthenticationState> = mStateUserAuthentication.filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, stringHelper.createState())

    init {
        viewModelScope.launch(dispatcher) {
            resetState()
        }
    }

    fun trackAndNavigate(activity: Activity?, finishFlow: Boolean) {
        // Tracking and navigation are independent of each other. Tracking needs a state with a
        // non-null statesUserAuthentication, navigation needs a non-null activity, and either one
        // can be skipped while the other still runs.
        mStateUserAuthentication.value?.statesUserAuthentication?.let { tracking.trackUserAuthentication(it) }
        activity?.let { deeplinkNavigation.navigate(it, finishFlow) }
    }

    /** A tap on the user menu, tracked with what it offers; the screen's host opens it. */
    fun onUserMenuClicked() = trackAndNavigate(activity = null, finishFlow = false)

    /**
     * Each call swaps in a freshly created state from the helper, so calling it again returns the
     * flows to the helper's initial state.
     */
    fun resetState() {
        mStateUserAuthentication.value = stringHelper.createState()
    }
}
