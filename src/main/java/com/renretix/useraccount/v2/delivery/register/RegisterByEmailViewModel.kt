/*
 * Handles the name step of email registration. On submit it sends the tracking event, stores the
 * first and last name in LiveData, and then emits the move to the password step. Nothing here
 * makes a request, so every step runs synchronously on the caller's thread, and setValue requires
 * that thread to be the main thread.
 */
package com.renretix.useraccount.v2.delivery.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.model.User
import io.reactivex.disposables.CompositeDisposable

internal class RegisterByEmailViewModel(
    private val tracker: Tracker,
    private val flowRepository: SingleValueRepository<UserAccountFlow>,
) : ViewModel() {

    private val subscriptions = CompositeDisposable()

    private val mutableIsRequestInProgress = MutableLiveData<Boolean>()
    val isRequestInProgress: LiveData<Boolean> = mutableIsRequestInProgress

    private val mutableNavigation = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    private val mutableLoggedUser = MutableLiveData<User>()
    val loggedUser: LiveData<User> = mutableLoggedUser

    private val mutableUserName = MutableLiveData<String>()
    val userName: LiveData<String> = mutableUserName

    private val mutableUserLastName = MutableLiveData<String>()
    val userLastName: LiveData<String> = mutableUserLastName

    fun onViewStarted() {
        tracker.trackRegisterInfoStarted()
    }

    /**
     * Returns null if no flow is stored, and the tracker receives that null.
     */
    private fun getOrigin(): String? {
        return flowRepository.get()?.origin
    }

    /**
     * The names are stored before navigation, so an observer of navigation already finds them in
     * userName and userLastName. The values are kept exactly as given, without trimming and
     * without checks for empty input.
     */
    fun onNextButtonClicked(userName: String, userLastName: String) {
        tracker.trackRegisterInfoCompleted(getOrigin())

        persistUserName(userName)
        persistUserLastName(userLastName)

        goToCompletePassword()
    }

    private fun goToCompletePassword() {
        mutableNavigation.value = Navigation.GO_TO_COMPLETE_PASSWORD
    }

    private fun persistUserName(userName: String) {
        mutableUserName.value = userName
    }

    private fun persistUserLastName(userLastName: String) {
        mutableUserLastName.value = userLastName
    }

    override fun onCleared() {
        subscriptions.clear()
    }

    /**
     * Has a single value, and the event stays in navigation, so it is replayed to new observers.
     */
    enum class Navigation {
        GO_TO_COMPLETE_PASSWORD,
    }
}
