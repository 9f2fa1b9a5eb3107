/*
 * Drives the password step of email registration. onViewStarted loads the password rules on the
 * injected dispatcher and publishes a title, a subtitle and the rules. onRegisterButtonClicked
 * runs the RegisterByEmail action through RxJava and reports progress and errors; on success it
 * also reports the user and a finish-flow navigation event. State leaves the class only through
 * LiveData pairs, each a private mutable value exposed read-only. Rx subscriptions are collected
 * in one CompositeDisposable and cleared in onCleared.
 */
package com.renretix.useraccount.v2.delivery.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.common.resources.ResourceWrapper
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.repositories.PasswordRepository
import com.renretix.useraccount.repositories.PasswordRulesResult
import com.renretix.my_account.services.model.PasswordRule
import com.renretix.useraccount.v2.delivery.utils.AppboyHelper
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.RegisterByEmail
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CompletePasswordViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val registerByEmail: RegisterByEmail,
    private val tracker: Tracker,
    private val flowRepository: SingleValueRepository<UserAccountFlow>,
    private val appboyHelper: AppboyHelper,
    private val passwordRepository: PasswordRepository,
    private val userIntelFlow: OnBoardingFlows,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Collects the disposable of every registration request so that onCleared can cancel any still
     * pending in one call.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Holds the title, subtitle and password rules, in that order, posted once the rules have
     * loaded.
     */
    private val _initializeInformation = MutableLiveData<Triple<String, String, List<PasswordRule>>>()

    val initializeInformation: LiveData<Triple<String, String, List<PasswordRule>>> = _initializeInformation

    private val mutableIsRequestInProgress = MutableLiveData<Boolean>()
    val isRequestInProgress: LiveData<Boolean> = mutableIsRequestInProgress

    private val mutableNavigation = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    private val mutableLoggedUser = MutableLiveData<User>()
    val loggedUser: LiveData<User> = mutableLoggedUser

    private val mutableIsThereAnError = MutableLiveData<Boolean>()
    val isThereAnError: LiveData<Boolean> = mutableIsThereAnError

    private val mutableIsButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = mutableIsButtonEnabled

    private fun finishFlow() {
        mutableNavigation.value = Navigation.FINISH_FLOW
    }

    /**
     * Null when the flow repository holds no value; the null is passed to tracking as it is.
     */
    private fun getOrigin(): String? = flowRepository.get()?.origin

    private fun hideProgress() {
        // Uses postValue, so it can be called from the injected dispatcher in onViewStarted as
        // well as from the Rx callback on the main thread; the update is applied later on the main
        // thread.
        mutableIsRequestInProgress.postValue(false)
    }

    /**
     * Only raises the error flag; the progress indicator is reset separately by doAfterTerminate.
     */
    private fun onFailedRegistration(errorMsg: String?) {
        tracker.trackFailedRegistration(errorMsg, getOrigin())
        mutableIsThereAnError.value = true
    }

    /**
     * Tracking and Appboy parameters are set before anything is published, and finishFlow runs
     * last, so loggedUser observers receive the user before the navigation event fires.
     */
    private fun onSuccessfulRegistration(user: User) {
        tracker.trackSuccessfulRegistration(getOrigin())
        appboyHelper.setLoginAppboyParams(user, true)
        userIntelFlow.disableOnBoardingFlow()
        updateLoggedUser(user)
        finishFlow()
    }

    private fun showProgress() {
        // Uses setValue, so it must run on the main thread, unlike hideProgress.
        mutableIsRequestInProgress.value = true
    }

    private fun updateLoggedUser(user: User) {
        mutableLoggedUser.value = user
    }

    /**
     * Disposes pending registration requests; the rules coroutine is tied to viewModelScope and is
     * cancelled by the framework.
     */
    override fun onCleared() {
        subscriptions.clear()
    }

    fun onRegisterButtonClicked(
        email: String,
        name: String,
        lastName: String,
        password: String
    ) {
        // doOnSubscribe sits after subscribeOn, so progress is shown on the calling thread as soon
        // as the request subscribes. doAfterTerminate hides it only after onError or onSuccess has
        // run on the main thread.
        val disposable = registerByEmail(email, name, lastName, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribeBy(
                onError = { error -> onFailedRegistration(error.message) },
                onSuccess = { loggedUser: LoggedUser -> onSuccessfulRegistration(loggedUser.user) }
            )

        // Each click adds a new disposable without cancelling earlier ones, so repeated clicks
        // each start their own request.
        subscriptions.add(disposable)
    }

    fun onViewStarted() {
        showProgress()
        // The injected dispatcher may be off the main thread, which is why every LiveData update
        // inside this block uses postValue.
        viewModelScope.launch(dispatcher) {
            // The when expression covers both result types; only Success carries the rules that
            // get published.
            when (val result = passwordRepository.passwordRules()) {
                is PasswordRulesResult.Success -> {
                    tracker.trackCompletePasswordScreenLoaded()
                    // The progress indicator is hidden on success and on failure.
                    hideProgress()
                    _initializeInformation.postValue(
                        Triple(
                            resourceWrapper.createPasswordTitle,
                            resourceWrapper.createPasswordTextSubtitle,
                            result.passwordRules
                        )
                    )
                }
                is PasswordRulesResult.Failed -> {
                    // postValue, as in the success branch: this runs on the injected dispatcher.
                    hideProgress()
                    mutableIsThereAnError.postValue(true)
                }
            }
        }
    }

    fun validateResetPasswordAction(isValidNewPassword: Boolean) {
        // Enables the register button only while the password input reports a valid password.
        mutableIsButtonEnabled.value = isValidNewPassword
    }

    /**
     * Holds the only navigation event, which is emitted after a successful registration.
     */
    enum class Navigation {
        FINISH_FLOW
    }
}
