/*
 * Runs the sign-in landing screen: it turns taps on email, register, Facebook and Google into
 * tracking calls and NavigationEvent codes that the view acts on. Facebook and Google results both
 * go through doSocialLogin, which runs the login action on an IO thread. A successful login is
 * tracked, then the user's addresses are loaded before finishing. A failed login leads to
 * provider-specific error handling. setupFacebookLogin and setupGoogleLogin must run before the
 * matching sign-in results can arrive. A country chosen elsewhere reaches userCountryUpdater
 * through a subscription opened in init.
 */
package com.renretix.useraccount.v1.delivery.auth

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.countryselection.delivery.CountrySelectionEvents
import com.renretix.countryselection.domain.model.SelectableCountry
import com.renretix.di.core.inject
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.CurrentState
import com.renretix.useraccount.v1.delivery.UABaseViewModel
import com.renretix.useraccount.v1.delivery.utils.FeatureFlags
import com.renretix.useraccount.v1.delivery.utils.tracking.AuthLandingGTMHandler
import com.renretix.useraccount.v1.domain.actions.GetUserAddresses
import com.renretix.useraccount.v1.domain.actions.LoginWithSocialProvider
import com.renretix.useraccount.v1.domain.model.FacebookData
import com.renretix.useraccount.v1.domain.model.SocialCredentials
import com.renretix.useraccount.v1.domain.model.SocialProvider
import com.renretix.useraccount.v1.domain.model.User
import com.renretix.useraccount.v1.infrastructure.model.WelcomeEvent
import com.renretix.useraccount.v1.infrastructure.services.SetupGoogleLogin
import com.renretix.useraccount.v2.domain.service.CountryProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class AuthLandingViewModel : UABaseViewModel() {

    /**
     * Every value written to navigation uses one of these codes, and each code is distinct. Note
     * that NAVIGATION_OPEN_COUNTRY_SELECTION shares the value 12 with the private
     * GOOGLE_BACK_PRESS, but the two are never compared.
     */
    companion object {
        const val NAVIGATION_EMAIL_LOGIN = 1
        const val NAVIGATION_FACEBOOK_LOGIN = 2
        const val NAVIGATION_FACEBOOK_REGISTER = 3
        const val NAVIGATION_FACEBOOK_ERROR = 4
        const val NAVIGATION_GOOGLE_LOGIN = 5
        const val NAVIGATION_GOOGLE_ERROR = 6
        const val NAVIGATION_REGISTER = 7
        const val NAVIGATION_GENERIC_ERROR = 8
        const val NAVIGATION_FINISH = 9
        const val NAVIGATION_SHOW_WELCOME_NEW_USER = 10
        const val NAVIGATION_SHOW_WELCOME_BACK = 11
        const val NAVIGATION_OPEN_COUNTRY_SELECTION = 12
        private const val FACEBOOK_PERMISSIONS = "email"
        private const val GOOGLE_BACK_PRESS = 12501
    }

    /**
     * Stays null until setupGoogleLogin runs, so calls made through it before then are skipped.
     */
    var googleSignInClient: GoogleSignInClient? = null
    private val currentState: CurrentState by inject()
    private val appProperties: AppProperties by inject()
    private val userProperties: UserProperties by inject()
    private val fwfExecutor: FwfExecutor by inject()
    private val tracking: AuthLandingGTMHandler by inject()
    /**
     * Public so the view can reach it; setupFacebookLogin registers the login callback on this
     * same manager.
     */
    val fbCallbackManager: CallbackManager by inject()
    private val fbLoginManager: LoginManager by inject()
    private val getUserAddresses: GetUserAddresses by inject()
    private val loginWithSocialProvider: LoginWithSocialProvider by inject()
    private val doGoogleLoginSetup: SetupGoogleLogin by inject()
    private val countryProvider: CountryProvider by inject()
    private val countrySelectionEvents: CountrySelectionEvents by inject()
    private val userCountryUpdater: UserCountryUpdater by inject()

    /**
     * Holds only the country-selection subscription opened in init; the login and address requests
     * are added to taskScheduler instead.
     */
    private val subscriptions = CompositeDisposable()
    private val locationDataRepository: LocationDataRepository by inject()

    init {
        observeCountrySelectionEvents()
    }

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * Only asks for country selection when none is set; otherwise the screen continues with no
     * event.
     */
    private fun checkUserCountry() {
        if (countryProvider.hasNoCountry()) {
            navigation.value = NavigationEvent(
                code = NAVIGATION_OPEN_COUNTRY_SELECTION,
                data = null
            )
        }
    }

    fun getFacebookLoginManager(): LoginManager? = fbLoginManager

    fun getFacebookLoginPermissions(): List<String> = Collections.singletonList(FACEBOOK_PERMISSIONS)

    fun getPlatform(): AppPlatform = appProperties.appPlatform

    fun goRegister() {
        // For example, when fwfEmailValidation is true the source is "email_validation" and the
        // navigation data is true. The flag is only as current as the last onViewStarted fetch.
        val source = if (currentState.fwfEmailValidation) "email_validation" else "control"
        tracking.registrationStarted("link_login", source)
        navigation.value = NavigationEvent(
            code = NAVIGATION_REGISTER,
            data = currentState.fwfEmailValidation
        )
    }

    fun handleAuthentication() {
        // Without a user hash nothing is emitted, so neither welcome message is shown.
        if (!session.hasUserHash()) return

        if (userProperties.isNew()) {
            navigation.value = NavigationEvent(
                code = NAVIGATION_SHOW_WELCOME_NEW_USER,
                data = session.userName
            )
        } else {
            navigation.value = NavigationEvent(
                code = NAVIGATION_SHOW_WELCOME_BACK,
                data = session.userName
            )
        }
    }

    fun hasEmailValidationResult(): Boolean {
        val emailValidationResult = currentState.emailValidationResult
        // False for both a null and an empty result.
        return !emailValidationResult.isNullOrEmpty()
    }

    fun onEmailClicked() {
        trackEmailLoginStarted()
        navigation.value = NavigationEvent(
            code = NAVIGATION_EMAIL_LOGIN,
            data = String.empty()
        )
    }

    fun onFacebookClicked() {
        tracking.facebookClicked("startpage")
        navigation.value = NavigationEvent(
            code = NAVIGATION_FACEBOOK_LOGIN,
            data = null
        )
    }

    fun onGoogleClicked() {
        tracking.googleClicked("startpage")
        // Signs out any account the client already holds before the view starts a new Google
        // sign-in.
        googleSignInClient?.signOut()
        navigation.value = NavigationEvent(
            code = NAVIGATION_GOOGLE_LOGIN,
            data = null
        )
    }

    fun onViewStarted() {
        // The country check runs synchronously first; the flags arrive later and are only stored
        // in currentState, where goRegister reads them.
        checkUserCountry()
        fwfExecutor.getFeatures { builder -> with(builder) {
            get(FeatureFlags.EMAIL_VALIDATION.value, false, true) {
                currentState.fwfEmailValidation = isEnabled
            }
            get(FeatureFlags.REMOVE_REGISTER.value, false, true) {
                currentState.fwfRemoveRegister = isEnabled
            }
        } }
    }

    fun broadcastWelcomeMessage(greeting: String) {
        // Sticky, so a subscriber registered after this post still receives the latest greeting.
        EventBus.getDefault().postSticky(WelcomeEvent(greeting))
    }

    /**
     * A cancelled Facebook login is ignored and emits no navigation. Errors map to the Facebook
     * error event, and success continues through doFacebookLogin.
     */
    fun setupFacebookLogin() = fbLoginManager.registerCallback(fbCallbackManager, object : FacebookCallback<LoginResult> {
        override fun onCancel() {}

        override fun onError(exception: FacebookException) = showFacebookErrorMessage()

        override fun onSuccess(result: LoginResult) {
            doFacebookLogin(result)
        }
    })

    fun setupGoogleLogin() {
        googleSignInClient = doGoogleLoginSetup.invoke()
    }

    fun doGoogleLogin(task: Task<GoogleSignInAccount>) {
        try {
            val account = task.getResult(ApiException::class.java)!!
            doSocialLogin(account.idToken, SocialProvider.GOOGLE) { e, error, _ -> onGoogleLoginError(e, error ?: ConnectionError.default) }
        } catch (e: ApiException) {
            // Failures carrying the GOOGLE_BACK_PRESS status are dropped silently; any other
            // status is tracked and shown as a Google error.
            if (e.statusCode != GOOGLE_BACK_PRESS) {
                tracking.googleLoginFailed(e.message)
                showGoogleErrorMessage()
            }
        }
    }

    fun trackEmailLoginStarted() {
        tracking.loginStarted("startpage")
    }

    fun trackScreenLoaded(cameFromCart: Boolean, origin: String?) {
        tracking.landingLoaded(cameFromCart, origin)
        tracking.screenOpened("LoginPreview", "user_account")
    }

    /**
     * The access token is the receiver here, so the same string is sent as credentials and kept
     * for onFacebookLoginError, which hands it to registration.
     */
    private fun doFacebookLogin(result: LoginResult) = with(result.accessToken.token) {
        doSocialLogin(this, SocialProvider.FACEBOOK) { e, error, _ -> onFacebookLoginError(e, error ?: ConnectionError.default, this) }
    }

    private fun doSocialLogin(token: String?, socialProvider: SocialProvider, onError: (Throwable, ConnectionError?, Boolean) -> Unit) {

        // A null or empty token stops before any loader, request or error callback.
        if (token.isNullOrEmpty()) return

        val creds = SocialCredentials(token)

        taskScheduler.reset()

        // The registry itself reports a failed request to onError, with the server's error; the
        // subscriber passes on only a failure that it did not report.
        var reported = false
        val reportError: (Throwable, ConnectionError?, Boolean) -> Unit = { e, error, retry ->
            reported = true
            onError(e, error, retry)
        }
        // doOnSubscribe shows the loader when the request starts. doFinally hides it after
        // success, after an error, or on disposal, so the loader never stays up.
        taskScheduler.add(loginWithSocialProvider.invoke(creds, socialProvider, reportError)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoader()
                state.postValue(State(true))
            }
            .doFinally {
                hideLoader()
                state.postValue(State(false))
            }
            .subscribe({
                onSocialLoginSuccess(it, socialProvider)
            }, {
                // Example: a failure the action already passed to reportError sets reported, so it
                // is not repeated here. A failure it did not report reaches onError once, with
                // ConnectionError.default and retry true. Both current callers ignore the retry
                // flag.
                if (!reported) onError(it, ConnectionError.default, true)
            }))
    }

    private fun getUserLocations() {
        taskScheduler.add(
            getUserAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { state.postValue(State(true)) }
                .doFinally { state.postValue(State(false)) }
                .subscribe(
                    { locations ->
                        if (!locations.isNullOrEmpty()) {
                            // Stored only when the list has entries; an empty or null result keeps
                            // whatever the repository held.
                            locationDataRepository.setMyLocations(locations.toMutableList())
                        }
                        // Finishing does not depend on whether any addresses came back.
                        navigation.value = NavigationEvent(NAVIGATION_FINISH, null)
                    }, {
                        // The login has already succeeded at this point, yet a failed address
                        // fetch still shows the generic error instead of finishing.
                        navigation.value = NavigationEvent(NAVIGATION_GENERIC_ERROR, null)
                    }
                )
        )
    }

    private fun observeCountrySelectionEvents() {
        // The subscription lives until onCleared, so a selection made on another screen while this
        // model exists still updates the user's country.
        subscriptions.add(
            countrySelectionEvents.observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { selected ->
                    onCountrySelected(selected)
                })
        )
    }

    private fun onCountrySelected(selectableCountry: SelectableCountry) {
        userCountryUpdater.update(selectableCountry.legacyCountry)
    }

    private fun onFacebookLoginError(e: Throwable, error: ConnectionError, accessToken: String) {
        // Three outcomes. An HTTP error with category USR_FACEBOOK_NO_MAIL moves on to
        // registration with empty name and email and the token. Any other HTTP error is tracked
        // with the first server message. A non-HTTP failure is tracked with the exception message.
        // The last two both show the Facebook error.
        if (e is HttpException) {
            // Facebook account without e-mail: continue with registration
            if (error.errorCategory == "USR_FACEBOOK_NO_MAIL") {
                navigation.value = NavigationEvent(NAVIGATION_FACEBOOK_REGISTER, FacebookData(String.empty(), String.empty(), accessToken))
            } else {
                tracking.facebookLoginFailed(error.messages?.get(0).toString())
                showFacebookErrorMessage()
            }
        } else {
            tracking.facebookLoginFailed(e.message)
            showFacebookErrorMessage()
        }
    }

    private fun onGoogleLoginError(e: Throwable, error: ConnectionError) {
        // HTTP failures report the server's first message; any other failure reports the
        // exception's own message.
        val errorMessage = if (e is HttpException) {
            error.messages?.get(0).toString()
        } else {
            e.message
        }

        tracking.googleLoginFailed(errorMessage)
        showGoogleErrorMessage()
    }

    private fun onSocialLoginSuccess(user: User, socialProvider: SocialProvider) {
        // A new user is tracked as a registration, using the provider's enum name, for example
        // "GOOGLE". A returning user gets a provider-specific login event, and other providers get
        // none.
        if (user.isNew) {
            tracking.registrationComplete(session.userId, socialProvider.name)
        } else {
            when (socialProvider) {
                SocialProvider.FACEBOOK -> tracking.facebookLoginSuccess(session.userId)
                SocialProvider.GOOGLE -> tracking.googleLoginSuccess(session.userId)
                else -> Unit
            }
        }
        // Runs for new and returning users alike, so finishing the screen always waits for the
        // address fetch.
        getUserLocations()
    }

    private fun showFacebookErrorMessage() {
        navigation.value = NavigationEvent(NAVIGATION_FACEBOOK_ERROR, null)
    }

    private fun showGoogleErrorMessage() {
        navigation.value = NavigationEvent(NAVIGATION_GOOGLE_ERROR, null)
    }
}
