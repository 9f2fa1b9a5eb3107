/*
 * Drives the email step of login. The email text, its error message and the button's enabled and
 * loading flags are exposed as StateFlows. onEmailChanged keeps these flows in sync with the
 * user's input. onLogin validates the email and requests an OTP. On success it routes to the
 * Email, Password or Otp state. On failure it emits an error snackbar event and a tracking event.
 * The provider value and channel from a non-EMAIL response are kept in value and channel.
 */
package com.renretix.irl.views.login.email_otp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login_otp.useCase.EmailOtpRequestUseCase
import com.renretix.checkout_summary.ui.extensions.trackEvent
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.irl.views.utils.isValidEmail
import com.renretix.tracking.TrackingManager
import dispatchers.DispatcherProvider
import emailotpresources.EmailOtpResourceWrapper
import emailotpstate.EmailOtpState
import emailotptracking.EmailOtpTracker
import errorformat.formatErrorMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loginotp.LoginUserOtpUseCase
import otpresponse.EmailOtpResponse
import requestresult.RegisterPhoneResult

class EmailOtpViewModel(
    private val emailOtpRequestUseCase: EmailOtpRequestUseCase,
    private val tracker: EmailOtpTracker,
    private val resourceWrapper: EmailOtpResourceWrapper,
    private val dispatcher: DispatcherProvider,
    private val loginUserOtp: LoginUserOtpUseCase
) : ViewModel() {

    /**
     * Stays null until a response whose channel is not EMAIL arrives. After that it holds the
     * response's value field.
     */
    var value: String? = null
        private set

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email

    private val _emailError = MutableStateFlow("")
    val emailError: StateFlow<String> = _emailError

    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    /**
     * Has no replay, so a state emitted while nothing collects is lost.
     */
    private val _state = MutableSharedFlow<EmailOtpState>()
    val state: SharedFlow<EmailOtpState> = _state

    /**
     * Always stored uppercased, because onLogin uppercases the channel before passing it in.
     */
    var channel: String = ""
        private set

    private val _snackBarEvent = MutableSharedFlow<Pair<SnackBarStyle.State, String>>()
    val snackBarEvent: SharedFlow<Pair<SnackBarStyle.State, String>> = _snackBarEvent

    fun getSubtitle() = resourceWrapper.getSubtitle()

    fun getPlaceholder() = resourceWrapper.getPlaceholder()

    fun getTitle() = resourceWrapper.getTitle()


    /**
     * Hands the user to the login use case first, then records a login-success event with the
     * user's id.
     */
    fun handleLoggedUser(loggedUser: LoggedUser){
        loginUserOtp(loggedUser)
        tracker.trackLoginSuccess(loggedUser.user.id)
    }

    /**
     * Reads the error text once and uses it for both the tracking call and the snackbar pair.
     */
    private suspend fun showErrorSnackBar(){
        val errorMessage = resourceWrapper.getErrorMessage()
        tracker.trackSnackBarError(errorMessage)
        _snackBarEvent.emit(SnackBarStyle.State.error to errorMessage)
    }

    /**
     * EMAIL leaves value and channel unchanged and emits Email. Any other channel stores both
     * fields first, then emits Password for "PASSWORD" or Otp for anything else. The comparison is
     * case-sensitive, so it relies on the caller uppercasing the channel.
     */
    private suspend fun updateLoginState(isEmail: Boolean, provider: String, channel: String) {
        if (isEmail) {
            _state.emit(EmailOtpState.Email)
        } else {
            value = provider
            this.channel = channel

            if (this.channel == "PASSWORD") {
                _state.emit(EmailOtpState.Password)
            } else {
                _state.emit(EmailOtpState.Otp)
            }
        }
    }

    /**
     * Passes the raw message through formatErrorMessage before it is sent under the "errorMessage"
     * key.
     */
    private fun trackEmailError(errorMessage: String) {
        val params = mapOf(
            "origin" to "email_login",
            "errorMessage" to formatErrorMessage(errorMessage),
            "errorType" to "send"
        )

        TrackingManager
            .trackEvent("mail_validation.error", "irl", params, true)
    }

    /**
     * Only sets an error and never clears it. Clearing happens in onEmailChanged, so a stale error
     * stays visible until the user edits the field.
     */
    private fun validateEmail(): Boolean {
        var isValid = true

        if (!isValidEmail(email.value)) {
            val emailErrorMessage = resourceWrapper.getEmailErrorMessage()
            _emailError.value = emailErrorMessage
            isValid = false
        }

        return isValid
    }

    fun onEmailChanged(email: String) {
        _email.value = email.trim()
        _emailError.value = ""
        _buttonEnable.value = this.email.value.isNotBlank()
    }

    companion object {
        private const val UNKNOWN_ERROR = "Unknown error"
    }

    /**
     * Runs on the IO dispatcher. An invalid email returns early without touching the loading flag.
     */
    fun onLogin() {
        viewModelScope.launch(
            dispatcher.io()
        ) {
            if (validateEmail()) {
                _buttonLoading.emit(true)

                val result: RegisterPhoneResult<EmailOtpResponse> = emailOtpRequestUseCase(email.value, null)

                when (result) {
                    is RegisterPhoneResult.Success -> {
                        val loginResponse: EmailOtpResponse = result.data

                        // The channel is uppercased before comparison, so "email" and "Email" both
                        // count as EMAIL.
                        val isEmail = loginResponse.channel.uppercase() == "EMAIL"

                        updateLoginState(
                            isEmail = isEmail,
                            provider = loginResponse.value,
                            channel = loginResponse.channel.uppercase()
                        )
                    }

                    is RegisterPhoneResult.Failure -> {
                        val errorResponse = result.error

                        // The snackbar is emitted before tracking. Since the snackbar flow has no
                        // replay, it suspends while collectors receive it, and it is dropped if no
                        // collector is present.
                        showErrorSnackBar()

                        trackEmailError(errorResponse.message ?: UNKNOWN_ERROR)
                    }
                }

                // Resets the loading flag after either branch, once its state or snackbar emission
                // has finished.
                _buttonLoading.emit(false)
            }
        }
    }
}
