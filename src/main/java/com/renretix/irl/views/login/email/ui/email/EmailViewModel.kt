/*
 * Backs an email-and-password login screen. updateEmail and updatePassword feed the input and
 * refresh the login button's enable flag. onLogin then validates the email, runs the password use
 * case and routes its AuthResult to success or error handling. Field values live in StateFlows.
 * One-off outcomes go out on shared flows: LoggedIn after success, and snackbars after a failed
 * login or a password reset.
 */
package com.renretix.irl.views.login.email.ui.email

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthResult
import com.renretix.authentication_management.exceptions.InvalidCredentialsException
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login_otp.useCase.LoginPasswordOtpUseCase
import com.renretix.fenix.system.SnackbarType
import com.renretix.irl.views.login.email.ui.state.EmailUiState
import events.EventTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import strings.StringUtils

class EmailViewModel(
    private val loginPasswordOtpUseCase: LoginPasswordOtpUseCase,
    private val appBoyHelper: marketing.AppBoyHelper,
    private val tracker: tracking.LoginTracker,
    private val resourceWrapper: resources.ResourceWrapper,
    private val eventQueueService: eventqueue.EventQueueService,
    private val dispatcher: dispatchers.DispatcherProvider,
) : ViewModel() {

    companion object {
        /**
         * Minimum password length for enabling the button; updateButtonEnable compares with >=, so
         * exactly six characters passes.
         */
        private const val APPROPRIATE_PASSWORD_LENGTH = 6
        private const val IRL_ORIGIN_PREFIX = "IRL"
    }

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password

    private val _emailError: MutableStateFlow<String> = MutableStateFlow("")
    val emailError: StateFlow<String> = _emailError

    private val _buttonLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    private val _buttonEnable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    /**
     * Created with no replay or buffer, so emit waits for active collectors and an emission made
     * while nothing collects is dropped; the view must be collecting when LoggedIn is emitted.
     */
    private val _state = MutableSharedFlow<EmailUiState>()
    val state = _state

    private val _snackBarEvent = MutableSharedFlow<Pair<SnackbarType, String>>()
    val snackBarEvent: SharedFlow<Pair<SnackbarType, String>> = _snackBarEvent

    /** Asynchronous methods **/

    fun onLogin() {
        viewModelScope.launch(dispatcher.getDispatcher()) {
            // An invalid email stops the launch here, before the loading flag is set, leaving only
            // the emailError message as feedback.
            if (!validateEmail()) return@launch

            _buttonLoading.emit(true)
            val result = loginPasswordOtpUseCase.execute(
                email = email.value,
                password = password.value,
            )
            if (result is AuthResult.Success) handleLoginSuccess(result.data)
            if (result is AuthResult.Failure) handleLoginError(result.error)
            // Reached after either result branch, so the button stops loading whether the login
            // succeeded or failed.
            _buttonLoading.emit(false)
        }
    }

    /** Sync Methods **/

    fun updatePassword(password: String) {
        _password.value = password
        updateButtonEnable()
    }

    fun updateEmail(email: String) {
        // Trimming keeps surrounding spaces out of validation, the blank check and the login
        // request; clearing the error hides a stale invalid-email message as soon as the user
        // edits.
        _email.value = email.trim()
        _emailError.value = ""
        updateButtonEnable()
    }

    fun onForgotPasswordSucceeded() {
        viewModelScope.launch(dispatcher.getDispatcher()) {
            _snackBarEvent.emit(Pair(SnackbarType.Positive, resourceWrapper.getForgotPasswordSuccess()))
        }
    }

    fun trackForgotPasswordClick(origin: String) {
        val origin = StringUtils.formatOrigin(origin)

        val properties = mapOf(
            "clickLocation" to "forgot_password",
            "origin" to origin,
        )
        EventTracker.track(
            data = Analytics,
            eventName = "login_signup.clicked",
            flow = "irl",
            addPreviousView = true,
            properties = properties,
        )
    }

    /**
     * Analytics, the marketing user and the queued userLoggedInEvent are all handled before
     * LoggedIn is emitted, so they run before the view reacts to that state.
     */
    private suspend fun handleLoginSuccess(user: LoggedUser) {
        val loginType = "email"
        EventTracker.track(
            data = Analytics,
            eventName = "login.succeeded",
            flow = "irl",
            addPreviousView = true,
            properties = mapOf(
                "userId" to user.user.id.toString(),
                "loginType" to loginType,
            ),
        )
        appBoyHelper.setUser(user.user)
        eventQueueService.publish(queueevent.QueueEvent("userLoggedInEvent"))
        _state.emit(EmailUiState.LoggedIn)
    }

    private suspend fun handleLoginError(e: Throwable) {
        // Only InvalidCredentialsException gets its own text; every other Throwable shows the
        // generic message.
        val message = when (e) {
            is InvalidCredentialsException -> resourceWrapper.getInvalidCredentialsError()
            else -> resourceWrapper.getGenericError()
        }

        tracker.trackLoginError(message)
        _snackBarEvent.emit(Pair(SnackbarType.Error, message))
    }

    fun updateButtonEnable() {
        val password: String = password.value
        // Example: "abc123" passes (length 6, not blank), "abc12" fails on length, and six spaces
        // fail the blank check despite having length 6.
        val isValidPassword = !password.isBlank() && password.length >= APPROPRIATE_PASSWORD_LENGTH
        val isEmailEmpty = email.value.isBlank()
        _buttonEnable.value = isValidPassword && !isEmailEmpty
    }

    private fun validateEmail(): Boolean {
        // Format is checked only when login is pressed, not while typing; updateButtonEnable only
        // requires a non-blank email.
        if (!com.renretix.irl.views.utils.EmailValidator.isValid(email.value)) {
            _emailError.value = resourceWrapper.getInvalidEmailError()
            return false
        }

        return true
    }
}
