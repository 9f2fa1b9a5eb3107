/*
 * Backs the login landing screen: on construction it loads the login button configuration and
 * starts relaying legal acceptance events, then turns user actions into LiveData for the view.
 * Button lists are filtered against the blacklisted methods before they are published. A button
 * click records the origin in the flow repository, tracks the click and emits a navigation event,
 * and a social token runs a social login that drives progress, error and logged-user state.
 * Tracking reads the origin back from the repository, so it reports whatever `saveOrigin` last
 * stored. Every Rx subscription goes into one `CompositeDisposable` that `onCleared` clears.
 */
package com.renretix.useraccount.v2.delivery.login.landing.v3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.baseui.arch.SingleLiveData
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.common.UserAccountFlowType
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.delivery.landing.resources.LandingResourceWrapper
import com.renretix.useraccount.v2.delivery.legal.proactive.LegalEvents
import com.renretix.useraccount.v2.delivery.legal.proactive.LegalsAccepted
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialAccessToken
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialAccessTokenError
import com.renretix.useraccount.v2.delivery.login.LoginMethod
import com.renretix.useraccount.v2.delivery.utils.AppboyHelper
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.configurable.GetLoginButtonsConfiguration
import com.renretix.useraccount.v2.domain.actions.login.SocialLogin
import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.model.User
import com.renretix.useraccount.v2.domain.model.configurable.ButtonsConfiguration
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton
import com.renretix.useraccount.v2.infrastructure.services.BlackListedMethods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * `legalEvents` is not kept as a property; it is only used once, by the init block, to start the
 * legal events subscription.
 */
@Suppress("LongParameterList")
class LoginViewModel(
    private val socialLogin: SocialLogin,
    private val tracker: Tracker,
    legalEvents: LegalEvents,
    private val getLoginButtonsConfiguration: GetLoginButtonsConfiguration,
    private val flowRepository: SingleValueRepository<UserAccountFlow?>,
    private val blackListedMethods: BlackListedMethods,
    private val appboyHelper: AppboyHelper,
    private val userIntelFlow: OnBoardingFlows,
    private val resources: LandingResourceWrapper,
) : ViewModel() {

    /**
     * Navigation, legal, error and configuration-error outputs use `SingleLiveData`, while screen
     * state such as the buttons, title and user uses plain `MutableLiveData`.
     */
    private val mutableLoginNavigation = SingleLiveData<LoginMethod>()
    val loginNavigation: LiveData<LoginMethod> = mutableLoginNavigation

    private val mutableLegalsEvents = SingleLiveData<LegalsAccepted>()
    val legalsEvents: LiveData<LegalsAccepted> = mutableLegalsEvents

    /**
     * Set only after a successful social login, never cleared by this class.
     */
    private val mutableLoggedUser = MutableLiveData<User>()
    val loggedUser: LiveData<User> = mutableLoggedUser

    private val mutableErrorType = SingleLiveData<SocialType>()
    val errorType: LiveData<SocialType> = mutableErrorType

    /**
     * Toggled only around the social login request; loading the button configuration does not
     * change it.
     */
    private val mutableIsRequestInProgress = MutableLiveData<Boolean>()
    val isRequestInProgress: LiveData<Boolean> = mutableIsRequestInProgress

    private val mutableLoginButtons = MutableLiveData<List<LoginButton>>()
    val loginButtons: LiveData<List<LoginButton>> = mutableLoginButtons

    private val mutableOtherLoginButtons = MutableLiveData<List<LoginButton>>()
    val otherLoginButtons: LiveData<List<LoginButton>> = mutableOtherLoginButtons

    /**
     * Taken from `areOtherButtonsAvailable()` on the configuration, not from the filtered list, so
     * it does not reflect which other buttons were removed as blacklisted.
     */
    private val mutableIsOtherLoginButtonAvailable = MutableLiveData<Boolean>()
    val isOtherLoginButtonAvailable: LiveData<Boolean> = mutableIsOtherLoginButtonAvailable

    private val mutableIsConfigurationError = SingleLiveData<Boolean>()
    val isConfigurationError: LiveData<Boolean> = mutableIsConfigurationError

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _subtitle = MutableLiveData<String?>()
    val subtitle: LiveData<String?> = _subtitle

    /**
     * Holds the config, legal and social login subscriptions so `onCleared` can drop them
     * together.
     */
    private val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Both streams start at construction, so the button configuration is requested once per
     * ViewModel, and no retry path exists here.
     */
    init {
        subscribeToGetLoginButtons()
        subscribeToLegalEvents(legalEvents)
    }

    private fun filterBlackListedButtons(buttons: List<LoginButton>): List<LoginButton> = removeBlackListedButtons(buttons)

    /**
     * Null when no flow is stored yet or the stored flow has no origin.
     */
    private fun getOrigin(): String? = flowRepository.get()?.origin

    private fun hideProgress() {
        mutableIsRequestInProgress.value = false
    }

    private fun onLoginButtonsFailed() {
        mutableIsConfigurationError.value = true
    }

    /**
     * Featured and other lists are filtered separately; for example, a featured list of two
     * buttons where one type is blacklisted publishes one button.
     */
    private fun onLoginButtonsRetrieved(configuration: ButtonsConfiguration) {
        mutableLoginButtons.value = filterBlackListedButtons(configuration.featuredButtons)
        mutableOtherLoginButtons.value = filterBlackListedButtons(configuration.othersButtons)
        mutableIsOtherLoginButtonAvailable.value = configuration.areOtherButtonsAvailable()
    }

    private fun onSocialLoginSucceeded(user: User, socialType: SocialType) {
        trackSocialLoginSucceeded(user, socialType)
        userIntelFlow.disableOnBoardingFlow()
        updateLoggedInUser(user)
    }

    /**
     * `loginButtons()` is queried again for each button inside the lambda, not once per list.
     */
    private fun removeBlackListedButtons(buttons: List<LoginButton>): List<LoginButton> =
        buttons.filterNot {
            blackListedMethods.loginButtons().contains(it.type)
        }

    /**
     * A null origin leaves the earlier flow in place, so later tracking keeps reporting the
     * previous origin; a non-null one overwrites it as an AUTHENTICATION flow.
     */
    private fun saveOrigin(origin: String?) {
        origin?.let {
            flowRepository.put(UserAccountFlow(it, UserAccountFlowType.AUTHENTICATION))
        }
    }

    /**
     * From the cart the subtitle is null, which the view receives as an explicit null value.
     */
    private fun setSubtitle(isFromCart: Boolean) {
        _subtitle.value = if (isFromCart) null else resources.getExplanationMessage()
    }

    private fun setTitle(isFromCart: Boolean) {
        _title.value = if (isFromCart) resources.getCheckoutWelcomeMessage() else resources.getWelcomeMessage()
    }

    private fun showProgress() {
        mutableIsRequestInProgress.value = true
    }

    /**
     * Any failure becomes a plain `true` on the configuration error stream; the throwable is
     * discarded.
     */
    private fun subscribeToGetLoginButtons() {
        subscriptions.add(getLoginButtonsConfiguration()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onLoginButtonsFailed() },
                onSuccess = { onLoginButtonsRetrieved(it) },
            )
        )
    }

    private fun subscribeToLegalEvents(legalEvents: LegalEvents) {
        subscriptions.add(legalEvents.observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    mutableLegalsEvents.value = it
                }
            )
        )
    }

    /**
     * Only GOOGLE, FACEBOOK, EMAIL and PHONE fire a click event; other methods still navigate but
     * are not tracked.
     */
    private fun trackLoginButtonClicked(loginMethod: LoginMethod) {
        when(loginMethod) {
            LoginMethod.GOOGLE -> tracker.trackGoogleLoginButtonClicked(getOrigin())
            LoginMethod.FACEBOOK -> tracker.trackFacebookLoginButtonClicked(getOrigin())
            LoginMethod.EMAIL -> tracker.trackEmailLoginButtonClicked(getOrigin())
            LoginMethod.PHONE -> tracker.trackPhoneLoginButtonClicked(getOrigin())
            else -> { }
        }
    }

    /**
     * Appboy parameters are set for every social login first; `isNewUserCreated` then picks a
     * registration event over a login event.
     */
    private fun trackSocialLoginSucceeded(user: User, socialType: SocialType) {
        appboyHelper.setLoginAppboyParams(user, true)
        when (user.isNewUserCreated) {
            false -> tracker.trackSocialLoginSucceeded(socialType)
            true -> tracker.trackSocialRegistrationCompleted(socialType)
        }
    }

    /**
     * Only the social type is published, so the view learns which provider failed but not why.
     */
    private fun updateError(socialAccessToken: SocialAccessToken) {
        mutableErrorType.value = socialAccessToken.socialType
    }

    private fun updateLoggedInUser(user: User) {
        mutableLoggedUser.value = user
    }

    override fun onCleared() {
        subscriptions.clear()
    }

    fun loginWithOtherMethods() {
        tracker.clickOnOtherLoginMethods(getOrigin())
    }

    fun omit(origin: String?) {
        tracker.clickOnOmit(origin)
    }

    fun onLoginBottomSheetShown(trackingVariation: String) {
        tracker.trackLoginBottomSheetShown(variation = trackingVariation)
    }


    /**
     * The origin is saved before tracking because `trackLoginButtonClicked` reads it back through
     * `getOrigin`.
     */
    fun onLoginButtonClicked(loginMethod: LoginMethod, origin: String?) {
        saveOrigin(origin)
        trackLoginButtonClicked(loginMethod)
        mutableLoginNavigation.value = loginMethod
    }

    /**
     * A null name is ignored by `saveOrigin`, keeping the stored origin.
     */
    fun onOriginChanged(originName: String?) {
        saveOrigin(originName)
    }

    /**
     * `cameFromCart` is reported as the `automatically` flag; this call only tracks and changes no
     * state.
     */
    fun onScreenLoaded(cameFromCart: Boolean, origin: String?, layout: String) {
        tracker.landingLoaded(
            automatically = cameFromCart,
            origin = origin,
            layout = layout
        )
    }

    /**
     * Progress is shown on subscribe and hidden after either the success or the error handler
     * runs, so `errorType` or `loggedUser` is already set when progress turns off.
     */
    fun onSocialTokenObtained(socialAccessToken: SocialAccessToken) {
        subscriptions.add(
            socialLogin.invoke(socialAccessToken.token, socialAccessToken.socialType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribeBy(
                    onError = { updateError(socialAccessToken) },
                    onSuccess = { onSocialLoginSucceeded(it.user, socialAccessToken.socialType) },
                )
        )
    }

    /**
     * Publishes to the same `errorType` stream as a failed login, so the view cannot tell a token
     * failure from a login failure; only the tracker receives the message.
     */
    fun onTokenObtainingFailed(error: SocialAccessTokenError) {
        tracker.trackTokenObtainingFailed(error.socialType, error.message)
        mutableErrorType.value = error.socialType
    }

    /**
     * Title and subtitle are set together from the same flag, for example `true` gives the
     * checkout welcome title and no subtitle.
     */
    fun setWording(isFromCart: Boolean) {
        setTitle(isFromCart)
        setSubtitle(isFromCart)
    }
}
