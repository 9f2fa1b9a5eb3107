/*
 * Drives an email edit input screen. Typed text is trimmed and validated into the email,
 * emailError and buttonEnable state, and sendEmail submits the address through
 * SendEditEmailUseCase on the IO dispatcher. A successful send navigates to a success destination
 * carrying the email. A failure is tracked with the stored origin and turned into a one-shot
 * snackbar event. onScreenLoaded should run first so that error tracking reports the real origin
 * instead of NOT_SET.
 */
package com.renretix.mail_validation.views.edit.mail.ui.input

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.mail_validation.useCases.edit.SendEditEmailUseCase
import com.renretix.mail_validation.useCases.edit.exceptions.EmailAlreadyInUseException
import com.renretix.mail_validation.useCases.edit.exceptions.QuotaExceededException
import com.renretix.mail_validation.useCases.exceptions.NoConnectionException
import com.renretix.mail_validation.views.edit.mail.ui.input.snackbar.SnackbarResourceWrapper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mailtracking.MailEditTracker
import navigation.NavigationManager
import navigation.SuccessNavigation
import resources.ResourceWrapper
import results.SendEditEmailResult
import tracking.TrackingManager
import java.util.regex.Pattern

class MailEditInputViewModel(
    private val navigationManager: NavigationManager,
    private val sendEditEmailUseCase: SendEditEmailUseCase,
    private val tracker: MailEditTracker,
    private val snackbarResourceWrapper: SnackbarResourceWrapper,
    private val resourceWrapper: ResourceWrapper,
    private val dispatcher: DispatcherProvider
) : ViewModel(){

    /**
     * Placeholder until onScreenLoaded sets it; read when tracking send errors.
     */
    private var origin: String = "NOT_SET"

    private val _email = MutableStateFlow("")
    internal val email: StateFlow<String>
        get() = _email

    private val _emailError = MutableStateFlow("")
    internal val emailError: StateFlow<String>
        get() = _emailError

    private val _buttonLoading = MutableStateFlow(false)
    internal val buttonLoading: StateFlow<Boolean>
        get() = _buttonLoading

    private val _buttonEnable = MutableStateFlow(false)
    internal val buttonEnable: StateFlow<Boolean>
        get() = _buttonEnable

    /**
     * Each event holds a message, an optional action label and an optional action. With no replay,
     * events emitted while nobody collects are lost.
     */
    private val _snackBarEvent = MutableSharedFlow<Triple<String, String?, (() -> Unit)?>>()
    internal val snackBarEvent: SharedFlow<Triple<String, String?, (() -> Unit)?>>
        get() = _snackBarEvent

    internal val resourceText: String
        get() = resourceWrapper.getResourceText()

    internal fun onScreenLoaded(origin: String) {
        this.origin = origin
        Analytics.trackEvent(TrackingManager, "mail_edition.loaded", "mail_validation", mapOf(Pair("origin", origin)), true)
    }

    internal fun sendEmail(email: String) {
        // Both loading emits run inside the coroutine, so loading shows from before the use case
        // call until the result has been handled.
        viewModelScope.launch(dispatcher.io()) {
            _buttonLoading.emit(true)
            val sendMailResult = sendEditEmailUseCase.execute(email)
            if (sendMailResult is SendEditEmailResult.Success) {
                navigationManager.navigate(SuccessNavigation(email))
            }
            // Any other result type only clears the loading state below.
            if (sendMailResult is SendEditEmailResult.Error) {
                handleSendEmailError(email, sendMailResult.throwable)
            }
            _buttonLoading.emit(false)
        }
    }

    private suspend fun handleSendEmailError(email: String, e: Throwable) {
        tracker.trackError(origin, e.message)

        // Only a missing connection offers a retry, whose action calls sendEmail again with the
        // same address; the other errors show a message with no action.
        when (e) {
            is NoConnectionException -> _snackBarEvent.emit(Triple(snackbarResourceWrapper.getNoConnectionMessage(), snackbarResourceWrapper.getRetryActionLabel()) { sendEmail(email) })
            is EmailAlreadyInUseException -> _snackBarEvent.emit(Triple(snackbarResourceWrapper.getEmailInUseMessage(), null, null))
            is QuotaExceededException -> _snackBarEvent.emit(Triple(snackbarResourceWrapper.getQuotaExceededMessage(), null, null))
            else -> _snackBarEvent.emit(Triple(snackbarResourceWrapper.getGenericErrorMessage(), null, null))
        }
    }

    internal fun onEmailChanged(email: String) {
        _email.value = email.trim()
        when {
            // Empty input clears any error and disables the button rather than reporting the input
            // as invalid.
            this.email.value.isBlank() -> {
                _emailError.value = ""
                _buttonEnable.value = false
            }

            // The entered text does not look like an e-mail address
            !Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9]+(-[A-Za-z0-9]+)*(\\.[A-Za-z0-9]+(-[A-Za-z0-9]+)*)*(\\.[A-Za-z]{2,})")
                .matcher(this.email.value).matches() -> {
                _emailError.value = resourceWrapper.getInvalidEmailMessage()
                _buttonEnable.value = false
            }

            else -> {
                _emailError.value = ""
                _buttonEnable.value = true
            }
        }
    }
}
