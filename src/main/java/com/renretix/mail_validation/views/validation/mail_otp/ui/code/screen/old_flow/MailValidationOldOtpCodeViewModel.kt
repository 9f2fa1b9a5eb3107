/*
 * Runs an email one-time-code screen: it holds the email, typed code, resend countdown and loading
 * flags as StateFlows, and sends one-off events (screen state, snackbars, bottom sheet) through
 * SharedFlows. initialize has to run first, because resendMailValidation and validateCode read the
 * email and channel it stores. A successful resend restarts the countdown and toggles the resend
 * gate. A successful validation stores a LoggedUser and then emits a success state chosen by phone
 * verification. Failures are mapped by exception type to snackbars or an inline code error, and
 * each step also reports to the tracker.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse
import com.renretix.authentication_management.services.login_otp.useCase.EmailOtpRequestUseCase
import com.renretix.authentication_management.services.login_otp.useCase.ValidateOtpCodeUseCase
import com.renretix.mail_validation.useCases.validation.mail.exceptions.EmailAlreadyValidatedException
import com.renretix.mail_validation.views.validation.mail.ui.code.bottomsheet.MailCodeBottomSheetState
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.MailOtpValidationState
import deeplink.DeepLinkBuilder
import deeplink.Router
import dispatchers.DispatcherProvider
import encoding.urlEncode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.NavigationUtils
import otp.OtpRegister
import tracking.Tracker
import wrappers.ResourceWrapper
import wrappers.SnackbarWrapper

@Suppress("TooManyFunctions", "StopShip")
class MailValidationOldOtpCodeViewModel(
    val deeplinkRouter: Router,
    val navigationUtils: NavigationUtils,
    private val sendEmailUseCase: EmailOtpRequestUseCase,
    private val validateOtpCodeUseCase: ValidateOtpCodeUseCase,
    private val tracker: Tracker,
    private val resourceWrapper: ResourceWrapper,
    private val snackbarWrapper: SnackbarWrapper,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Set to true only in onCodeSent, after a send succeeds; until then isResendEnabled returns
     * false.
     */
    private var isCodeSent = false
    var channel: String? = null
        private set
    /**
     * Starts true and is flipped by each successful send, so it is false after the first send,
     * true after the second, and so on.
     */
    private var isEvenTry = true
    private var _loggedUser: LoggedUser? = null
    /**
     * Stays "NOT_SET" until initialize runs, and is placed URL-encoded into the help link.
     */
    var origin: String = "NOT_SET"
        private set

    /**
     * These SharedFlows have no replay, so an emission made while nothing is collecting is not
     * kept for a later collector.
     */
    private val _state = MutableSharedFlow<MailOtpValidationState>()
    val state: SharedFlow<MailOtpValidationState> = _state

    private val _bottomSheet = MutableSharedFlow<MailCodeBottomSheetState>()
    val bottomSheet: SharedFlow<MailCodeBottomSheetState> = _bottomSheet

    /**
     * Holds the message, an optional action label and an optional action callback; only the
     * generic resend failure fills the last two.
     */
    private val _snackBarEvent = MutableSharedFlow<Triple<String, String?, (() -> Unit)?>>()
    val snackBarEvent: SharedFlow<Triple<String, String?, (() -> Unit)?>> = _snackBarEvent

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email

    private val _code = MutableStateFlow<String>("")
    val code: StateFlow<String> = _code

    /**
     * Starts at COUNTDOWN_TIMER (20), is lowered only by decrementCountdown and is reset only by
     * onCodeSent.
     */
    private val _countdown = MutableStateFlow(COUNTDOWN_TIMER)
    val countdown: StateFlow<Int> = _countdown

    /**
     * Starts true so the screen shows loading until initialize sets it to false.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _codeLoading = MutableStateFlow(false)
    val codeLoading: StateFlow<Boolean> = _codeLoading

    /**
     * Set when validation fails with InvalidOtpTokenException; resendMailValidation clears it
     * before sending.
     */
    private val _codeInputError = MutableStateFlow<String?>(null)
    val codeInputError: StateFlow<String?> = _codeInputError

    fun clearCodeInputError() {
        _codeInputError.value = null
    }

    /**
     * Null until setLoggedUser is called or a validation succeeds.
     */
    val loggedUser get() = _loggedUser
    var otpRegister: OtpRegister? = null
        private set
    val instructionText: String get() = resourceWrapper.b()
    val resendButtonText: String get() = resourceWrapper.c()
    val detailText: String get() = resourceWrapper.d()
    fun getEmailMessage(email: String) = resourceWrapper.f(email)
    val linkText: String get() = resourceWrapper.e()
    val title: String get() = resourceWrapper.h()

    fun onBackClicked() {
        // emit is a suspend call, so it runs in a coroutine on viewModelScope, and the launch is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatcherProvider.dispatcher()) {
            _state.emit(MailOtpValidationState.CANCELLED_WITH_BACK_BUTTON)
        }
    }

    fun goToOnlineHelp() {
        viewModelScope.launch(dispatcherProvider.dispatcher()) {
            _state.emit(MailOtpValidationState.GO_TO_HELP_CENTER)
        }
    }

    companion object {
        const val COUNTDOWN_TIMER = 20
        private const val ONLINE_HELP_LINK = "onlinehelp"
        private const val ORIGIN_QUERY = "origin"
        private const val TRACKER_ORIGIN = "email_login"
        private const val PAGE_ID = "page_id"
        private const val PAGE_ID_VALUE = "customer_account.validation_menu"
        private const val TOOLTIP_TYPE = "mail_validation_email_login"
        private const val TOOLTIP_CLICK_LOCATION_HELP = "help"
        private const val TOOLTIP_CLICK_LOCATION_CANCEL = "cancel"
    }

    /**
     * Builds an onlinehelp deep link with page_id and origin; if initialize never ran, origin is
     * sent as "NOT_SET".
     */
    fun buildOnlineHelpUrl(): String = DeepLinkBuilder().apply {
        scheme(ONLINE_HELP_LINK)
        addParameter(PAGE_ID, PAGE_ID_VALUE)
        addParameter(ORIGIN_QUERY, origin.urlEncode())
    }.build(false)

    fun decrementCountdown() {
        // Clamps at zero. From 1 it becomes 0; from 0 the result -1 fails takeIf and falls back to
        // 0, so isResendEnabled can rely on an exact 0.
        _countdown.value = (_countdown.value - 1).takeIf { value -> value >= 0 } ?: 0
    }

    fun resendMailValidation() {
        // Steps run in order: track the click, clear any inline error, show loading, send to the
        // stored email and channel (channel may be null), then handle the result. Loading is reset
        // after either branch.
        viewModelScope.launch(dispatcherProvider.dispatcher()) {
            trackResendClick()
            clearCodeInputError()
            _isLoading.value = true
            sendEmailUseCase(_email.value, channel)
                .onSuccess {
                    onCodeSent()
                }
                .onFailure {
                    trackResendError(it.message)
                    handleResendError(it)
                }
            _isLoading.value = false
        }
    }

    fun setCode(code: String) {
        _code.value = code
    }

    fun setLoggedUser(loggedUser: LoggedUser?) {
        this._loggedUser = loggedUser
    }

    /**
     * The screen-opened event is tracked with the fixed TRACKER_ORIGIN, not with the origin passed
     * in here.
     */
    fun initialize(origin: String, email: String, channel: String?) {
        this.origin = origin
        this.channel = channel
        _email.value = email
        _isLoading.value = false
        tracker.trackScreenOpened(origin = TRACKER_ORIGIN)
    }

    /**
     * All three must hold. For example, after one successful send isEvenTry is false, so resend
     * stays off; after a second it is true, and resend turns on once the countdown reaches 0.
     */
    fun isResendEnabled(): Boolean {
        return isCodeSent && isEvenTry && countdown.value == 0
    }

    /**
     * EmailAlreadyValidatedException and QuotaExceededOtpException get plain messages. Any other
     * error gets an action label and a retry lambda, which calls resendMailValidation again and so
     * tracks another resend click.
     */
    private suspend fun handleResendError(it: Throwable) {
        when (it) {
            is EmailAlreadyValidatedException -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.a(), null, null))
            }

            is QuotaExceededOtpException -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.c(), null, null))
            }

            else -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.b(), snackbarWrapper.d()) { resendMailValidation() })
            }
        }
    }

    // Restarts the countdown; resending is only offered on every other sent code
    private fun onCodeSent() {
        _countdown.value = COUNTDOWN_TIMER
        isCodeSent = true
        isEvenTry = isEvenTry.not()
    }

    /**
     * Builds the user from the response's email and access token only.
     */
    private fun OtpLoginResponse.toLoggedUser() = LoggedUser(
        username = email(),
        tokens = AccessToken(accessToken())
    )

    fun trackHelpClick() {
        tracker.trackTooltipActions(
            clickLocation = TOOLTIP_CLICK_LOCATION_HELP
        )
    }

    fun trackCancelClick() {
        tracker.trackTooltipActions(
            clickLocation = TOOLTIP_CLICK_LOCATION_CANCEL
        )
    }

    /**
     * Shares tracker.trackResendError with trackValidateCodeError; only the type "resend" or
     * "validation" tells the two apart.
     */
    fun trackResendError(message: String?) {
        tracker.trackResendError(
            origin = TRACKER_ORIGIN,
            errorLabel = message,
            type = "resend"
        )
    }

    fun trackValidateCodeError(message: String?) {
        tracker.trackResendError(
            origin = TRACKER_ORIGIN,
            errorLabel = message,
            type = "validation"
        )
    }

    fun trackResendClick() {
        tracker.trackActionEvent(
            origin = TRACKER_ORIGIN,
            action = "resend_code",
        )
    }

    fun trackScreenView() {
        tracker.trackScreenViewed()
    }

    private fun trackValidationError(message: String?) {
        val encodedMessage = message.urlEncode()
        tracker.trackValidationError(encodedMessage)
    }

    private fun trackValidationTime(timestamp: Long) {
        tracker.trackValidationTime(timestamp)
    }

    private fun trackEmailLoginSuccess() {
        tracker.trackEmailLoginSuccess(
            origin = TRACKER_ORIGIN
        )
    }

    /**
     * An invalid code shows an inline error under the input instead of a snackbar. Quota errors
     * share the resend snackbar, and any other error gets a snackbar with no retry action.
     */
    private suspend fun handleValidateError(it: Throwable) {
        when (it) {
            is InvalidOtpTokenException -> {
                _codeInputError.emit(resourceWrapper.a())
            }
            is QuotaExceededOtpException -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.c(), null, null))
            }
            else -> {
                _snackBarEvent.emit(Triple(snackbarWrapper.a(), null, null))
            }
        }
    }

    fun validateCode(code: String) {
        // Validates the passed code against the current email StateFlow, not against the stored
        // _code.
        viewModelScope.launch(dispatcherProvider.dispatcher()) {
            _codeLoading.value = true
            validateOtpCodeUseCase(email.value, code)
                .onSuccess {
                    // The user is stored before finishSuccess launches its emission, so collectors
                    // reacting to the success state can already read loggedUser.
                    setLoggedUser(it.toLoggedUser())
                    finishSuccess(it.isPhoneVerified)
                    trackEmailLoginSuccess()
                    trackValidationTime(it.time())
                }
                .onFailure {
                    // Clears the typed code so the user enters a new one; both tracking calls run
                    // before the error is mapped to UI.
                    setCode("")
                    trackValidateCodeError(it.message)
                    trackValidationError(it.message)
                    handleValidateError(it)
                }
            _codeLoading.value = false
        }
    }

    /**
     * Emits in its own coroutine. A verified phone gives CODE_VALIDATE_SUCCESS; an unverified one
     * gives CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION.
     */
    private fun finishSuccess(isPhoneVerified: Boolean) {
        viewModelScope.launch(dispatcherProvider.dispatcher()) {
            when (isPhoneVerified) {
                true -> _state.emit(MailOtpValidationState.CODE_VALIDATE_SUCCESS)

                false -> _state.emit(MailOtpValidationState.CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION)
            }
        }
    }
}
