/*
 * Drives the forgot-password email form. onEmailChanged stores the trimmed input and enables the
 * button when it is non-blank. recoverPassword checks the input against a regex and calls the
 * recover use case on the IO dispatcher. On success it navigates to the email-sent screen; on
 * failure it logs an analytics event and sends a snackbar message. Views read the StateFlows,
 * which are backed by private mutable flows.
 */
package com.renretix.password_management.views.features.reset.ui.email

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.password_management.useCases.recover.RecoverPasswordUseCase
import dispatchers.DispatcherProvider
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import monitoring.Analytics
import navigation.AgeValidationStateDispatcher
import navigation.EmailSentNavigation
import resources.ResourceWrapper
import results.RecoverPasswordResult
import strings.StringUtils
import tracking.EmailSentTracker

class EmailViewModel(
    private val recoverPasswordUseCase: RecoverPasswordUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: EmailSentTracker,
    private val navigationManager: AgeValidationStateDispatcher,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {
    private val _email = MutableStateFlow<String>("")
    val email: StateFlow<String> = _email
    private val _emailError = MutableStateFlow<String>("")
    val emailError: StateFlow<String> = _emailError
    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading
    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable
    private val _snackBarEvent = MutableSharedFlow<String>()
    /**
     * This flow has no replay, so a message emitted while nothing collects is lost rather than
     * delivered later.
     */
    val snackBarEvent: SharedFlow<String> get() = _snackBarEvent

    fun getScreenTitle() :String = resourceWrapper.getScreenTitle()

    fun recoverPassword(origin: String?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher()) {
            // An invalid address sets the error text and ends here, so the loading flag is never
            // raised.
            if (validateEmail()) {
                _buttonLoading.value = true
                // The email value is read at this moment, so edits made during the call do not
                // change the request.
                when (val result = recoverPasswordUseCase.execute(_email.value)) {
                    is RecoverPasswordResult.Success -> onRecoverPasswordSuccess(origin, result.value)
                    is RecoverPasswordResult.Failure -> onRecoverPasswordFailed(result.exception.message)
                }
                _buttonLoading.value = false
            }
        }
    }

    fun onEmailChanged(email: String) {
        _email.value = email.trim()
        // The check runs on the trimmed value, so input of only spaces leaves the button disabled.
        _buttonEnable.value = _email.value.isNotBlank()
    }

    fun trackScreenStarted(origin: String?) {
        val data = mapOf("origin" to StringUtils.normalize(origin))
        AnalyticsHelper.trackEvent(Analytics, "forgot_password.started", "password_management", data, true)
    }

    private fun validateEmail(): Boolean {
        val emailValid = isValidEmail()
        if (!emailValid) {
            // A later valid submit clears this message.
            _emailError.value = resourceWrapper.getInvalidEmailMessage()
        } else {
            _emailError.value = ""
        }

        return emailValid
    }

    private fun isValidEmail(): Boolean {
        val pattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9]+(-[A-Za-z0-9]+)*(\\.[A-Za-z0-9]+(-[A-Za-z0-9]+)*)*(\\.[A-Za-z]{2,})"
        // matches() tests the whole string, not a substring, and the pattern is compiled again on
        // every call.
        return Pattern.compile(pattern).matcher(email.value).matches()
    }

    private suspend fun onRecoverPasswordSuccess(origin: String?, sentEmail: String) {
        val data = mapOf("origin" to StringUtils.normalize(origin))
        AnalyticsHelper.trackEvent(Analytics, "forgot_password_mail_sent.loaded", "password_management", data, true)
        // The screen receives the address returned by the use case, not the typed field value.
        navigationManager.navigate(EmailSentNavigation(sentEmail))
    }

    private suspend fun onRecoverPasswordFailed(exceptionMessage: String?) {
        // A failure without a message is logged as SERVICE_ERROR.
        val errorCode = exceptionMessage ?: GENERIC_SERVICE_ERROR_CODE

        val data = mapOf("errorMessage" to errorCode)
        AnalyticsHelper.trackEvent(Analytics, "forgot_password.failed", "password_management", data, true)

        // The user sees the same generic text whatever the failure was.
        _snackBarEvent.emit(resourceWrapper.getGenericErrorMessage())
    }

    companion object {
        private const val GENERIC_SERVICE_ERROR_CODE = "SERVICE_ERROR"
    }
}
