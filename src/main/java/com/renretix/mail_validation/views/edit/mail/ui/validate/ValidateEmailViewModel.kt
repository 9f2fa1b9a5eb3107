/*
 * Drives an email-code validation screen: it holds the address, typed code, resend countdown,
 * loading flags and inline error as StateFlows, and sends one-off outcomes through SharedFlows.
 * Call initialize first, because validateEmail reads the email flow and tracking reads the stored
 * origin. Resend and validate each launch a coroutine on the provided dispatcher and raise their
 * own loading flag around the use case call. Failures go either to the inline code error or to a
 * snackbar event.
 */
package com.renretix.mail_validation.views.edit.mail.ui.validate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import results.EmailResult
import com.renretix.mail_validation.useCases.edit.SendEditEmailUseCase
import com.renretix.mail_validation.useCases.edit.ValidateEmailUseCase
import com.renretix.mail_validation.useCases.exceptions.EmailInvalidCodeException
import com.renretix.mail_validation.useCases.validation.mail.exceptions.EmailAlreadyValidatedException
import com.renretix.mail_validation.views.edit.mail.ui.validate.snackbar.SnackbarWrapper
import com.renretix.mail_validation.views.edit.mail.ui.validate.state.ValidateEmailState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.NavigationCommand
import tracking.Tracker
import resources.ResourceWrapper
import dispatchers.DispatcherProvider
import analytics.Analytics
import analyticsevents.trackEvent

class ValidateEmailViewModel(
    val navigationUtils: NavigationCommand,
    private val resendEmailUseCase: SendEditEmailUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val tracker: Tracker,
    private val resourceWrapper: ResourceWrapper,
    private val snackbarWrapper: SnackbarWrapper,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Tracking reports this placeholder until initialize replaces it.
     */
    private var origin: String = "NOT_SET"
    // State
    private val _state = MutableSharedFlow<ValidateEmailState>()
    /**
     * Built with no replay, so a state emitted while nothing collects is dropped rather than
     * delivered later.
     */
    val state: SharedFlow<ValidateEmailState> = _state

    /**
     * The three parts are the message, the action text and the action callback; handlers pass null
     * for both action parts to show a plain message.
     */
    private val _snackBarEvent = MutableSharedFlow<Triple<String?, String?, (() -> Unit)?>>()
    val snackBarEvent: SharedFlow<Triple<String?, String?, (() -> Unit)?>> = _snackBarEvent

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email

    private val _code = MutableStateFlow("")
    val code: StateFlow<String> = _code

    private val _countdown = MutableStateFlow(COUNTDOWN_TIMER)
    val countdown: StateFlow<Int> = _countdown

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _codeLoading = MutableStateFlow(false)
    val codeLoading: StateFlow<Boolean> = _codeLoading

    private val _codeInputError = MutableStateFlow<String?>(null)
    val codeInputError: StateFlow<String?> = _codeInputError

    fun formatEmailMessage(email: String) = resourceWrapper.formatEmail(email)

    fun getResourceText(): String = resourceWrapper.getTitle()

    fun updateCode(code: String) {
        _code.value = code
    }

    fun onBackClicked() {
        viewModelScope.launch(dispatcherProvider.provide()) { _state.emit(ValidateEmailState.CANCELLED_WITH_BACK_BUTTON) }
    }

    fun clearCodeInputError() {
        _codeInputError.value = null
    }
    fun decrementCountdown() {
        // Never goes below zero
        val next = _countdown.value - 1
        // At zero, next is -1, so the value stays 0 instead of going negative.
        _countdown.value = if (next < 0) 0 else next
    }

    fun initialize(origin: String, email: String) {
        this.origin = origin
        _email.value = email
    }

    fun resendEditMail(email: String) {
        viewModelScope.launch(dispatcherProvider.provide()) {
            clearCodeInputError()
            _isLoading.value = true
            // On success the countdown restarts at COUNTDOWN_TIMER; on failure the exception picks
            // the snackbar variant.
            when (val nicknameResult = resendEmailUseCase.execute(email)) {
                is EmailResult.Success -> {
                    _countdown.value = COUNTDOWN_TIMER
                }
                is EmailResult.Failure -> handleResendError(email, nicknameResult.exception)
            }
            // Runs after either branch, so the flag drops whether the resend succeeded or failed.
            _isLoading.value = false
        }

    }

    fun validateEmail(code: String) {
        viewModelScope.launch(dispatcherProvider.provide()) {
            _codeLoading.value = true

            // Sends the address from the email flow, not an argument, so it relies on initialize
            // having set it.
            when (val codeResult = validateEmailUseCase.execute(email.value, code)) {
                is EmailResult.Success -> {
                    // finishSuccess launches its own coroutine, so the success state may be
                    // emitted after the completion event is tracked.
                    finishSuccess()
                    trackEmailValidationCompleted()
                }
                is EmailResult.Failure -> {
                    // Clears the typed code on every failure before the error is tracked and
                    // shown.
                    updateCode("")
                    trackValidationError(codeResult.exception.message)
                    handleCodeValidationError(codeResult.exception)
                }
            }

            _codeLoading.value = false
        }
    }

    private fun finishSuccess() {
        viewModelScope.launch(dispatcherProvider.provide()) { _state.emit(ValidateEmailState.CODE_VALIDATE_SUCCESS) }
    }

    private fun trackEmailValidationCompleted(){
        val props = mapOf("origin" to origin)
        // The origin is the only property sent with this event.
        Analytics.trackEvent("mail_edition.completed", "mail_validation", props, useGroupprivacy = true)
    }

    private fun trackValidationError(error: String?){
        tracker.trackValidationError(origin = origin, message = error)
    }

    private suspend fun handleCodeValidationError(e: Throwable) {
        // An invalid code shows as an inline field error; any other failure becomes a snackbar
        // with the default message and no action.
        if(e is EmailInvalidCodeException){
            _codeInputError.emit(resourceWrapper.getInvalidCodeMessage())
        } else {
            _snackBarEvent.emit(Triple(snackbarWrapper.getDefaultMessage(), null, null))

        }
    }
    
    private suspend fun handleResendError(email: String, throwable: Throwable) {
        // An already-validated address gets the default message with no retry.
        if(throwable is EmailAlreadyValidatedException) {
            _snackBarEvent.emit(Triple(snackbarWrapper.getDefaultMessage(), null, null))
        } else {
            // The retry action calls resendEditMail again with the same address, which starts a
            // new request and clears the inline error.
            _snackBarEvent.emit(Triple(snackbarWrapper.getErrorMessage(), snackbarWrapper.getActionText()){ resendEditMail(email) })
        }
    }

    companion object {
        /**
         * Starting countdown value; from 20, it takes twenty decrementCountdown calls to reach 0.
         */
        const val COUNTDOWN_TIMER = 20
    }
}
