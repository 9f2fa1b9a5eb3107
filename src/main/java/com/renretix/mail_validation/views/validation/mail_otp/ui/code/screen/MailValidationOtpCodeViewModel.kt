/*
 * Drives a screen where the user types an emailed one-time code: after setup stores origin, email
 * and channel, validateCode checks the code and resendMailValidation asks for a new one, each in a
 * coroutine on the IO dispatcher. Results go out on shared flows: navigation outcomes on state,
 * messages on snackBarEvent, and field errors on codeInputError. Persistent values such as email,
 * code, countdown and the two loading flags are state flows the screen reads. Call setup before
 * resend or validate, because until then the email is empty and isLoading stays true.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login_otp.useCase.EmailOtpRequestUseCase
import com.renretix.authentication_management.services.login_otp.useCase.ValidateOtpCodeUseCase
import com.renretix.checkout_summary.ui.extensions.trackEvent
import com.renretix.mail_validation.useCases.validation.mail.exceptions.EmailAlreadyValidatedException
import com.renretix.mail_validation.views.validation.mail.ui.code.bottomsheet.MailValidationBottomSheetState
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state.MailOtpValidationState
import com.renretix.tracking.TrackingManager
import a81.MailValidationTracker
import c81.ResourceWrapper
import c81.SnackbarWrapper
import db1.encode
import fu1.DeepLinkBuilder
import fu1.DeepLinkRouter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o20.NavigationUtils
import s71.DispatcherProvider

/**
 * Holds no lifecycle of its own beyond viewModelScope, so any coroutine still running is cancelled
 * when the ViewModel is cleared.
 */
class MailValidationOtpCodeViewModel(
    val deeplinkRouter: DeepLinkRouter,
    val navigationUtils: NavigationUtils,
    private val sendEmailUseCase: EmailOtpRequestUseCase,
    private val validateOtpCodeUseCase: ValidateOtpCodeUseCase,
    private val tracker: MailValidationTracker,
    private val resourceWrapper: ResourceWrapper,
    private val snackbarWrapper: SnackbarWrapper,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Passed unchanged to the resend request; it stays null until setup, and setup may also set it
     * to null.
     */
    var channel: String? = null
        private set
    private var isCodeSent = false

    /**
     * Filled only by a successful validateCode, so screens should read it after
     * CODE_VALIDATE_SUCCESS or its phone variant arrives.
     */
    var loggedUser: LoggedUser? = null

    /**
     * Goes into the help link as its origin parameter, and keeps this placeholder until setup
     * runs.
     */
    private var origin: String = "NOT_SET"

    /**
     * Built with default arguments, so events emitted while no collector is subscribed are dropped
     * rather than replayed.
     */
    private val _state = MutableSharedFlow<MailOtpValidationState>()
    val state: SharedFlow<MailOtpValidationState> = _state

    private val _bottomSheet = MutableSharedFlow<MailValidationBottomSheetState>()
    val bottomSheet: SharedFlow<MailValidationBottomSheetState> = _bottomSheet

    /**
     * Each event is a message, an optional action label and an optional action; both optional
     * parts are null for plain messages.
     */
    private val _snackBarEvent = MutableSharedFlow<Triple<String, String?, (() -> Unit)?>>()
    val snackBarEvent: SharedFlow<Triple<String, String?, (() -> Unit)?>> = _snackBarEvent

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email

    private val _code = MutableStateFlow("")
    val code: StateFlow<String> = _code

    private val _countdown = MutableStateFlow(COUNTDOWN_TIMER)
    val countdown: StateFlow<Int> = _countdown

    /**
     * Starts true so the screen shows loading until setup clears it; resend sets it true again
     * while the request runs.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _codeLoading = MutableStateFlow(false)
    val codeLoading: StateFlow<Boolean> = _codeLoading

    /**
     * The screen clears this through clearCodeInputError, which resend also calls before sending.
     */
    private val _codeInputError = MutableStateFlow<String?>(null)
    val codeInputError: StateFlow<String?> = _codeInputError

    fun clearCodeInputError() {
        _codeInputError.value = null
    }

    /**
     * The link uses the origin value at the moment it is called, so calling it before setup gives
     * the placeholder origin.
     */
    fun getOnlineHelpLink(): String = DeepLinkBuilder().apply {
        setPath(ONLINE_HELP_LINK)
        addParameter(ORIGIN_QUERY, origin.encode())
    }.build(false)

    fun getTitle() = resourceWrapper.getTitle()
    fun getSubtitle() = resourceWrapper.getSubtitle()
    fun getButtonLabel() = resourceWrapper.getButtonLabel()
    fun getEmailMessage(email: String) = resourceWrapper.getEmailMessage(email)

    /**
     * Clamps at zero, so a call when the value is 0 gives 0 - 1 = -1, which is stored as 0; resend
     * can only be enabled once the countdown reaches 0.
     */
    fun decreaseCountdown() {
        val newCountdown = _countdown.value - 1
        _countdown.value = if (newCountdown < 0) 0 else newCountdown
    }

    fun updateCode(code: String) {
        _code.value = code
    }

    /**
     * Tracks the screen view on every call, so calling it twice records two views.
     */
    fun setup(
        origin: String,
        email: String,
        channel: String?
    ) {
        this.origin = origin
        this.channel = channel
        this._email.value = email
        this._isLoading.value = false
        tracker.trackScreen(TRACKER_ORIGIN)
    }

    // Flipped on every successful resend, so resend is offered only every other try
    private var isEvenTry: Boolean = true
    /**
     * All three conditions must hold, and each successful resend resets the countdown to
     * COUNTDOWN_TIMER and flips isEvenTry.
     */
    fun isResendEnabled(): Boolean = isCodeSent && isEvenTry && countdown.value == 0

    fun onHelpClicked() {
        tracker.trackClick(TOOLTIP_CLICK_LOCATION_HELP)
    }

    fun onCancelClicked() {
        tracker.trackClick(TOOLTIP_CLICK_LOCATION_CANCEL)
    }

    fun trackResendError(message: String?) {
        tracker.trackError(
            message = message,
            screen = TRACKER_ORIGIN,
            action = "resend"
        )
    }

    fun trackValidationError(message: String?) {
        tracker.trackError(
            message = message,
            screen = TRACKER_ORIGIN,
            action = "validation"
        )
    }

    fun trackResendCode() {
        tracker.trackAction(
            screen = TRACKER_ORIGIN,
            action = "resend_code"
        )
    }

    fun showTooltip() {
        val map = mapOf(
            "tooltipType" to TOOLTIP_TYPE,
            "shopId" to "(not set)",
            "businessType" to "(not set)"
        )
        // The shop and business fields are sent as fixed placeholder text, since this screen has
        // neither.
        TrackingManager.trackEvent("tooltip_shown", "mail_validation", map, true)
    }

    fun onBackClicked() {
        viewModelScope.launch(context = dispatcherProvider.io()) {
            _state.emit(MailOtpValidationState.CANCELLED_WITH_BACK_BUTTON)
        }
    }

    fun goToOnlineHelp() = viewModelScope.launch(dispatcherProvider.io()) {
        _state.emit(MailOtpValidationState.GO_TO_HELP_CENTER)
    }

    /**
     * Emission runs in its own coroutine, so validateCode may track success and clear codeLoading
     * before this state reaches collectors.
     */
    private fun finishSuccess(phoneVerified: Boolean) {
        viewModelScope.launch(context = dispatcherProvider.io()) {
            if (phoneVerified) {
                _state.emit(MailOtpValidationState.CODE_VALIDATE_SUCCESS)
            } else {
                _state.emit(MailOtpValidationState.CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION)
            }
        }
    }

    private fun onResendSuccess() {
        _countdown.value = COUNTDOWN_TIMER
        isCodeSent = true
        isEvenTry = !isEvenTry
    }

    /**
     * An already-validated email gets a plain general-error message; any other failure gets a
     * retry action that calls resendMailValidation again and starts a new request.
     */
    private suspend fun handleResendError(e: Throwable) {
        when (e) {
            is EmailAlreadyValidatedException -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.getGeneralError(), null, null))
            }

            else -> {
                _snackBarEvent.emit(
                    Triple(snackbarWrapper.getResendErrorTitle(), snackbarWrapper.getRetryLabel()) {
                        resendMailValidation()
                    }
                )
            }
        }
    }

    /**
     * Only an invalid code is shown on the input field; quota and other failures become snackbar
     * messages with no action.
     */
    private suspend fun handleValidateError(e: Throwable) {
        when (e) {
            is InvalidOtpTokenException -> {
                _codeInputError.emit(resourceWrapper.getInvalidCodeMessage())
            }

            is QuotaExceededOtpException -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.getQuotaExceededError(), null, null))
            }

            else -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.getGeneralError(), null, null))
            }
        }
    }

    /**
     * The steps run in order in one coroutine: track, clear the field error, show loading, send,
     * then hide loading whether the request succeeded or failed.
     */
    fun resendMailValidation() {
        viewModelScope.launch(context = dispatcherProvider.io()) {
            trackResendCode()
            clearCodeInputError()
            _isLoading.value = true

            // The email and channel are read when the request is made, so both come from the last
            // setup call.
            sendEmailUseCase(
                email = this@MailValidationOtpCodeViewModel._email.value,
                channel = channel
            ).onSuccess {
                onResendSuccess()
            }.onFailure { e ->
                trackResendError(e.message)
                handleResendError(e)
            }

            _isLoading.value = false
        }
    }

    /**
     * The code is passed in rather than read from the code flow, so the caller decides which value
     * gets checked.
     */
    fun validateCode(
        code: String
    ) {
        viewModelScope.launch(dispatcherProvider.io()) {
            _codeLoading.value = true
            validateOtpCodeUseCase(
                email = this@MailValidationOtpCodeViewModel.email.value,
                code = code
            ).onSuccess { otpToken ->
                loggedUser = LoggedUser(otpToken.userId, AccessToken(otpToken.token))
                // loggedUser is set just before this call, so it is already filled when the
                // success state is emitted.
                finishSuccess(otpToken.phoneVerified)
                tracker.trackSuccess(TRACKER_ORIGIN)
            }.onFailure { e -> // InvalidOtpTokenException, QuotaExceededOtpException or any other error
                this@MailValidationOtpCodeViewModel.updateCode("")
                trackValidationError(e.message)
                handleValidateError(e)
            }
            // Runs after either branch, because onSuccess and onFailure return normally once their
            // block finishes.
            _codeLoading.value = false
        }
    }

    companion object {
        /**
         * Starting value for the resend countdown; decreaseCountdown lowers it by one per call, so
         * it takes 20 calls to reach zero.
         */
        const val COUNTDOWN_TIMER = 20
        private const val TOOLTIP_TYPE = "mail_validation_email_login"
        private const val TOOLTIP_CLICK_LOCATION_HELP = "help"
        private const val TOOLTIP_CLICK_LOCATION_CANCEL = "cancel"
        private const val TRACKER_ORIGIN = "email_login"
        private const val ORIGIN_QUERY = "origin"
        private const val ONLINE_HELP_LINK = "onlinehelp"
    }
}
