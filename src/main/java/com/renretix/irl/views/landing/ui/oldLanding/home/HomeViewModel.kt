/*
 * Runs the landing home screen: it loads the login button configuration, signs users in with
 * Google or Facebook (including two-factor steps) and publishes the results for the UI. Button
 * lists and visibility flags are held in StateFlows. One-shot outcomes such as login success,
 * social registration, two-factor validation and dialogs go through `state`, and error messages go
 * through `snackBarEvent`. A social login runs login, then onGoogleLogin or onFacebookLogin, then
 * handleLoginResult, which either finishes the login, registers a new user or hands off to
 * execute2FAAction. That last step stores the provider name that loginUser later reads.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.foundation.lazy.layout.w_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope
import appboy.AppBoyHelper
import blacklist.BlackListedMethods
import buttons.HomeButton
import buttons.LoginButtonsConfiguration
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login_2fa.useCases.Facebook2FALoginUseCase
import com.renretix.authentication_management.services.login_2fa.useCases.Google2FALoginUseCase
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.irl.domain.models.location.AllLocation
import com.renretix.irl.domain.useCases.landing.configuration.GetLoginButtonsUseCase
import com.renretix.irl.domain.useCases.location.GetUserSelectedCountryUseCase
import com.renretix.irl.domain.useCases.personaldata.DisablePersonalDataUseCase
import com.renretix.irl.views.landing.ui.oldLanding.state.LandingState
import com.renretix.models.models.Session
import com.renretix.phone_validation.domain.entities.MessageType
import countries.InteractionFactory
import dispatchers.DispatcherProvider
import errortracking.ErrorTrackingManager
import eventqueue.EventQueueService
import events.UserLoggedInEvent
import homebutton.HomeButtonFactory
import homebutton.HomeButtonView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loginbuttons.LoginButtonsResult
import loginstatus.LoginConfigurationStatus
import loginstatus.LoginConfigurationStatusUseCase
import otp.LoginUserOtp
import outcome.Outcome
import resources.ResourceWrapper
import snackbar.SnackBarData
import strings.CountryCodeFormatter
import tracker.Tracker
import tracking.TrackingManager
import twofactor.LoginResult
import twofactor.TwoFactorLoginBody

class HomeViewModel(
    private val getLoginButtonsUseCase: GetLoginButtonsUseCase,
    private val disablePersonalDataUseCase: DisablePersonalDataUseCase,
    private val blackListedMethods: BlackListedMethods,
    private val appBoyHelper: AppBoyHelper,
    private val homeButtonFactory: HomeButtonFactory,
    private val tracker: Tracker,
    private val errorTrackingManager: ErrorTrackingManager,
    private val resourceWrapper: ResourceWrapper,
    private val eventQueueService: EventQueueService,
    private val getLoginConfigurationStatusUseCase: LoginConfigurationStatusUseCase,
    private val dispatcher: DispatcherProvider,
    private val googleLogin2FAUseCase: Google2FALoginUseCase,
    private val facebookLogin2FAUseCase: Facebook2FALoginUseCase,
    private val getUserSelectedCountryUseCase: GetUserSelectedCountryUseCase,
    private val session: Session,
    private val loginUserOtp: LoginUserOtp,
) : ViewModel() {
    /**
     * Featured buttons after blacklist filtering; stays empty until getButtonsConfiguration
     * succeeds.
     */
    private val _featuredButtons = MutableStateFlow<List<HomeButton>>(emptyList())
    internal val featuredButtons: StateFlow<List<HomeButton>> = _featuredButtons
    private val _otherButtons = MutableStateFlow<List<HomeButton>>(emptyList())
    internal val otherButtons: StateFlow<List<HomeButton>> = _otherButtons
    /**
     * Copied straight from the configuration rather than derived from the filtered list, so it can
     * be true while otherButtons is empty after filtering.
     */
    private val _areOtherButtonsAvailable = MutableStateFlow(false)
    internal val areOtherButtonsAvailable: StateFlow<Boolean> = _areOtherButtonsAvailable
    /**
     * Created with no replay and no extra buffer, so an emission made while nothing collects is
     * dropped. With collectors present, emit suspends until every collector has received the
     * value.
     */
    private val _state = MutableSharedFlow<LandingState>()
    internal val state: MutableSharedFlow<LandingState> = _state
    private val _snackBarEvent = MutableSharedFlow<SnackBarData>()
    internal val snackBarEvent: SharedFlow<SnackBarData> = _snackBarEvent
    /**
     * Replaced with the provider's enum name by execute2FAAction before loginUser hands it to
     * loginUserOtp.
     */
    private var providerName: String = CountryCodeFormatter.format("")
    /**
     * Null until the first successful button fetch; until then trackLoginProvider passes a null
     * tracking name.
     */
    private var configuration: LoginButtonsConfiguration? = null
    private val _showOmitLogin = MutableStateFlow(false)
    internal val showOmitLogin: MutableStateFlow<Boolean> = _showOmitLogin
    private val _showHelpButton = MutableStateFlow(false)
    internal val showHelpButton: MutableStateFlow<Boolean> = _showHelpButton
    /**
     * Raised when a social token is sent to a login use case. It is lowered on use case failure,
     * when the result has neither a user nor a two-factor body, and at the end of
     * execute2FAAction.
     */
    private val _loadingScreen = MutableStateFlow(false)
    internal val loadingScreen: StateFlow<Boolean> = _loadingScreen
    internal val isGoogleButton: h0_2<Boolean> = h0_2(false)
    /**
     * These are the view model's own Compose states, changed by setLoading and setEnabled; login
     * resets the separate holders it is given instead.
     */
    internal val isLoading: MutableState<Boolean> = mutableStateOf(false)
    internal val isEnabled: MutableState<Boolean> = mutableStateOf(true)

    /**
     * The result is nullable, so callers must handle a provider for which the factory creates no
     * view.
     */
    fun getHomeButton(provider: LoginProvider): HomeButtonView? {
        return homeButtonFactory.create(provider)
    }

    /**
     * Runs on the IO dispatcher and returns the Job so the caller can wait for or cancel it. The
     * token is passed to the Google or Facebook handler as the server client id. Any other
     * provider ignores the token, resets the given loading and enabled holders, and reports
     * success at once.
     */
    fun login(provider: LoginProvider, token: String?, loading: MutableState<Boolean>? = null, enabled: MutableState<Boolean>? = null): Job {
        return viewModelScope.launch(context = dispatcher.io()) {
            when (provider) {
                LoginProvider.GOOGLE -> {
                    onGoogleLogin(provider, token, loading, enabled)
                }

                LoginProvider.FACEBOOK -> {
                    onFacebookLogin(provider, token, loading, enabled)
                }

                else -> {
                    loading?.value = false
                    enabled?.value = true
                    onLoginSuccess()
                }
            }
        }
    }

    /**
     * Uses the providerName stored by the last two-factor step; if no such step has run, the
     * initial formatted value is passed.
     */
    fun loginUser(loggedUser: LoggedUser) {
        loginUserOtp.execute(loggedUser, providerName, true)
    }

    /**
     * Google and Facebook failures are tracked and then shown, a phone failure is only shown, and
     * every other provider is ignored. It launches its own coroutine so the non-suspending
     * handleLoginResult can call it.
     */
    fun onLoginLauncherFailed(provider: LoginProvider) {
        viewModelScope.launch(context = dispatcher.io()) {
            when (provider) {
                LoginProvider.GOOGLE -> {
                    trackLoginError(provider)
                    showLoginError()
                }
                LoginProvider.FACEBOOK -> {
                    trackLoginError(provider)
                    showLoginError()
                }
                LoginProvider.PHONE -> showLoginError()
                else -> Unit
            }
        }
    }

    /**
     * The logged-in event is published before LoginSuccess is emitted, so the queue is notified
     * first. Callers on the main thread do not block, because the work runs on IO.
     */
    fun onLoginSuccess() {
        viewModelScope.launch(context = dispatcher.io()) {
            eventQueueService.publish(UserLoggedInEvent("userLoggedInEvent"))
            _state.emit(LandingState.LoginSuccess)
        }
    }

    /**
     * A null token shows the generic login error without tracking and without raising the loading
     * screen. Otherwise the use case result goes to handleLoginResult on success. On failure the
     * exception message is tracked, or the error tracker's provider message if the exception has
     * none. The caller's loading and enabled holders are reset after either outcome.
     */
    private suspend fun onFacebookLogin(
        provider: LoginProvider,
        serverClientId: String?,
        isLoading: MutableState<Boolean>? = null,
        isEnabled: MutableState<Boolean>? = null,
    ) {
        if (serverClientId == null) {
            isLoading?.value = false
            isEnabled?.value = true
            showLoginError()
        } else {
            _loadingScreen.value = true
            when (val result = facebookLogin2FAUseCase.login(serverClientId)) {
                is Outcome.Success -> {
                    handleLoginResult(provider, result.value)
                }

                is Outcome.Failure -> {
                    val error = result.error
                    _loadingScreen.value = false
                    showLoginError(error)
                    val errorMessage =
                        error.message ?: errorTrackingManager.getMessage(provider)
                    trackLoginError(provider, errorMessage)
                }
            }

            isLoading?.value = false
            isEnabled?.value = true
        }
    }

    /**
     * Same flow as onFacebookLogin, but it calls the Google two-factor use case.
     */
    private suspend fun onGoogleLogin(
        provider: LoginProvider,
        serverClientId: String?,
        isLoading: MutableState<Boolean>? = null,
        isEnabled: MutableState<Boolean>? = null,
    ) {
        if (serverClientId == null) {
            isLoading?.value = false
            isEnabled?.value = true
            showLoginError()
        } else {
            _loadingScreen.value = true
            when (val result = googleLogin2FAUseCase.login(serverClientId)) {
                is Outcome.Success -> {
                    handleLoginResult(provider, result.value)
                }

                is Outcome.Failure -> {
                    val error = result.error
                    _loadingScreen.value = false
                    showLoginError(error)
                    val errorMessage =
                        error.message ?: errorTrackingManager.getMessage(provider)
                    trackLoginError(provider, errorMessage)
                }
            }

            isLoading?.value = false
            isEnabled?.value = true
        }
    }

    /**
     * The status is fetched on the default dispatcher and the flags are written on Main. Any
     * status other than Mandatory counts as optional: skipping is offered and help is hidden.
     */
    fun checkIfLoginIsMandatory(origin: String) {
        launchCoroutine(context = dispatcher.default()) {
            val result = getLoginConfigurationStatusUseCase.fetch(origin)
            withContext(context = Dispatchers.Main) {
                // A mandatory login hides the omit option and shows the help button
                if (result is LoginConfigurationStatus.Mandatory) {
                    _showOmitLogin.emit(false)
                    _showHelpButton.emit(true)
                } else {
                    _showOmitLogin.emit(true)
                    _showHelpButton.emit(false)
                }
            }
        }
    }

    /**
     * A present user takes priority over a two-factor body. Existing users are tracked as logins,
     * and new users are tracked as new users and then registered. If there is neither a user nor a
     * body, the loading screen is lowered and the provider's failure handling runs.
     */
    fun handleLoginResult(provider: LoginProvider, result: LoginResult) {
        if (result.user != null) {
            val user = result.user ?: run {
                onLoginLauncherFailed(provider)
                return
            }
            if (user.user.isNewUserCreated.not()) {
                tracker.trackLoginSuccess(user.user.id, provider)
            } else {
                tracker.trackNewUser(user.user.id, provider)
            }

            appBoyHelper.setUser(user.user)

            if (user.user.isNewUserCreated) {
                // Personal data is disabled before SocialRegisterSuccess is emitted, so the UI
                // only sees the registration once that call has returned.
                viewModelScope.launch(context = dispatcher.io()) {
                    disablePersonalDataUseCase.disablePersonalData()
                    _state.emit(LandingState.SocialRegisterSuccess(provider, user.user))
                }
            } else {
                onLoginSuccess()
            }
        } else if (result.twoFactorBody != null) {
            val twoFactorBody = result.twoFactorBody
            // The enum constant name is used as origin, so LoginProvider.GOOGLE gives "GOOGLE".
            val origin = provider.name

            execute2FAAction(twoFactorBody, origin)
        } else {
            _loadingScreen.value = false
            onLoginLauncherFailed(provider)
        }
    }

    /**
     * The session user id is set first, using 0 when there is no body. The user's selected country
     * is then required. A failed fetch, or a missing location or country, shows the landing error.
     * When a phone number exists, phone validation is emitted with a selectable country and a
     * message type; otherwise TwoFactorWithoutPhone is emitted. The loading screen is lowered on
     * every branch once the state is emitted.
     */
    private fun execute2FAAction(response: TwoFactorLoginBody?, origin: String) {
        viewModelScope.launch(dispatcher.io()) {
            setUserId(response?.userId ?: 0L)
            val optionalPhoneNumber: String? = response?.phoneNumber
            when (val outcome = getUserSelectedCountryUseCase.fetchUserSelectedCountry()) {
                is Outcome.Success -> {
                    val location: AllLocation? = outcome.value
                    val country = location?.location?.country

                    if (location != null && country != null) {
                        if (optionalPhoneNumber != null) {
                            providerName = origin
                            val phoneNumberCountryCode =
                                InteractionFactory.toSelectableCountry(
                                    country
                                )
                            // The type is upper-cased before matching, so "whatsapp" maps to
                            // WHATSAPP. A missing or unknown type such as "email" falls back to
                            // SMS.
                            val messageOption = when ((response?.messageType ?: "").uppercase()) {
                                MessageType.SMS.name -> MessageType.SMS
                                MessageType.WHATSAPP.name -> MessageType.WHATSAPP
                                else -> MessageType.SMS
                            }

                            _state.emit(
                                LandingState.TwoFactorPhoneValidation(
                                    phoneNumber = optionalPhoneNumber,
                                    providerName = origin,
                                    phoneNumberCountryCode = phoneNumberCountryCode,
                                    selectedTwoFactorMessageType = messageOption,
                                ),
                            )
                        } else {
                            providerName = origin
                            _state.emit(LandingState.TwoFactorWithoutPhone(origin = origin))
                        }
                    } else {
                        showLandingError()
                    }
                }

                is Outcome.Failure -> {
                    showLandingError()
                }
            }
            _loadingScreen.value = false
        }
    }

    /**
     * On failure the landing error snackbar offers a retry that calls this method again, so each
     * failed attempt shows a new snackbar.
     */
    fun getButtonsConfiguration() {
        viewModelScope.launch(context = dispatcher.io()) {
            when (val outcome = getLoginButtonsUseCase.fetchLoginButtons()) {
                is LoginButtonsResult.Success -> applyButtonsConfiguration(outcome.value)
                is LoginButtonsResult.Failure -> showLandingError()
            }
        }
    }

    /**
     * The configuration is kept for later tracking. The featured and other lists are filtered
     * separately against the same blacklist.
     */
    private fun applyButtonsConfiguration(configuration: LoginButtonsConfiguration) {
        this@HomeViewModel.configuration = configuration
        _featuredButtons.value = filterBlackListedButtons(configuration.featured)
        _otherButtons.value = filterBlackListedButtons(configuration.other)
        _areOtherButtonsAvailable.value = configuration.areOtherButtonsAvailable
    }

    /**
     * PASSWORD is reported through the email tracking call. Providers not listed are not tracked.
     * The tracking name is null until a configuration has been applied.
     */
    fun trackLoginProvider(provider: LoginProvider, origin: String) {
        when (provider) {
            LoginProvider.GOOGLE -> tracker.trackGoogle(origin, configuration?.trackingName)
            LoginProvider.FACEBOOK -> tracker.trackFacebook(origin, configuration?.trackingName)
            LoginProvider.EMAIL -> tracker.trackEmail(origin, configuration?.trackingName)
            LoginProvider.PHONE -> tracker.trackPhone(origin, configuration?.trackingName)
            LoginProvider.OTP -> tracker.trackOtp(origin, configuration?.trackingName)
            LoginProvider.PASSWORD -> tracker.trackEmail(origin, configuration?.trackingName)
            else -> Unit
        }
    }

    fun getTitle(): String {
        return resourceWrapper.getTitle()
    }

    fun getPrimaryText(): String {
        return resourceWrapper.getPrimaryText()
    }

    fun getSecondaryText(): String {
        return resourceWrapper.getSecondaryText()
    }

    /**
     * Suspends until current collectors of state receive the dialog, because the flow has no
     * buffer.
     */
    suspend fun emitState(title: String, primaryText: String, secondaryText: String) {
        _state.emit(
            LandingState.Dialog(
                title = title,
                primaryText = primaryText,
                secondaryText = secondaryText,
            ),
        )
    }

    /**
     * Unlike showLoginError, this snackbar carries a retry action that reloads the button
     * configuration.
     */
    private suspend fun showLandingError() {
        _snackBarEvent.emit(
            SnackBarData(
                style = SnackBarStyle.State.error,
                titleText = resourceWrapper.getLandingError(),
                actionLabel = resourceWrapper.getRetryText(),
                onActionClick = {
                    getButtonsConfiguration()
                },
            ),
        )
    }

    fun trackLoginEvent(eventName: String, successful: Boolean) {
        tracker.trackLoginEvent(eventName, successful)
    }

    /**
     * The origin is passed through CountryCodeFormatter.format before it is sent with the fixed
     * event name and click location.
     */
    fun trackOnlineHelpClicked(origin: String) {
        w_2.w(
            TrackingManager,
            "login_signup.clicked",
            "irl",
            mapOf(
                "clickLocation" to "online_help",
                "origin" to CountryCodeFormatter.format(origin),
            ),
            true,
        )
    }

    fun trackEvent(eventName: String) {
        tracker.trackEvent(eventName)
    }

    fun trackLoginClicked(eventName: String) {
        tracker.trackLoginClicked(eventName)
    }

    /**
     * The default message is taken from errorTrackingManager at each call, when the caller gives
     * none.
     */
    private fun trackLoginError(provider: LoginProvider, errorMessage: String = errorTrackingManager.getMessage(provider)) {
        tracker.trackLoginError(provider, errorMessage)
    }

    /**
     * Only InvalidDomainException gets its own message; any other error, including null, gets the
     * generic login error. No action is attached.
     */
    suspend fun showLoginError(error: Throwable? = null) {
        val message = when (error) {
            is InvalidDomainException -> {
                resourceWrapper.getInvalidDomainError()
            }

            else -> {
                resourceWrapper.getLoginError()
            }
        }

        _snackBarEvent.emit(
            SnackBarData(
                style = SnackBarStyle.State.error,
                titleText = message,
            ),
        )
    }

    /**
     * Keeps the input order and drops every button whose method is blacklisted. For example, [A,
     * B, C] with B's method blacklisted gives [A, C]. An empty input gives an empty list.
     */
    private fun filterBlackListedButtons(buttons: List<HomeButton>): ArrayList<HomeButton> {
        val filteredButtons = arrayListOf<HomeButton>()

        buttons.forEach { button ->
            if (!blackListedMethods.methods.contains(button.method)) {
                filteredButtons.add(button)
            }
        }

        return filteredButtons
    }

    /**
     * Writes to the shared Session, so the id outlives this view model.
     */
    private fun setUserId(id: Long) {
        session.setUserId(id)
    }

    /**
     * Changes only the view model's own isEnabled state, not a holder passed to login.
     */
    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled.value = isEnabled
    }

    fun showGoogleButton() {
        isGoogleButton.m(true)
    }

    /**
     * Changes only the view model's own isLoading state, not a holder passed to login.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }
}
