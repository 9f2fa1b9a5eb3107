/*
 * Drives the login and sign-up landing screen. It loads a button configuration, drops blacklisted
 * login methods and publishes the featured and other buttons through state flows. It also decides
 * from a login configuration status whether the omit-login or help control shows. For Google and
 * Facebook it exchanges a token through the 2FA use cases and routes the result into
 * handleLoginResult, which tracks the outcome and emits a navigation state. Continuous UI values
 * travel through StateFlows, while one-shot outcomes go through the _state and _snackBarEvent
 * shared flows. The stored configuration is later read by trackLoginClick.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appboy.AppBoyHelper
import blacklist.BlackListedMethods
import buttons.ButtonsConfiguration
import buttons.LoginButton
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.services.login_2fa.useCases.Facebook2FALoginUseCase
import com.renretix.authentication_management.services.login_2fa.useCases.Google2FALoginUseCase
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.checkout_summary.ui.extensions.trackEvent
import com.renretix.commons.util.functions.launchCatching
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.irl.domain.useCases.landing.configuration.GetLoginButtonsUseCase
import com.renretix.irl.domain.useCases.personaldata.DisablePersonalDataUseCase
import com.renretix.irl.views.landing.ui.state.StateUIHomePage
import com.renretix.models.models.Session
import com.renretix.tracking.TrackingManager
import country.GetUserSelectedCountryUseCase
import dispatchers.DispatcherProvider
import errortracking.ErrorTrackingManager
import eventqueue.EventQueueService
import homebuttons.HomeButton
import homebuttons.HomeButtonFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landingtracking.LandingTracker
import login.LoginResult
import loginconfiguration.GetLoginConfigurationStatusUseCase
import loginconfiguration.IsEnabledResponse
import otp.LoginUserOtpUseCase
import queueevents.QueueEvent
import resources.ResourceWrapper
import results.RegisterUserResult
import snackbar.SnackbarEvent
import trackingformat.TrackingFormatter
import twofactor.RegisterPhoneResult
import userintel.UserIntelFlow

class HomeViewModel(
    private val getLoginButtonsUseCase: GetLoginButtonsUseCase,
    private val disablePersonalDataUseCase: DisablePersonalDataUseCase,
    private val blackListedMethods: BlackListedMethods,
    private val userIntelFlow: UserIntelFlow,
    private val appBoyHelper: AppBoyHelper,
    private val homeButtonFactory: HomeButtonFactory,
    private val tracker: LandingTracker,
    private val errorTrackingManager: ErrorTrackingManager,
    private val resourceWrapper: ResourceWrapper,
    private val eventQueueService: EventQueueService,
    private val getLoginConfigurationStatusUseCase: GetLoginConfigurationStatusUseCase,
    private val dispatcher: DispatcherProvider,
    private val googleLogin2FAUseCase: Google2FALoginUseCase,
    private val facebookLogin2FAUseCase: Facebook2FALoginUseCase,
    private val getUserSelectedCountryUseCase: GetUserSelectedCountryUseCase,
    private val session: Session,
    private val loginUserOtp: LoginUserOtpUseCase
) : ViewModel() {

    /**
     * Stays null until getButtonsConfiguration succeeds, so any login click tracked before then
     * passes a null configuration name to the trackers.
     */
    private var configuration: ButtonsConfiguration? = null

    /**
     * Set true just before a 2FA login request. It is reset on failure paths, but a successful
     * login with a user leaves it as is.
     */
    private val _loadingScreen = MutableStateFlow(false)

    val loadingScreen: StateFlow<Boolean> = _loadingScreen

    private val _featuredButtons = MutableStateFlow<List<LoginButton>>(emptyList())

    val featuredButtons: StateFlow<List<LoginButton>> = _featuredButtons

    private val _otherButtons = MutableStateFlow<List<LoginButton>>(emptyList())

    val otherButtons: StateFlow<List<LoginButton>> = _otherButtons

    /**
     * Copied straight from the configuration flag and not derived from whether otherButtons is
     * empty.
     */
    private val _areOtherButtonsAvailable = MutableStateFlow(false)

    val areOtherButtonsAvailable: StateFlow<Boolean> = _areOtherButtonsAvailable

    /**
     * Has no replay or buffer, so emit returns at once and the value is lost when nothing is
     * collecting. The screen must be collecting before login results arrive.
     */
    private val _state = MutableSharedFlow<StateUIHomePage>()

    private val _snackBarEvent = MutableSharedFlow<SnackbarEvent>()

    /**
     * Both this flag and _showHelpButton start false, so neither control shows until
     * checkIfLoginIsMandatory finishes.
     */
    private val _showOmitLogin = MutableStateFlow(false)

    private val _showHelpButton = MutableStateFlow(false)

    fun checkIfLoginIsMandatory(origin: String?) {
        // Fetches the status on the default dispatcher, then switches to Main to publish the two
        // flags together.
        launchCatching(dispatcher = dispatcher.default()) {


            val response = getLoginConfigurationStatusUseCase(origin)

            withContext(Dispatchers.Main) {
                // The two flags are always opposite. Enabled gives omit=false and help=true, and
                // any other response gives omit=true and help=false.
                if(response is IsEnabledResponse.Enabled){
                    _showOmitLogin.emit(false)
                    _showHelpButton.emit(true)
                } else {
                    _showOmitLogin.emit(true)
                    _showHelpButton.emit(false)
                }
            }
        }   // LCOV_EXCL_LINE
    }

    fun getButtonsConfiguration() {
        viewModelScope.launch(dispatcher.io()) {
            // On Failure the snack bar offers a retry action that calls this method again.
            when (val result = getLoginButtonsUseCase()) {
                is RegisterUserResult.Success -> {
                    applyButtonsConfiguration(result.data)
                }

                is RegisterUserResult.Failure -> {
                    showLandingError()
                }
            }
        }
    }

    /**
     * Delegates to the factory unchanged; it suspends only because the factory call suspends.
     */
    suspend fun createHomeButton(loginProvider: LoginProvider): HomeButton {
        return homeButtonFactory.create(loginProvider)
    }

    /**
     * Exposes the mutable type, so collectors can also write the flag. The same holds for
     * getShowOmitLogin and getState.
     */
    fun getShowHelpButton(): MutableStateFlow<Boolean> = _showHelpButton

    fun getShowOmitLogin(): MutableStateFlow<Boolean> = _showOmitLogin

    fun getSnackBarEvent(): SharedFlow<SnackbarEvent> = _snackBarEvent

    fun getState(): MutableSharedFlow<StateUIHomePage> = _state

    fun handleLoginResult(
        loginProvider: LoginProvider,
        loginResult: LoginResult
    ) {
        // The branches are checked in order, so a result carrying both a logged user and a
        // twoFactorAction is treated as a plain login.
        when {
            loginResult.loggedUser != null -> {
                loginResult.loggedUser?.let {
                    // A new user produces "register.completed" with a registrationType. An
                    // existing user produces "login.succeeded" with a loginType. Both carry the
                    // user id and the formatted provider name.
                    if (it.user.isNewUserCreated) {
                        TrackingManager.trackEvent(
                            "register.completed", "irl",
                            mapOf(
                                "userId" to it.user.id.toString(),
                                "registrationType" to TrackingFormatter.formatName(loginProvider.name)
                            ), true
                        )
                    } else {
                        TrackingManager.trackEvent(
                            "login.succeeded", "irl",
                            mapOf(
                                "userId" to it.user.id.toString(),
                                "loginType" to TrackingFormatter.formatName(loginProvider.name)
                            ), true
                        )
                    }
                    // Runs for both new and existing users, after tracking and before any
                    // navigation state is emitted.
                    appBoyHelper.registerUser(user = it.user)
                    userIntelFlow.start()

                    // For a new user, the personal-data use case finishes before
                    // SocialRegisterSuccess is emitted, because both run in order in one
                    // coroutine. Existing users go through onLoginSuccess instead.
                    if (it.user.isNewUserCreated) {
                        viewModelScope.launch(dispatcher.io()) {
                            disablePersonalDataUseCase()
                            _state.emit(StateUIHomePage.SocialRegisterSuccess(loginProvider, it.user))
                        }
                    } else {
                        onLoginSuccess()
                    }
                } ?: onLoginLauncherFailed(loginProvider)
            }
            loginResult.twoFactorAction != null -> {
                // A second factor is required: show the landing error and stop loading
                viewModelScope.launch(Dispatchers.IO) {
                    showLandingError()
                    _loadingScreen.value = false
                }
            }
            else -> {
                // Clears the loading overlay before the provider-specific error handling runs.
                setLoadingScreen(false)
                onLoginLauncherFailed(loginProvider)
            }
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the login. The optional Compose states
     * loading and enabled are reset from this io-dispatcher coroutine once the login is handled.
     */
    fun onLogin(provider: LoginProvider, token: String?, loading: MutableState<Boolean>?, enabled: MutableState<Boolean>?): Job {
        return viewModelScope.launch(dispatcher.io()) {
            when(provider) {
                LoginProvider.GOOGLE -> {
                    // A missing token skips the network call. It restores the button states and
                    // shows the generic error, because showError(null) falls to its else branch.
                    if(token == null) {
                        loading?.value = false
                        enabled?.value = true
                        showError(null)
                        return@launch
                    }
                    setLoadingScreen(true)
                    // On Success the loading overlay is left to handleLoginResult. On Failure it
                    // is cleared here and the error decides the message.
                    when (val result = googleLogin2FAUseCase.login(token)) {
                        is RegisterPhoneResult.Success ->  {
                            handleLoginResult(provider, result.data)
                        }

                        is RegisterPhoneResult.Failure -> {
                            setLoadingScreen(false)
                            showError(result.error)
                        }
                    }
                    // Runs after either result branch, so the button is re-enabled even when
                    // navigation is about to happen.
                    loading?.value = false
                    enabled?.value = true
                }
                LoginProvider.FACEBOOK -> {
                    if(token == null) {
                        loading?.value = false
                        enabled?.value = true
                        showError(null)
                        return@launch
                    }
                    setLoadingScreen(true)
                    when (val result = facebookLogin2FAUseCase.login(token)) {
                        is RegisterPhoneResult.Success ->  {
                            handleLoginResult(provider, result.data)
                        }

                        is RegisterPhoneResult.Failure -> {
                            setLoadingScreen(false)
                            showError(result.error)
                        }
                    }
                    loading?.value = false
                    enabled?.value = true
                }
                else -> {
                    // Providers other than Google and Facebook get no token exchange here and go
                    // straight to the success path.
                    loading?.value = false
                    enabled?.value = true
                    onLoginSuccess()
                }
            }
        }//LCOV_EXCL_LINE
    }

    /**
     * Google and Facebook failures are tracked before the error shows. Phone shows only the error,
     * and every other provider does nothing.
     */
    fun onLoginLauncherFailed(provider: LoginProvider) {
        viewModelScope.launch(dispatcher.io()) { //LCOV_EXCL_LINE
            when (provider) {
                LoginProvider.GOOGLE -> {
                    trackAuthenticationFailed(provider)
                    showError(null)
                }
                LoginProvider.FACEBOOK -> {
                    trackAuthenticationFailed(provider)
                    showError(null)
                }
                LoginProvider.PHONE -> {
                    showError(null)
                }
                else -> {}
            }
        }
    }

    fun onLoginSuccess() {
        // The "userLoggedInEvent" is queued before LoginSuccess is emitted, in that order within
        // the same coroutine.
        viewModelScope.launch(dispatcher.io()) {
            eventQueueService.enqueue(QueueEvent("userLoggedInEvent"))
            _state.emit(StateUIHomePage.LoginSuccess)
        } //LCOV_EXCL_LINE
    }

    /**
     * The three click trackers differ only in clickLocation ("omit", "online_help", "other") and
     * send the same event name.
     */
    fun trackOmitClick(origin: String?) {
        TrackingManager.trackEvent("login_signup.clicked", "irl",
            mapOf("clickLocation" to "omit", "origin" to TrackingFormatter.formatValue(origin)), true)
    }

    fun trackOnlineHelpClick(origin: String?) {
        TrackingManager.trackEvent("login_signup.clicked", "irl",
            mapOf("clickLocation" to "online_help", "origin" to TrackingFormatter.formatValue(origin)), true)
    }

    fun trackOtherClick(origin: String?) {
        TrackingManager.trackEvent("login_signup.clicked", "irl",
            mapOf("clickLocation" to "other", "origin" to TrackingFormatter.formatValue(origin)), true)
    }

    /**
     * Saves the configuration for later click tracking, then filters both lists separately against
     * the same blacklist.
     */
    private fun applyButtonsConfiguration(configuration: ButtonsConfiguration) {
        this.configuration = configuration
        _featuredButtons.value = filterBlackListedButtons(configuration.featuredButtons)
        _otherButtons.value = filterBlackListedButtons(configuration.otherButtons)
        _areOtherButtonsAvailable.value = configuration.otherButtonsAvailable
    }

    /**
     * Used both for a failed configuration load and for the two-factor case. In both, the retry
     * action reloads the button configuration.
     */
    private suspend fun showLandingError() {
        _snackBarEvent.emit(
            SnackbarEvent(
                state = SnackBarStyle.State.error,
                message = resourceWrapper.getLandingErrorMessage(),
                actionMessage = resourceWrapper.getRetryMessage(),
                onActionClick = { getButtonsConfiguration() }
            )
        )
    }

    fun getTitle(): String = resourceWrapper.getTitle()

    /**
     * Keeps the input order and returns a new list. For example, with buttons [A(GOOGLE),
     * B(EMAIL)] and GOOGLE blacklisted, the result is [B]. An empty input gives an empty list.
     */
    fun filterBlackListedButtons(buttons: List<LoginButton>): ArrayList<LoginButton> {
        val result = ArrayList<LoginButton>()
        buttons.forEach {
            if (!blackListedMethods.methods.contains(element = it.loginMethod)) {
                result.add(it)
            }
        }
        return result
    }

    private fun setLoadingScreen(isLoading: Boolean) {
        _loadingScreen.value = isLoading
    }

    suspend fun showError(throwable: Throwable?) {
        // Only InvalidDomainException gets its own message. Null and every other throwable get the
        // generic one, and unlike showLandingError no action button is attached.
        val message = when (throwable) {
            is InvalidDomainException -> resourceWrapper.getInvalidDomainMessage()
            else -> resourceWrapper.getGenericErrorMessage()
        }

        _snackBarEvent.emit(
            SnackbarEvent(
                state = SnackBarStyle.State.error,
                message = message
            )
        )
    }

    fun trackLoginClick(provider: LoginProvider, origin: String?) {
        // EMAIL and PASSWORD go through LandingTracker with the raw origin and configuration name.
        // The other listed providers go through TrackingManager with both values passed through
        // formatValue, and unlisted providers are not tracked.
        when (provider) {
            LoginProvider.GOOGLE -> {
                TrackingManager.trackEvent(
                    "authentication_google.clicked", "irl",
                    mapOf("origin" to TrackingFormatter.formatValue(origin),
                        "irlConfiguration" to TrackingFormatter.formatValue(configuration?.configurationName)),
                    true
                )
            }
            LoginProvider.FACEBOOK -> {
                TrackingManager.trackEvent(
                    "facebook.clicked", "irl",
                    mapOf("origin" to TrackingFormatter.formatValue(origin),
                        "irlConfiguration" to TrackingFormatter.formatValue(configuration?.configurationName)),
                    true
                )
            }
            LoginProvider.EMAIL -> {
                val irlConfiguration = configuration?.configurationName
                tracker.trackLoginMethodClicked(origin, irlConfiguration)
            }
            LoginProvider.PHONE -> {
                TrackingManager.trackEvent(
                    "auth_phone.clicked", "irl",
                    mapOf("origin" to TrackingFormatter.formatValue(origin),
                        "irlConfiguration" to TrackingFormatter.formatValue(configuration?.configurationName)),
                    true
                )
            }
            LoginProvider.OTP -> {
                TrackingManager.trackEvent(
                    "auth_otp.clicked", "irl",
                    mapOf("origin" to TrackingFormatter.formatValue(origin),
                        "irlConfiguration" to TrackingFormatter.formatValue(configuration?.configurationName)),
                    true
                )
            }
            LoginProvider.PASSWORD -> {
                val irlConfiguration = configuration?.configurationName
                tracker.trackLoginMethodClicked(origin, irlConfiguration)
            }
            else -> {}
        }
    }

    fun trackLoginSignupLoaded(origin: String?, automatically: Boolean){
        // A null origin becomes "home" and is sent without formatValue. For example, (null, true)
        // sends loadingType "automatically", origin "home" and layout "(not set)".
        val originFinal = origin ?:  "home"
        val loadingType = if(automatically) "automatically" else "manually"

        TrackingManager.trackEvent(
            "login_signup_loaded", "irl",
            mapOf(
                "loadingType" to loadingType,
                "origin" to originFinal,
                "layout" to "(not set)"),
            true
        )
    }

    fun trackAuthenticationFailed(loginProvider: LoginProvider) {
        // The error text comes from errorTrackingManager for the given provider rather than from
        // the actual failure.
        val analyticsErrorMessage = errorTrackingManager.getErrorMessage(loginProvider)
        val eventProperties = mapOf(
            "authenticationType" to TrackingFormatter.formatName(loginProvider.name),
            "errorMessage" to TrackingFormatter.formatValue(analyticsErrorMessage))
        TrackingManager.trackEvent("authentication.failed", "irl", eventProperties, true)
    }
}
