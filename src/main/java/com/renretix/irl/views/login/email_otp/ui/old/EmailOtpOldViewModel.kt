/*
 * Collects an email address typed by the user, checks it, and requests a one-time code for it,
 * then tells the screen which step comes next. Input goes through onEmailChanged into the email,
 * error and button-enable state flows. onLogin runs on the provided dispatcher, checks the
 * address, sets the loading flag around the request, and sends a success to handleLoginResult or a
 * failure to a snackbar event plus error tracking. channel and value keep the last non-email
 * answer for the following screen.
 */
package com.renretix.irl.views.login.email_otp.ui.old

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login_otp.useCase.EmailOtpRequestUseCase
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.irl.views.utils.emailIsValid
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loginotp.LoginUserOtp
import loginstate.OtpState
import resources.ResourceWrapper
import results.RequestResult
import tracking.SetLocationSubmissionMethod
import userlogin.LoginUserOtpImpl

/**
 * View model in charge of handling the data for the email OTP view.
 */
class EmailOtpOldViewModel(
    private val emailOtpRequestUseCase: EmailOtpRequestUseCase,
    private val tracker: SetLocationSubmissionMethod,
    private val resourceWrapper: ResourceWrapper,
    dispatcher: DefaultDispatcherProvider,
    loginUserOtp: LoginUserOtpImpl
) : ViewModel() {

    /**
     * The constructor takes concrete implementations but stores them under their interface types,
     * so the rest of the class can only use interface members.
     */
    private val dispatcher: DispatcherProvider = dispatcher
    private val loginUserOtp: LoginUserOtp = loginUserOtp

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email
    private val _emailError = MutableStateFlow("")
    val emailError: StateFlow<String> = _emailError
    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading
    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    /**
     * Created with default arguments, so there is no replay and no buffer: emit suspends until
     * every current collector takes the value, and a step emitted while nothing collects is lost.
     */
    private val _state = MutableSharedFlow<OtpState>()
    val state: SharedFlow<OtpState> = _state

    val buttonText get() = resourceWrapper.buttonText()
    val hint get() = resourceWrapper.hint()
    val title get() = resourceWrapper.title()

    /**
     * Set only by handleLoginResult when the answered channel is not EMAIL; otherwise it keeps its
     * previous value.
     */
    var channel = ""
        private set

    var value: String? = null
        private set

    private val _snackBarEvent = MutableSharedFlow<Pair<SnackBarStyle.State, String>>()
    val snackBarEvent: SharedFlow<Pair<SnackBarStyle.State, String>> = _snackBarEvent

    fun onUserLogged(loggedUser: LoggedUser) {
        loginUserOtp.login(loggedUser, EMAIL, true)
    }

    fun onLogin() {
        viewModelScope.launch(dispatcher.coroutineDispatcher()) {
            // An invalid address stops here, before the loading flag is raised, and leaves its
            // message in emailError.
            if (!isEmailValid()) {
                return@launch
            }

            _buttonLoading.emit(true)
            val result = emailOtpRequestUseCase.requestOtp(email.value, null)
            when (result) {
                is RequestResult.Success -> {
                    // The channel is upper-cased before comparing, so "email" gives Loading,
                    // "password" gives Password, and anything else, such as "sms", gives Otp with
                    // channel "SMS".
                    handleLoginResult(
                        loginSuccessful = result.data.channel.uppercase() == "EMAIL",
                        value = result.data.value,
                        channel = result.data.channel.uppercase()
                    )
                }

                is RequestResult.Failure -> {
                    emitErrorSnackBar()
                    // A failure with a null message is tracked as "Unknown error".
                    trackError(result.error.message ?: UNKNOWN_ERROR)
                }
            }
            // Runs after either result branch, so the button leaves its loading state once the
            // answer is handled.
            _buttonLoading.emit(false)
        }
    }

    private fun isEmailValid(): Boolean = when {
        !email.value.emailIsValid() -> {
            setErrorEmail(resourceWrapper.invalidEmailMessage())
            false
        }

        else -> true
    }

    fun onEmailChanged(email: String) {
        _email.value = email.trim()
        _emailError.value = ""
        _buttonEnable.value = this.email.value.isNotBlank()
    }

    private suspend fun handleLoginResult(loginSuccessful: Boolean, value: String, channel: String) {
        if (loginSuccessful) {
            _state.emit(OtpState.Loading)
        } else {
            this.value = value
            this.channel = channel
            if (channel == "PASSWORD") {
                _state.emit(OtpState.Password)
            } else {
                _state.emit(OtpState.Otp)
            }
        }
    }

    private fun setErrorEmail(errorText: String) {
        _emailError.value = errorText
    }

    private fun trackError(errorMessage: String) {
        tracker.trackError(errorMessage = errorMessage)
    }

    private suspend fun emitErrorSnackBar() {
        val message = resourceWrapper.genericErrorMessage()
        // The snackbar message is tracked before it is emitted to the screen.
        tracker.trackErrorSnackBar(message)
        _snackBarEvent.emit(Pair(SnackBarStyle.State.error, message))
    }

    companion object {
        private const val EMAIL = "email"
        private const val UNKNOWN_ERROR = "Unknown error"
    }
}
