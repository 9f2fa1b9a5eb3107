/*
 * Reacts to the outcome of a login attempt, with each handler doing its work in a coroutine in
 * viewModelScope, so it stops when the view model is cleared. On failure it tracks the error and
 * sends a resource-supplied error message to the snackbar flow. On success it enqueues a logged-in
 * event, tracks the user id with the EMAIL provider, updates the session, then emits LoginSuccess.
 */
package com.renretix.irl.views.register.phone.ui.linking.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.main.managers.usersession.ApplicationSessionUpdater
import eventqueue.EventQueueService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import otptracking.Tracker
import queueevents.Event
import resources.ResourceWrapper

internal class LinkPhoneValidationOtpViewModel(
    private val tracker: Tracker,
    private val eventQueueService: EventQueueService,
    private val resourceWrapper: ResourceWrapper,
    private val sessionUpdater: ApplicationSessionUpdater
) : ViewModel() {

    /**
     * With no replay or buffer, a state emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    val _state = MutableSharedFlow<LinkPhoneValidationOtpState>()
    private val _snackBarEvent = MutableSharedFlow<String>()

    fun onLoginFailure() {
        viewModelScope.launch {
            tracker.trackLogginEmailError()
            _snackBarEvent.emit(resourceWrapper.getErrorMessage())
        }
    }

    fun onLoginSuccess(loggedUser: LoggedUser) {
        viewModelScope.launch {
            eventQueueService.enqueue(Event("userLoggedInEvent"))
            tracker.trackLoginSucceed(loggedUser.user.id, LoginProvider.EMAIL)
            // The session is updated before LoginSuccess is emitted, so a collector of _state runs
            // only after update has returned.
            sessionUpdater.update(loggedUser)
            _state.emit(LinkPhoneValidationOtpState.LoginSuccess(loggedUser))
        }
    }

    companion object {
        const val EMAIL_ERROR = "EMAIL_ERROR"
    }
}
