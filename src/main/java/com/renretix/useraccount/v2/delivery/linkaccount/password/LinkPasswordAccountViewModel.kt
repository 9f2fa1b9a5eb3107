/*
 * Backs the password-based account-linking screen through four observable streams: request
 * progress, error code, logged-in user and forgot-password URL. A link click runs the
 * LinkPasswordAccount action on the IO scheduler and delivers results on the main thread, with
 * progress shown around the request. On success it tracks the login, disables the onboarding flow
 * and publishes the user. On failure it maps the error to a code, tracks it and publishes it.
 * Pending requests are dropped when the ViewModel is cleared.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.delivery.legal.baseurl.BaseUrlProvider
import com.renretix.useraccount.v2.delivery.phoneValidation.HttpExceptionMapper
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.linkaccount.LinkPasswordAccount
import com.renretix.useraccount.v2.domain.model.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LinkPasswordAccountViewModel(
    private val linkPassAccount: LinkPasswordAccount,
    private val baseUrlProvider: BaseUrlProvider,
    private val tracker: Tracker,
    private val errorMapper: HttpExceptionMapper,
    private val flowRepository: SingleValueRepository<UserAccountFlow>,
    private val userIntelFlow: OnBoardingFlows,
) : ViewModel() {

    /**
     * Collects the subscription from each link request so onCleared can drop any that are still
     * running.
     */
    private val subscriptions = CompositeDisposable()

    private val mutableIsRequestInProgress = MutableLiveData<Boolean>()
    val isRequestInProgress: LiveData<Boolean> = mutableIsRequestInProgress

    private val mutableLinkedErrorCode = MutableLiveData<String>()
    val linkedErrorCode: LiveData<String> = mutableLinkedErrorCode

    private val mutableLoggedUser = MutableLiveData<User>()
    val loggedUser: LiveData<User> = mutableLoggedUser

    private val mutableForgotPasswordUrl = MutableLiveData<String>()
    val forgotPasswordUrl: LiveData<String> = mutableForgotPasswordUrl

    override fun onCleared() {
        subscriptions.clear()
    }

    fun onForgotPasswordClicked() {
        tracker.trackForgotPasswordClicked(getOrigin())
        // A new value is set on every click, so observers receive the URL again even when it has
        // not changed.
        mutableForgotPasswordUrl.value = buildUrl()
    }

    fun onLinkButtonClicked(userEmail: String, password: String) {
        linkPassAccount.invoke(userEmail, password)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribeBy(::onLinkFailed) { onLinkedAccount(it.user) }
            .addTo(subscriptions)
    }

    private fun buildUrl(): String {
        // The path is appended straight onto the base, so a base ending in /help gives
        // /help/forgot-password.
        return baseUrlProvider.find() + "/forgot-password"
    }

    private fun getErrorCode(error: Throwable) =
        errorMapper.getErrorCode(error) ?: UNKNOWN_ERROR

    private fun getOrigin() = flowRepository.get()?.origin

    private fun hideProgress() {
        mutableIsRequestInProgress.value = false
    }

    private fun onLinkFailed(error: Throwable) {
        val errorCode = getErrorCode(error)
        tracker.trackLinkAccountFailed(errorCode)
        mutableLinkedErrorCode.value = errorCode
    }

    private fun onLinkedAccount(loggedUser: User) {
        tracker.trackLoginSucceeded()
        userIntelFlow.disableOnBoardingFlow()
        mutableLoggedUser.value = loggedUser
    }

    private fun showProgress() {
        mutableIsRequestInProgress.value = true
    }

    companion object {
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
    }
}
