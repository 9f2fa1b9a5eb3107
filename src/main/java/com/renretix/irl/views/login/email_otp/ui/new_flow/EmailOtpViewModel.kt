/*
 * Drives the email step of the login flow. Typing updates the email, error and button-enable
 * flows. onLogin validates the email on the IO dispatcher, requests an OTP and maps the returned
 * type to an EmailOtpState on a shared flow. Failures go to a snackbar event and to tracking.
 * state and snackBarEvent are SharedFlows without replay, so only collectors active at emission
 * time receive them.
 */
package com.renretix.irl.views.login.email_otp.ui.new_flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bk1.LoginUserOtp
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login_otp.useCase.EmailOtpRequestUseCase
import com.renretix.fenix.system.SnackbarType
import com.renretix.irl.views.utils.EmailUtils
import f90.AuthResult
import kl1.Tracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ml1.ResourceWrapper
import oj1.DispatcherProvider
import sw1.StringUtils
import uj1.EmailOtpState
import wr2.Analytics
import a8.EventTracker

internal class EmailOtpViewModel(
    private val emailOtpRequestUseCase: EmailOtpRequestUseCase,
    private val tracker: Tracker,
    private val resourceWrapper: ResourceWrapper,
    private val dispatcher: DispatcherProvider,
    private val loginUserOtp: LoginUserOtp
) : ViewModel() {

    companion object {
        private const val EMAIL = "email"
        private const val UNKNOWN_ERROR = "Unknown error"
    }

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email

    private val _emailError = MutableStateFlow("")
    val emailError: StateFlow<String> = _emailError

    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    private val _state = MutableSharedFlow<EmailOtpState>()
    val state: SharedFlow<EmailOtpState> = _state

    /**
     * channel and value are written only when the response type is not email, so otherwise they
     * keep their previous values.
     */
    var channel: String = ""
        private set
    var value: String? = null
        private set

    private val _snackBarEvent = MutableSharedFlow<Pair<SnackbarType, String>>()
    val snackBarEvent: SharedFlow<Pair<SnackbarType, String>> = _snackBarEvent

    fun loginUser(loggedUser: LoggedUser, isFinalResultActivity: Boolean) {
        loginUserOtp.login(loggedUser, EMAIL, isFinalResultActivity)
    }

    fun getTitle(): String = resourceWrapper.title()

    fun getSubtitle(): String = resourceWrapper.subtitle()

    fun getButtonText(): String = resourceWrapper.buttonText()

    fun onEmailChanged(email: String) {
        _email.value = email.trim()
        // Any shown error is cleared on every edit, and the button is enabled for any non-blank
        // text.
        _emailError.value = ""
        _buttonEnable.value = _email.value.isNotBlank()
    }

    fun onLogin() {
        viewModelScope.launch(dispatcher.io) {
            // Validation failure sets emailError and returns before the loading flag is raised.
            if (!validateEmail()) return@launch

            _buttonLoading.emit(true)
            when (val result = emailOtpRequestUseCase.execute(_email.value, null)) {
                is AuthResult.Success -> {
                    val data = result.data
                    // Uppercasing makes the match case-insensitive, so "email" equals
                    // EMAIL.uppercase(); the uppercased type is also what becomes channel.
                    val type = data.type.uppercase()
                    emitLoginState(type == EMAIL.uppercase(), data.value, type)
                }

                is AuthResult.Failure -> {
                    val error = result.error
                    showLoginError(error)
                    trackSendError(error.message ?: UNKNOWN_ERROR)
                }
            }
            // Reached after either branch, so loading is cleared after both success and failure.
            _buttonLoading.emit(false)
        }
    }

    /**
     * The user sees only the generic error text, while the tracker gets the raw message or
     * UNKNOWN_ERROR.
     */
    private suspend fun showLoginError(e: Throwable) {
        val message = resourceWrapper.genericError()
        tracker.trackError(e.message ?: UNKNOWN_ERROR)
        _snackBarEvent.emit(SnackbarType.Error to message)
    }

    private suspend fun emitLoginState(
        isEmailOtpCase: Boolean,
        value: String,
        channel: String
    ) {
        // An email-typed response emits Loading; any other type emits PasswordLogin when it is
        // "PASSWORD" and OtpLogin otherwise, e.g. "SMS" gives OtpLogin.
        if (isEmailOtpCase) {
            _state.emit(EmailOtpState.Loading)
        } else {
            this.value = value
            this.channel = channel
            if (channel == "PASSWORD") {
                _state.emit(EmailOtpState.PasswordLogin)
            } else {
                _state.emit(EmailOtpState.OtpLogin)
            }
        }
    }

    private fun trackSendError(errorMessage: String) {
        // The error message is passed through StringUtils.sanitize before it is sent to analytics.
        val data = mapOf(
            "origin" to "email_login",
            "errorMessage" to StringUtils.sanitize(errorMessage),
            "errorType" to "send"
        )
        EventTracker.track(Analytics, "mail_validation.error", "irl", data, true)
    }

    /**
     * This has a side effect: on an invalid address it sets emailError as well as returning false.
     */
    private fun validateEmail(): Boolean =
        if (!EmailUtils.isValid(_email.value)) {
            _emailError.value = resourceWrapper.invalidEmail()
            false
        } else {
            true
        }
}
