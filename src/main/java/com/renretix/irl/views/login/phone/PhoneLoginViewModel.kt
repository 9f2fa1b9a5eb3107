/*
 * Turns a phone login token into PhoneLoginState values that the UI collects from a shared flow.
 * doLogin runs the use case on the io dispatcher. On success it tracks analytics, sets the Appboy
 * profile and enqueues an event before emitting LoggedIn; on failure it emits NonAssociatedUser or
 * Error. isPhoneLoginEnable reads a feature flag and emits Enabled or Disabled.
 */
package com.renretix.irl.views.login.phone

import analytics.Analytics
import analyticsextensions.trackEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appboy.AppBoyHelper
import authresult.AuthResult
import com.renretix.authentication_management.exceptions.NonAssociatedUsrException
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login.useCase.PhoneLoginUseCase
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.irl.domain.fwf.flags.FeatureFlags
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import eventqueue.DefaultEventQueueService
import eventqueue.EventQueueService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import phonelogin.PhoneLoginState
import queueevents.QueueEvent
import tracking.Tracker

/**
 * View model for phone login.
 */
class PhoneLoginViewModel(
    private val phoneLoginUseCase: PhoneLoginUseCase,
    private val tracker: Tracker,
    private val fwfExecutor: FwfExecutor,
    private val appBoyHelper: AppBoyHelper,
    eventQueueService: DefaultEventQueueService,
    dispatcher: DefaultDispatcherProvider
) : ViewModel() {

    /**
     * Constructor parameters take the default implementations, but these fields keep only the
     * interface types.
     */
    private val eventQueueService: EventQueueService = eventQueueService
    private val dispatcher: DispatcherProvider = dispatcher

    /**
     * Created with no replay, so emit suspends until every current collector has the value, and a
     * value emitted with no collector is lost.
     */
    private val _state: MutableSharedFlow<PhoneLoginState> = MutableSharedFlow()
    val state: SharedFlow<PhoneLoginState> = _state

    fun doLogin(token: String) {
        viewModelScope.launch(dispatcher.io) {
            val result = phoneLoginUseCase.invoke(token)
            // Two separate type checks are used, so an AuthResult that is neither Success nor
            // Failure emits no state.
            if (result is AuthResult.Success) {
                handleLoginSuccess(result.value)
            }
            if (result is AuthResult.Failure) {
                // The token is passed on as the phone number carried by NonAssociatedUser.
                handleLoginError(result.value, token)
            }
        }
    }

    fun isPhoneLoginEnable() {
        viewModelScope.launch(dispatcher.io) {
            // The flag callback is not suspending, so handlePhoneLoginState launches its own
            // coroutine to emit.
            fwfExecutor.invoke(
                { handlePhoneLoginState(it.enabled) },
                FeatureFlags.IS_PHONE_VALIDATION.value
            )
        }
    }

    fun onSuccessfulLogin(loggedUser: LoggedUser) {
        viewModelScope.launch(dispatcher.io) {
            appBoyHelper.setAppboyProfile(loggedUser.user)
            eventQueueService.enqueue(QueueEvent("userLoggedInEvent"))
            _state.emit(PhoneLoginState.LoggedIn)
        }
    }

    private fun handlePhoneLoginState(enabled: Boolean) {
        viewModelScope.launch(dispatcher.io) {
            // emit returns Unit, which is non-null, so run executes only when enabled is false.
            enabled.takeIf { it }?.let {
                _state.emit(PhoneLoginState.Enabled)
            } ?: run {
                _state.emit(PhoneLoginState.Disabled)
            }
        }
    }

    private suspend fun handleLoginError(error: Throwable, phoneNumber: String) {
        when (error) {
            is NonAssociatedUsrException -> {
                _state.emit(PhoneLoginState.NonAssociatedUser(phoneNumber))
            }
            else -> {
                // Only failures other than NonAssociatedUsrException are tracked as login.failed,
                // always with the fixed PHONE_ERROR message.
                val properties = linkedMapOf(
                    "loginType" to "phone",
                    "loginErrorMessage" to "PHONE_ERROR"
                )
                Analytics.createEvent("login.failed", "irl").apply {
                    this.addProperties(properties)
                    track(true)
                }
                _state.emit(PhoneLoginState.Error)
            }
        }
    }

    private fun handleLoginSuccess(loggedUser: LoggedUser) {
        val data = mapOf(
            "userId" to loggedUser.user.id.toString(),
            "loginType" to "phone"
        )
        Analytics.trackEvent("login.succeeded", "irl", data, true)
        // Starts a new coroutine, so LoggedIn is emitted only after the profile update and the
        // enqueue finish.
        onSuccessfulLogin(loggedUser)
    }

    companion object {
        const val NON_ASSOCIATED_USR = "NON_ASSOCIATED_USR"
    }
}
