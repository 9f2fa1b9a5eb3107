/*
 * Runs a screen where the user confirms an email address by typing a code that was mailed to them.
 * `start` must be called first, because it stores the `origin` and `email` that every later
 * tracking call and validation call read. `start` then sends the mail and reads a feature flag in
 * parallel. `validateCode` and `resendMailValidation` then change the StateFlows the screen draws
 * from. One-off outcomes (finish, cancel, failure, bottom sheet, snackbar) go out on SharedFlows
 * with no replay, so they reach only collectors that are subscribed at that moment.
 */
package com.renretix.mail_validation.views.validation.mail.ui.code.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation.NavigationCommand
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.mail_validation.domain.flags.FeatureFlags
import com.renretix.mail_validation.useCases.exceptions.EmailInvalidCodeException
import com.renretix.mail_validation.useCases.exceptions.NoConnectionException
import com.renretix.mail_validation.useCases.validation.mail.SendEmailUseCase
import com.renretix.mail_validation.useCases.validation.mail.ValidateMailCodeUseCase
import com.renretix.mail_validation.useCases.validation.mail.exceptions.EmailAlreadyValidatedException
import com.renretix.mail_validation.views.validation.mail.ui.code.bottomsheet.BottomSheetContent
import com.renretix.mail_validation.views.validation.mail.ui.code.screen.snackbar.SnackbarWrapper
import com.renretix.mail_validation.views.validation.mail.ui.code.screen.state.MailValidationState
import result.MailResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dispatchers.DispatcherProvider
import resources.ResourceWrapper
import tracking.Tracker

class MailValidationCodeViewModel(
    val navigationUtils: NavigationCommand,
    private val sendEmailUseCase: SendEmailUseCase,
    private val validateMailCodeUseCase: ValidateMailCodeUseCase,
    private val fwfExecutor: FwfExecutor,
    private val tracker: Tracker,
    private val resourceWrapper: ResourceWrapper,
    private val snackbarWrapper: SnackbarWrapper,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    companion object {
        /**
         * Starting value of `countdown`, also restored after a successful resend; each
         * `decrementCountdown` call lowers it by one, so it reaches zero after 20 calls.
         */
        const val COUNTDOWN_TIMER = 20
    }

    /**
     * Stays "NOT_SET" until `start` runs, so any tracking call made before then reports that value
     * as the origin.
     */
    private var origin: String = "NOT_SET"
    /**
     * With no replay and no buffer, an emit made while nothing collects is lost, and one made
     * while collectors exist suspends until they take it.
     */
    private val _state = MutableSharedFlow<MailValidationState>()
    val state: SharedFlow<MailValidationState> = _state
    private val _bottomSheet = MutableSharedFlow<BottomSheetContent>()
    val bottomSheet: SharedFlow<BottomSheetContent> = _bottomSheet
    /**
     * Holds the message text, an optional action label and an optional action callback; either of
     * the last two may be null.
     */
    private val _snackBarEvent = MutableSharedFlow<Triple<String, String?, (() -> Unit)?>>()
    val snackBarEvent: SharedFlow<Triple<String, String?, (() -> Unit)?>> = _snackBarEvent
    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email
    private val _code = MutableStateFlow("")
    val code: StateFlow<String> = _code
    private val _countdown = MutableStateFlow(COUNTDOWN_TIMER)
    val countdown: StateFlow<Int> = _countdown
    private val _isEditEnable = MutableStateFlow(false)
    val isEditEnable: StateFlow<Boolean> = _isEditEnable
    /**
     * Starts true so the screen shows loading from the moment it opens until the first send
     * succeeds.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _codeLoading = MutableStateFlow(false)
    val codeLoading: StateFlow<Boolean> = _codeLoading
    private val _codeInputError = MutableStateFlow<String?>(null)
    val codeInputError: StateFlow<String?> = _codeInputError
    /**
     * Read again from `resourceWrapper` on every access rather than stored.
     */
    val resourceText: String
        get() = resourceWrapper.defaultText()

    fun setCode(code: String) {
        _code.value = code
    }

    fun start(origin: String, email: String) {
        this.origin = origin
        _email.value = email
        // The flag lookup runs in parallel with the send below, so `isEditEnable` may change
        // before or after loading finishes.
        viewModelScope.launch(dispatcherProvider.io) {
            fwfExecutor.getFeature(
                {
                    _isEditEnable.value = it.isEnable
                },
                FeatureFlags.IS_EDIT_ENABLE.value
            )
        }
        viewModelScope.launch(dispatcherProvider.io) {
            _isLoading.emit(true)
            val response = sendEmailUseCase()
            // Only the success branch clears `isLoading`; a failure is reported through `state`
            // instead.
            if (response is MailResult.Success) {
                response.get()
                trackSendSuccess()
                _isLoading.emit(false)
            }
            if (response is MailResult.Failure) {
                val throwable = response.get()
                trackSendError(throwable.message)
                emitSendFailureState(throwable)
            }
        }
    }

    fun trackWrongEmailClose() =
        tracker.trackClick(origin, "wrong_email_close")

    /**
     * Sends the code together with the email stored by `start`; `codeLoading` stays true across
     * the whole call and is reset after either branch.
     */
    fun validateCode(code: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            _codeLoading.value = true
            val response = validateMailCodeUseCase(email.value, code)
            if (response is MailResult.Success) {
                response.get()
                // `finishSuccess` launches its own coroutine, so the success state may be emitted
                // after `trackValidationSuccess` has already run.
                finishSuccess()
                trackValidationSuccess()
            }
            if (response is MailResult.Failure) {
                val throwable = response.get()
                // Clears the typed code before the error is reported, so the user re-enters it
                // from empty.
                setCode("")
                trackValidationError(throwable.message)
                emitValidateError(throwable)
            }
            _codeLoading.value = false
        }
    }

    fun clearCodeInputError() {
        _codeInputError.value = null
    }

    /**
     * Public, so callers can also emit the success state directly, without validating a code.
     */
    fun finishSuccess() {
        viewModelScope.launch(dispatcherProvider.io) {
            _state.emit(MailValidationState.CODE_VALIDATE_SUCCESS)
        }
    }

    fun formatEmailMessage(email: String): String {
        return resourceWrapper.emailMessage(email)
    }

    fun onBackClicked() {
        viewModelScope.launch(dispatcherProvider.io) {
            _state.emit(MailValidationState.CANCELLED_WITH_BACK_BUTTON)
        }
    }

    fun onWrongEmailClicked() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The click is tracked first, and the cancellation state is emitted afterwards.
            trackWrongEmailContinue()
            _state.emit(MailValidationState.CANCELLED_WITH_NOT_MY_EMAIL_BUTTON)
        }
    }

    fun openNotMyEmail() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The emit can suspend until collectors receive the sheet, so the click is tracked
            // only after delivery.
            _bottomSheet.emit(BottomSheetContent.NotMyEmail)
            trackWrongEmail()
        }
    }

    fun openWhyValidate() {
        viewModelScope.launch(dispatcherProvider.io) {
            _bottomSheet.emit(BottomSheetContent.WhyValidate)
            trackWhyValidate()
        }
    }

    fun decrementCountdown() {
        // Clamps at zero: from 1 the result is 0, and from 0 the result is -1, which fails
        // `takeIf`, gives null and falls back to 0.
        _countdown.value = (_countdown.value - 1).takeIf { it >= 0 } ?: 0
    }

    /**
     * Clears any inline code error first. `isLoading` is reset on both outcomes, and only a
     * successful send restarts the countdown at `COUNTDOWN_TIMER`.
     */
    fun resendMailValidation() {
        viewModelScope.launch(dispatcherProvider.io) {
            trackResendClicked()
            clearCodeInputError()
            _isLoading.value = true
            val response = sendEmailUseCase()
            if (response is MailResult.Success) {
                response.get()
                _countdown.value = COUNTDOWN_TIMER
            }
            if (response is MailResult.Failure) {
                val throwable = response.get()
                trackResendError(throwable.message)
                showResendError(throwable)
            }
            _isLoading.value = false
        }
    }

    private suspend fun showResendError(throwable: Throwable) {
        // `EmailAlreadyValidatedException` gets a plain message with no action; any other error
        // adds an action label whose callback only records a tracking click.
        when (throwable) {
            is EmailAlreadyValidatedException -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.errorMessage(), null, null))
            }
            else -> {
                _snackBarEvent.emit(
                    Triple(
                        snackbarWrapper.resendErrorMessage(),
                        snackbarWrapper.actionLabel(),
                        ::trackWrongEmailClose
                    )
                )
            }
        }
    }

    private suspend fun emitSendFailureState(throwable: Throwable) {
        // `NoConnectionException` maps to the network failure state, and every other throwable
        // maps to the service failure state.
        when (throwable) {
            is NoConnectionException -> _state.emit(MailValidationState.MAIL_SENT_NETWORK_FAILURE)
            else -> _state.emit(MailValidationState.MAIL_SENT_SERVICE_FAILURE)
        }
    }

    private suspend fun emitValidateError(throwable: Throwable) {
        // An invalid code becomes an inline field error that stays until `clearCodeInputError` is
        // called; any other failure shows a plain snackbar instead.
        when (throwable) {
            is EmailInvalidCodeException -> {
                _codeInputError.emit(resourceWrapper.invalidCodeError())
            }
            else -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.errorMessage(), null, null))
            }
        }
    }

    /**
     * Each tracking helper passes the stored `origin` first, followed by a fixed event name or an
     * error context.
     */
    private fun trackWhyValidate(): Unit = tracker.trackClick(origin, "information")

    private fun trackResendError(errorMessage: String?): Unit = tracker.trackError(origin, errorMessage, "resend")

    private fun trackSendError(errorMessage: String?): Unit = tracker.trackError(origin, errorMessage, "send")

    private fun trackValidationSuccess(): Unit = tracker.trackCodeValidated(origin)

    private fun trackValidationError(errorMessage: String?): Unit = tracker.trackError(origin, errorMessage, "validation")

    private fun trackSendSuccess(): Unit = tracker.trackMailSent(origin)

    private fun trackResendClicked(): Unit = tracker.trackClick(origin, "resend_code")

    private fun trackWrongEmail(): Unit = tracker.trackClick(origin, "wrong_email")

    private fun trackWrongEmailContinue(): Unit = tracker.trackClick(origin, "wrong_email_continue")
}
