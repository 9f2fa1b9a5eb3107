/*
 * Backs the email step of account linking: when the user submits an email, it looks up which login
 * methods exist for that email and turns the answer into a navigation event. The request runs on
 * the IO scheduler and reports back on the main thread. The progress flag is on while the request
 * runs, and a failure raises the error flag. On success the email is published first and then one
 * of three LinkAccountNavigation events, and screens see results only through the exposed
 * LiveData.
 */
package com.renretix.useraccount.v2.delivery.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.FindLoginMethods
import com.renretix.useraccount.v2.domain.model.LoginMethods
import com.renretix.useraccount.v2.domain.model.PasswordMethod
import com.renretix.useraccount.v2.domain.model.SocialMethods
import com.renretix.useraccount.v2.domain.model.WithoutMethods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class FindLoginMethodsViewModel(
    private val findLoginMethods: FindLoginMethods,
    private val tracker: Tracker,
    private val flowRepository: SingleValueRepository<UserAccountFlow>,
) : ViewModel() {
    /**
     * Holds the latest navigation event, and as LiveData it is replayed to any new observer, for
     * example after a configuration change.
     */
    private val mutableNavigation = MutableLiveData<LinkAccountNavigation>()
    val linkAccountNavigation: LiveData<LinkAccountNavigation> = mutableNavigation

    private val mutableIsRequestInProgress = MutableLiveData<Boolean>()
    val isRequestInProgress: LiveData<Boolean> = mutableIsRequestInProgress

    private val mutableIsThereAnError = MutableLiveData<Boolean>()
    val isThereAnError: LiveData<Boolean> = mutableIsThereAnError

    private val mutableUserEmail = MutableLiveData<String>()
    val userEmail: LiveData<String> = mutableUserEmail

    private val subscriptions = CompositeDisposable()

    fun onViewStarted() {
        tracker.trackCompleteEmailScreenLoaded()
    }

    /**
     * Returns null when the repository holds no flow, and that null is passed on to the tracker.
     */
    private fun getOrigin(): String? {
        return flowRepository.get()?.origin
    }

    /**
     * The click is tracked before the lookup starts, so it is recorded even when the request later
     * fails.
     */
    fun onNextButtonClicked(email: String) {
        tracker.trackCompleteEmail(getOrigin())
        // Values are set with setValue, which needs the main thread: observeOn covers the
        // callbacks, and doOnSubscribe runs on the thread calling this method. The progress flag
        // is cleared after the success or error callback, and adding to subscriptions lets
        // onCleared dispose a lookup still in flight.
        subscriptions.add(
            findLoginMethods(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribeBy(
                    onError = { showError() },
                    onSuccess = { loginMethods -> onSuccessfulFindingMethods(loginMethods, email) },
                )
        )
    }

    private fun showError() {
        mutableIsThereAnError.value = true
    }

    private fun showProgress() {
        mutableIsRequestInProgress.value = true
    }

    private fun hideProgress() {
        mutableIsRequestInProgress.value = false
    }

    /**
     * The email is published before the navigation event, so an observer reacting to navigation
     * already finds the submitted email in userEmail.
     */
    private fun onSuccessfulFindingMethods(
        loginMethods: LoginMethods,
        email: String,
    ) {
        persistEmail(email)
        handleNavigation(loginMethods)
    }

    private fun persistEmail(email: String) {
        mutableUserEmail.value = email
    }

    private fun handleNavigation(loginMethods: LoginMethods) {
        when (loginMethods) {
            is WithoutMethods -> setNavigationValue(GoToRegistration)
            is PasswordMethod -> setNavigationValue(GoToLinkPasswordAccount)
            is SocialMethods -> setNavigationValue(createLinkSocialAccount(loginMethods))
        }
    }

    /**
     * Keeps only each method's name, in the same order: methods named A and B give
     * GoToLinkSocialAccount(listOf("A", "B")).
     */
    private fun createLinkSocialAccount(loginMethods: SocialMethods): GoToLinkSocialAccount {
        val socialMethods = loginMethods.methods.map { it.name }
        return GoToLinkSocialAccount(socialMethods)
    }

    private fun setNavigationValue(event: LinkAccountNavigation) {
        mutableNavigation.value = event
    }

    /**
     * Disposes any pending lookup so that no callback writes LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        subscriptions.clear()
    }
}
