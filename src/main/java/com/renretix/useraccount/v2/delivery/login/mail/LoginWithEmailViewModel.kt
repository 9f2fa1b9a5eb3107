package com.renretix.useraccount.v2.delivery.login.mail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.delivery.legal.baseurl.BaseUrlProvider
import com.renretix.useraccount.v2.delivery.phoneValidation.HttpExceptionMapper
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import com.renretix.useraccount.v2.domain.model.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The e-mail sign-in form's view model (LoginWithEmailFragment): signs in with the e-mail and
 * password through [LoginWithEmail], publishing the request's progress, the signed-in user or the
 * service's error code, and gives the forgot-password page's URL.
 */
class LoginWithEmailViewModel(
    private val loginWithEmail: LoginWithEmail,
    private val baseUrlProvider: BaseUrlProvider,
    private val tracker: Tracker,
    private val errorMapper: HttpExceptionMapper,
    private val flowRepository: SingleValueRepository<UserAccountFlow>,
    private val userIntelFlow: OnBoardingFlows,
) : ViewModel() {

    private val subscriptions = CompositeDisposable()

    private val mutableIsRequestInProgress = MutableLiveData<Boolean>()
    val isRequestInProgress: LiveData<Boolean> = mutableIsRequestInProgress

    private val mutableLoginErrorCode = MutableLiveData<String>()
    val loginErrorCode: LiveData<String> = mutableLoginErrorCode

    private val mutableLoggedUser = MutableLiveData<User>()
    val loggedUser: LiveData<User> = mutableLoggedUser

    private val mutableForgotPasswordUrl = MutableLiveData<String>()
    val forgotPasswordUrl: LiveData<String> = mutableForgotPasswordUrl

    override fun onCleared() {
        subscriptions.clear()
    }

    fun onForgotPasswordClicked() {
        tracker.trackForgotPasswordClicked(getOrigin())
        mutableForgotPasswordUrl.value = baseUrlProvider.find() + "/forgot-password"
    }

    fun onLoginButtonClicked(email: String, password: String) {
        loginWithEmail(email, password)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableIsRequestInProgress.value = true }
            .doAfterTerminate { mutableIsRequestInProgress.value = false }
            .subscribeBy(::onLoginFailed) { onLoggedIn(it.user) }
            .addTo(subscriptions)
    }

    private fun getOrigin() = flowRepository.get()?.origin

    private fun onLoginFailed(error: Throwable) {
        mutableLoginErrorCode.value = errorMapper.getErrorCode(error) ?: UNKNOWN_ERROR
    }

    private fun onLoggedIn(user: User) {
        tracker.trackLoginSucceeded()
        userIntelFlow.disableOnBoardingFlow()
        mutableLoggedUser.value = user
    }

    companion object {
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
    }
}
