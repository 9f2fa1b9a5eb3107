/*
 * Holds the state of the login landing screens as read-only LiveData streams backed by private
 * mutable ones. Login navigation, accepted-legals events and error types are sent through
 * SingleLiveData, while the logged user and the in-progress flag are plain MutableLiveData. The
 * origin of the login flow is written to flowRepository and read back for most tracking calls.
 * Social login and the legal events run on the io scheduler, and their results are delivered on
 * the main thread before values are set. Every subscription goes into one CompositeDisposable,
 * which is cleared in onCleared.
 */
package com.renretix.useraccount.v2.delivery.login.landing.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.baseui.arch.SingleLiveData
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.common.UserAccountFlowType
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.delivery.legal.proactive.LegalEvents
import com.renretix.useraccount.v2.delivery.legal.proactive.LegalsAccepted
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialAccessToken
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialAccessTokenError
import com.renretix.useraccount.v2.delivery.login.LoginMethod
import com.renretix.useraccount.v2.delivery.utils.AppboyHelper
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.login.SocialLogin
import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.model.User

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * legalEvents is used only in init, so it is not kept as a property.
 */
class LoginViewModel(
    private val socialLogin: SocialLogin,
    private val tracker: Tracker,
    legalEvents: LegalEvents,
    private val flowRepository: SingleValueRepository<UserAccountFlow>,
    private val appboyHelper: AppboyHelper
) : ViewModel() {

    private val mutableLoginNavigation = SingleLiveData<LoginMethod>()
    val loginNavigation: LiveData<LoginMethod> = mutableLoginNavigation

    private val mutableLegalsEvents = SingleLiveData<LegalsAccepted>()
    val legalsEvents: LiveData<LegalsAccepted> = mutableLegalsEvents

    private val mutableLoggedUser = MutableLiveData<User>()
    val loggedUser: LiveData<User> = mutableLoggedUser

    private val mutableErrorType = SingleLiveData<SocialType>()
    val errorType: LiveData<SocialType> = mutableErrorType

    private val mutableIsRequestInProgress = MutableLiveData<Boolean>()
    val isRequestInProgress: LiveData<Boolean> = mutableIsRequestInProgress

    private val subscriptions = CompositeDisposable()

    /**
     * Each accepted-legals event is moved to the main thread because LiveData.value may only be
     * set there.
     */
    init {
        subscriptions += legalEvents.observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    mutableLegalsEvents.value = it
                }
            )
    }

    fun onScreenLoaded(cameFromCart: Boolean, origin: String?, layout: String) {
        saveOrigin(origin)
        tracker.landingLoaded(cameFromCart, origin, layout)
    }

    fun onLoginBottomSheetShown(trackingVariation: String) {
        tracker.trackLoginBottomSheetShown(trackingVariation)
    }

    /**
     * Saving first means the tracking call below reads the new origin. A null originName leaves
     * the earlier stored origin in place for tracking.
     */
    fun onLoginButtonClicked(loginMethod: LoginMethod, originName: String?) {
        saveOrigin(originName)
        trackLoginButtonClicked(loginMethod)
        mutableLoginNavigation.value = loginMethod
    }

    /**
     * With a null origin, the repository keeps whatever flow it already held.
     */
    private fun saveOrigin(originName: String?) {
        originName?.let {
            flowRepository.put(UserAccountFlow(originName, UserAccountFlowType.AUTHENTICATION))
        }
    }

    /**
     * Returns null when no flow has been stored yet.
     */
    private fun getOrigin(): String? = flowRepository.get()?.origin

    private fun trackLoginButtonClicked(loginMethod: LoginMethod) {
        // Login methods other than these four are not tracked.
        when (loginMethod) {
            LoginMethod.GOOGLE -> tracker.trackGoogleLoginButtonClicked(getOrigin())
            LoginMethod.FACEBOOK -> tracker.trackFacebookLoginButtonClicked(getOrigin())
            LoginMethod.EMAIL -> tracker.trackEmailLoginButtonClicked(getOrigin())
            LoginMethod.PHONE -> tracker.trackPhoneLoginButtonClicked(getOrigin())
            else -> { }
        }
    }

    fun loginWithOtherMethods() {
        tracker.clickOnOtherLoginMethods(getOrigin())
    }

    /**
     * Uses the origin passed in, not the one stored in flowRepository.
     */
    fun omit(origin: String?) {
        tracker.clickOnOmit(origin)
    }

    /**
     * The progress flag is set to true on subscribe and back to false after either outcome. A
     * failure reports the token's social type on errorType. A success is tracked first and then
     * published as the logged user.
     */
    fun onSocialTokenObtained(socialAccessToken: SocialAccessToken) {
        subscriptions += socialLogin(socialAccessToken.token, socialAccessToken.socialType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribeBy(
                onError = { updateError(socialAccessToken) },
                onSuccess = { onSocialLoginSucceeded(it.user, socialAccessToken.socialType) }
            )
    }

    private fun onSocialLoginSucceeded(user: User, socialType: SocialType) {
        trackSocialLoginSucceeded(user, socialType)
        updateLoggedInUser(user)
    }

    private fun trackSocialLoginSucceeded(user: User, socialType: SocialType) {
        appboyHelper.setLoginAppboyParams(user, true)
        // The two branches cover both values of isNewUserCreated: an existing account counts as a
        // login, a new one as a completed registration.
        when {
            !user.isNewUserCreated -> tracker.trackSocialLoginSucceeded(socialType)
            user.isNewUserCreated -> tracker.trackSocialRegistrationCompleted(socialType)
        }
    }

    /**
     * Handles a failure to get the social token before any login request is made; the failure is
     * tracked, then its social type is posted on errorType.
     */
    fun onTokenObtainingFailed(error: SocialAccessTokenError) {
        tracker.trackTokenObtainingFailed(error.socialType, error.message)
        mutableErrorType.value = error.socialType
    }

    /* ---------------- helpers functions ----------------*/
    private fun updateError(socialAccessToken: SocialAccessToken) {
        // The error is reported only by social type; the throwable itself is not kept.
        mutableErrorType.value = socialAccessToken.socialType
    }

    private fun updateLoggedInUser(user: User) {
        mutableLoggedUser.value = user
    }

    private fun showProgress() {
        mutableIsRequestInProgress.value = true
    }

    private fun hideProgress() {
        mutableIsRequestInProgress.value = false
    }

    /**
     * clear() disposes both the legal-events subscription and any running social login, so no
     * result reaches the LiveData after the view model is gone.
     */
    override fun onCleared() {
        subscriptions.clear()
    }
}
