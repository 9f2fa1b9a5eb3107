/*
 * Drives an email one-time-code screen: it sends and resends the code, checks what the user types,
 * and turns the server's answer into screen states, snackbars, field errors and analytics events.
 * initialize must run first, because it stores the email, origin and channel that validateCode,
 * resendMailValidation and buildOnlineHelpUrl read later. Results reach the UI through SharedFlows
 * for one-off events and StateFlows for values the screen renders. A resend counter shares state
 * with canResendCode: a countdown, a parity flag and a sent flag.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.new_flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.Analytics

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse
import com.renretix.authentication_management.services.commons.registerOtp.RegisterOtpResponse
import com.renretix.authentication_management.services.login_otp.useCase.SendEmailUseCase
import com.renretix.authentication_management.services.login_otp.useCase.ValidateOtpV2CodeUseCase
import com.renretix.commons.util.functions.launchTask
import com.renretix.mail_validation.useCases.validation.mail.exceptions.EmailAlreadyValidatedException
import com.renretix.mail_validation.views.validation.mail.ui.code.bottomsheet.MailCodeBottomSheet
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.MailOtpValidationState
import com.renretix.performance.PerformanceTracer

import deeplink.DeeplinkRouter
import deeplink.UrlBuilder

import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider

import events.trackEvent

import formatting.sanitize

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import navigation.NavigationUtils

import otp.OtpRegister

import result.AuthResult

import tracing.PerformanceTrace

import tracking.MailValidationTracker

import wrappers.ResourceWrapper
import wrappers.SnackbarWrapper

import java.util.Locale

/**
 * The concrete DefaultDispatcherProvider is received here and kept only through the
 * DispatcherProvider type, and every coroutine launched below runs on its dispatcher().
 */
public class MailValidationOtpCodeViewModel(public val deeplinkRouter: DeeplinkRouter, public val navigationUtils: NavigationUtils, private val sendEmailUseCase: SendEmailUseCase, private val validateOtpV2CodeUseCase: ValidateOtpV2CodeUseCase, private val tracker: MailValidationTracker, private val resourceWrapper: ResourceWrapper, private val snackbarWrapper: SnackbarWrapper, dispatcherProvider: DefaultDispatcherProvider) : ViewModel() {
    private val dispatcherProvider: DispatcherProvider = dispatcherProvider

    /**
     * Set only when validation returns a SUCCESS_LOGIN response, so it stays null after an
     * OTP_REGISTER answer or a failure.
     */
    public var loggedUser: LoggedUser? = null
        private set

    /**
     * These SharedFlows are built with no replay or buffer. An emit waits for current collectors
     * and is simply lost if no one is collecting, so the screen must subscribe before the events
     * fire.
     */
    private val _state: MutableSharedFlow<MailOtpValidationState> = MutableSharedFlow()

    public val state: SharedFlow<MailOtpValidationState> = _state

    private val _bottomSheet: MutableSharedFlow<MailCodeBottomSheet> = MutableSharedFlow()

    public val bottomSheet: SharedFlow<MailCodeBottomSheet> = _bottomSheet

    /**
     * Each snackbar event carries the message, an optional action label and an optional action
     * callback. Only the generic resend failure fills the last two.
     */
    private val _snackBarEvent: MutableSharedFlow<Triple<String, String?, (() -> Unit)?>> = MutableSharedFlow()

    public val snackBarEvent: SharedFlow<Triple<String, String?, (() -> Unit)?>> = _snackBarEvent

    private val _email: MutableStateFlow<String> = MutableStateFlow("")

    public val email: StateFlow<String> = _email

    private val _code: MutableStateFlow<String> = MutableStateFlow("")

    public val code: StateFlow<String> = _code

    /**
     * Counts down in single ticks from COUNTDOWN_TIMER through onCountdownTick, and every
     * successful resend puts it back to the full value.
     */
    private val _countdown: MutableStateFlow<Int> = MutableStateFlow(COUNTDOWN_TIMER)

    public val countdown: StateFlow<Int> = _countdown

    /**
     * Starts true, so the screen shows loading until initialize clears it.
     */
    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    public val isLoading: StateFlow<Boolean> = _isLoading

    private val _codeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val codeLoading: StateFlow<Boolean> = _codeLoading

    /**
     * Filled only when validation returns an OTP_REGISTER response, from that response's JSON
     * body.
     */
    public var otpRegister: OtpRegister? = null
        private set

    private val _codeInputError: MutableStateFlow<String?> = MutableStateFlow(null)

    public val codeInputError: StateFlow<String?> = _codeInputError

    private var isCodeSent: Boolean = false

    /**
     * Flipped on every successful resend. Starting from true, it is true again only after an even
     * number of successful resends, and canResendCode needs it true.
     */
    private var isEvenTry: Boolean = true

    /**
     * Created and started in init, then stopped and cleared by initialize, so it measures the time
     * from construction to the first initialize call.
     */
    private var performanceTrace: PerformanceTrace?

    public var origin: String = "NOT_SET"
        private set

    public var channel: String? = null
        private set

    /**
     * Starts the screen trace as soon as the view model is built. Nothing stops it if initialize
     * is never called.
     */
    init {
        val trace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE)
        this.performanceTrace = trace
        trace.start()
    }

    private suspend fun handleRegisterOtpResponse(response: RegisterOtpResponse) {
        // Upper-casing with Locale.ROOT makes the type check ignore case the same way on every
        // device locale. Any type other than the two handled leaves every state unchanged.
        val upperCase: String = response.type.uppercase(Locale.ROOT)
        if (upperCase == "OTP_REGISTER") {
            otpRegister = Gson().fromJson(response.body, OtpRegister::class.java)
            this._state.emit(MailOtpValidationState.GO_TO_DATA_STANDARIZATION)
        } else {
            // Builds the session user from the login body, then picks between two success states
            // by phone verification. For example, phoneVerified false leads to the
            // phone-validation state.
            if (upperCase == "SUCCESS_LOGIN") {
                val otpLoginResponse: OtpLoginResponse = Gson()
                    .fromJson(response.body, OtpLoginResponse::class.java)
                loggedUser = LoggedUser(
                    otpLoginResponse.userName, AccessToken(otpLoginResponse.accessToken)
                )
                val phoneVerified: Boolean = otpLoginResponse.phoneVerified
                // The state is emitted in its own coroutine, so the analytics call below does not
                // wait for a collector to receive it.
                viewModelScope.launch(this.dispatcherProvider.dispatcher()) {
                    if (phoneVerified) {
                        _state.emit(MailOtpValidationState.CODE_VALIDATE_SUCCESS)
                    } else {
                        _state.emit(MailOtpValidationState.CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION)
                    }
                }
                val string: String = otpLoginResponse.userId.toString()

                Analytics.trackEvent(
                    "login.succeeded",
                    "mail_validation",
                    mapOf(
                        Pair("userId", string),
                        Pair("loginType", "email")
                    ),
                    true
                )
            }
        }
    }

    /**
     * Chooses the snackbar by exception type. Only the fallback case offers a retry action, and
     * that action calls resendMailValidation again.
     */
    private suspend fun handleResendError(t: Throwable) {
        if (t is EmailAlreadyValidatedException) {
            this._snackBarEvent.emit(
                Triple(this.snackbarWrapper.errorMessage(), null, null)
            )
        } else {
            if (t is QuotaExceededOtpException) {
                this._snackBarEvent.emit(
                    Triple(this.snackbarWrapper.quotaExceededMessage(), null, null)
                )
            } else {
                this._snackBarEvent.emit(
                    Triple(
                        this.snackbarWrapper.resendErrorMessage(),
                        this.snackbarWrapper.resendActionLabel(),
                        { resendMailValidation() }
                    )
                )
            }
        }
    }

    /**
     * Called only after a successful send. It restarts the countdown at 20, flips the parity flag
     * and marks a code as sent.
     */
    private fun onCodeResent() {
        this._countdown.value = COUNTDOWN_TIMER
        this.isEvenTry = !this.isEvenTry
        this.isCodeSent = true
    }

    /**
     * An invalid code is shown as an error on the input field. Quota and any other failure go to a
     * snackbar instead.
     */
    private suspend fun handleValidateError(t: Throwable) {
        if (t is InvalidOtpTokenException) {
            this._codeInputError.emit(this.resourceWrapper.invalidOtpMessage())
        } else {
            if (t is QuotaExceededOtpException) {
                this._snackBarEvent.emit(
                    Triple(this.snackbarWrapper.quotaExceededMessage(), null, null)
                )
            } else {
                this._snackBarEvent.emit(
                    Triple(
                        this.snackbarWrapper.errorMessage(),
                        null,
                        null
                    )
                )
            }
        }
    }

    /**
     * The failure message is passed through sanitize before being tracked, and it may be null.
     */
    private fun trackLoginFailed(message: String?) {
        Analytics.trackEvent(
            "login.failed",
            "mail_validation",
            mapOf(
                Pair(
                    "loginErrorMessage",
                    sanitize(message)
                )
            ),
            true
        )
    }

    private fun trackCodeValidated() {
        this.tracker.trackCodeValidated("email_login")
    }

    public fun trackCancelClick() {
        this.tracker.trackTooltipClick("cancel")
    }

    public fun trackResendClick(message: String?) {
        this.tracker.trackErrorAction("email_login", message, "resend")
    }

    public fun trackValidationError(errorText: String?) {
        this.tracker.trackErrorAction("email_login", errorText, "validation")
    }

    public fun trackResendCodeClick() {
        this.tracker.trackAction("email_login", "resend_code")
    }

    public fun trackTooltipShown() {
        Analytics.trackEvent(
            "tooltip_shown",
            "mail_validation",
            mapOf(
                Pair("tooltipType", "mail_validation_email_login"),
                Pair("shopId", "(not set)"),
                Pair("businessType", "(not set)")
            ),
            true
        )
    }

    /**
     * Marks the code as loading, validates it against the stored email, then branches on the
     * AuthResult. Success is handled before tracking it. On failure the typed code is cleared, an
     * error is shown and two analytics events are sent.
     */
    public fun validateCode(code: String) {
        viewModelScope.launch(this.dispatcherProvider.dispatcher()) {
            _codeLoading.value = true
            val authResult = validateOtpV2CodeUseCase.execute(email.value, code)
            if (authResult is AuthResult.Success) {
                handleRegisterOtpResponse(authResult.value)
                trackCodeValidated()
            }
            if (authResult is AuthResult.Failure) {
                val exception = authResult.exception
                // Clears the entered code so the user retypes it after a failed attempt.
                setCode("")
                handleValidateError(exception)
                trackValidationError(exception.message)
                trackLoginFailed(exception.message)
            }
            // Runs after either branch, so the loading flag is reset whether validation succeeded
            // or failed.
            _codeLoading.value = false
        }
    }

    public fun clearCodeInputError() {
        this._codeInputError.value = null
    }

    public val primaryText: String
        get() {
            return this.resourceWrapper.primaryText()
        }

    public val secondaryText: String
        get() {
            return this.resourceWrapper.secondaryText()
        }

    public val tertiaryText: String
        get() {
            return this.resourceWrapper.tertiaryText()
        }

    public val actionText: String
        get() {
            return this.resourceWrapper.actionText()
        }

    public val hintText: String
        get() {
            return this.resourceWrapper.hintText()
        }

    /**
     * Builds the help link from fixed path and page id values plus the origin. The origin is
     * "NOT_SET" when initialize has not run.
     */
    public fun buildOnlineHelpUrl(): String {
        val urlBuilder: UrlBuilder = UrlBuilder()
        urlBuilder.setPath("onlinehelp")
        urlBuilder.addParam("page_id", "customer_account.validation_menu")
        urlBuilder.addParam("origin", sanitize(this.origin))
        return urlBuilder.build(false)
    }

    public fun getFormattedEmailText(email: String): String {
        return this.resourceWrapper.formatEmail(email)
    }

    /**
     * Decrements and clamps at zero. For example, 1 becomes 0, and 0 stays 0 instead of going to
     * -1.
     */
    public fun onCountdownTick() {
        val next = this._countdown.value - 1
        this._countdown.value = if (next < 0) {
            0
        } else {
            next
        }
    }

    /**
     * Tracks the click and clears any field error before sending. Then it sends to the stored
     * email and channel while isLoading is true. Success resets the countdown. Failure is tracked,
     * and its snackbar is handed to launchTask with 1000L.
     */
    public fun resendMailValidation() {
        viewModelScope.launch(this.dispatcherProvider.dispatcher()) {
            trackResendCodeClick()
            clearCodeInputError()
            _isLoading.value = true
            val authResult = sendEmailUseCase.execute(_email.value, channel)
            if (authResult is AuthResult.Success) {
                onCodeResent()
            }
            if (authResult is AuthResult.Failure) {
                val exception = authResult.exception
                trackResendClick(exception.message)
                launchTask(1000L) {
                    handleResendError(exception)
                }
            }
            _isLoading.value = false
        }
    }

    public fun setCode(code: String) {
        this._code.value = code
    }

    /**
     * Stores the screen inputs and ends the loading state set at construction. It also records the
     * start event and stops the construction trace. A second call does not touch the already
     * cleared trace.
     */
    public fun initialize(origin: String, email: String, channel: String?) {
        this.origin = origin
        this.channel = channel
        this._email.value = email
        this._isLoading.value = false
        this.tracker.trackStart("email_login")
        this.performanceTrace?.stop()
        this.performanceTrace = null
    }

    /**
     * True only when a code was sent, the number of successful resends is even, and the countdown
     * has reached 0. For example, after one successful resend it stays false even at 0, and after
     * two it turns true once the countdown ends.
     */
    public fun canResendCode(): Boolean {
        return this.isCodeSent && this.isEvenTry && countdown.value == 0
    }

    public fun trackHelpClick() {
        this.tracker.trackTooltipClick("help")
    }

    /**
     * Back navigation and help are reported as states through the same state flow, so they reach
     * the screen only if it is collecting.
     */
    public fun onBackClicked() {
        viewModelScope.launch(this.dispatcherProvider.dispatcher()) {
            _state.emit(MailOtpValidationState.CANCELLED_WITH_BACK_BUTTON)
        }
    }

    public fun goToOnlineHelp() {
        viewModelScope.launch(this.dispatcherProvider.dispatcher()) {
            _state.emit(MailOtpValidationState.GO_TO_HELP_CENTER)
        }
    }

    public companion object {
        /**
         * Number of onCountdownTick calls needed before the countdown reaches 0 after a reset.
         */
        public const val COUNTDOWN_TIMER: Int = 20

        private const val TOOLTIP_CLICK_LOCATION_HELP: String = "help"

        private const val TOOLTIP_CLICK_LOCATION_CANCEL: String = "cancel"

        private const val ONLINE_HELP_LINK: String = "onlinehelp"

        private const val PAGE_ID: String = "page_id"

        private const val PAGE_ID_VALUE: String = "customer_account.validation_menu"

        private const val ORIGIN_QUERY: String = "origin"

        /**
         * Name of the performance trace started in init.
         */
        private const val PERFORMANCE_SCREEN_TRACE: String = "MailOtpValidationTrace"

        private const val TRACKER_ORIGIN: String = "email_login"

        private const val TOOLTIP_TYPE: String = "mail_validation_email_login"
    }
}
