/*
 * Drives a social-account linking screen: init turns raw method names into the social buttons to
 * show and flags when none remain, so email login is needed. A button click is tracked and
 * published as a navigation event, and token results come back through onSuccessfulTokenObtained
 * or onTokenObtainingFailed. A successful token is sent with the email to LinkSocialAccount on an
 * IO thread. The outcome is tracked and published on the main thread as the logged user or the
 * failing social type. Pending link calls are held in one CompositeDisposable that is cleared with
 * the ViewModel.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialAccessToken
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialAccessTokenError
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.linkaccount.LinkSocialAccount
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.model.User
import com.renretix.useraccount.v2.infrastructure.services.BlackListedMethods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LinkSocialAccountViewModel(
    private val linkSocialAccount: LinkSocialAccount,
    private val tracker: Tracker,
    private val blackListedMethods: BlackListedMethods
) : ViewModel() {

    /**
     * Each private mutable holder is exposed below as a read-only LiveData, so only this ViewModel
     * sets values; all writes use value, which LiveData requires on the main thread.
     */
    private val mutableSocialButtons = MutableLiveData<List<SocialType>>()
    private val mutableNavigation = MutableLiveData<SocialType>()
    private val mutableErrorType = MutableLiveData<SocialType>()
    private val mutableLoggedUser = MutableLiveData<User>()
    private val mutableTokenObtainingError = MutableLiveData<SocialType>()
    private val mutableIsLoginWithMailRequired = MutableLiveData<Boolean>()

    val socialButtons: LiveData<List<SocialType>> = mutableSocialButtons
    val navigation: LiveData<SocialType> = mutableNavigation
    val errorType: LiveData<SocialType> = mutableErrorType
    val loggedUser: LiveData<User> = mutableLoggedUser
    val tokenObtainingError: LiveData<SocialType> = mutableTokenObtainingError
    val isLoginWithEmailRequired: LiveData<Boolean> = mutableIsLoginWithMailRequired

    private val subscriptions = CompositeDisposable()

    /**
     * Buttons are set after the email flag, so an observer of isLoginWithEmailRequired gets its
     * value before the list is published.
     */
    fun init(socialMethods: List<String>) {
        val filteredSocialMethods = filterSocialMethods(socialMethods)
        checkLoginWithEmailIsRequired(filteredSocialMethods)
        mutableSocialButtons.value = filteredSocialMethods
    }

    fun onSuccessfulTokenObtained(
        email: String,
        socialAccessToken: SocialAccessToken
    ) {
        // observeOn keeps both callbacks on the main thread, where they set LiveData values.
        val observable = linkSocialAccount(email,
            socialAccessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onLinkAccountFailed(socialAccessToken, it.message) },
                onSuccess = ::onLinkAccountSucceeded
            )
        subscriptions.add(observable)
    }

    fun onSocialButtonClicked(socialType: SocialType) {
        trackSocialButtonClicked(socialType)
        mutableNavigation.value = socialType
    }

    fun onTokenObtainingFailed(accessTokenError: SocialAccessTokenError) {
        tracker.trackTokenObtainingFailed(accessTokenError.socialType, accessTokenError.message)
        mutableTokenObtainingError.value = accessTokenError.socialType
    }

    override fun onCleared() {
        subscriptions.clear()
    }

    /**
     * True only when filtering left no social type, for example when every given name is unknown
     * or blacklisted.
     */
    private fun checkLoginWithEmailIsRequired(socialTypes: List<SocialType>) {
        mutableIsLoginWithMailRequired.value = socialTypes.isEmpty()
    }

    /**
     * Keeps input order and duplicates, and drops a name not exactly equal to a constant's name,
     * even one differing only in case. Example: GOOGLE, GOOGLE, FACEBOOK yields GOOGLE, GOOGLE,
     * FACEBOOK, and then removeBlackListedMethods drops any blacklisted type.
     */
    private fun filterSocialMethods(socialMethods: List<String>): List<SocialType> =
            mutableListOf<SocialType>().apply {
                socialMethods.forEach { socialMethodName ->
                    SocialType.values().find { it.name == socialMethodName }?.let { socialType -> add(socialType) }
                }
            }.removeBlackListedMethods()

    private fun onLinkAccountFailed(socialAccessToken: SocialAccessToken, errorMessage: String?) {
        tracker.trackLinkAccountFailed(errorMessage)
        updateError(socialAccessToken)
    }

    private fun onLinkAccountSucceeded(linkedUser: LoggedUser) {
        tracker.trackLoginSucceeded()
        updateLoggedUser(linkedUser)
    }

    /**
     * socialMethods() is called again for each element tested.
     */
    private fun List<SocialType>.removeBlackListedMethods(): List<SocialType> =
            filterNot { it in blackListedMethods.socialMethods() }

    private fun trackSocialButtonClicked(socialType: SocialType) {
        // Only FACEBOOK and GOOGLE are tracked; other types still navigate.
        when (socialType) {
            SocialType.FACEBOOK -> tracker.trackLinkFacebookClicked()
            SocialType.GOOGLE -> tracker.trackLinkGoogleClicked()
            else -> {
                // Do nothing.
            }
        }
    }

    private fun updateError(socialAccessToken: SocialAccessToken) {
        mutableErrorType.value = socialAccessToken.socialType
    }

    private fun updateLoggedUser(linkedUser: LoggedUser) {
        mutableLoggedUser.value = linkedUser.user
    }
}
