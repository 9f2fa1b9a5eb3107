/*
 * Drives a delete-account screen from a token: a missing or blank token sends the user home;
 * otherwise it shows loading, checks whether a user is logged in, and either reports an error or
 * calls the delete action. The view observes three LiveData streams for loading, a message with a
 * button, and navigation. Every message button's lambda pushes Navigation.Home, so dismissing any
 * outcome returns home. Success also starts logout and success tracking, while each failure path
 * is tracked with the result's tracking message. Nothing runs until init is called.
 */
package com.renretix.my_account.deleteaccount.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.my_account.deleteaccount.domain.actions.DeleteAccount
import com.renretix.my_account.deleteaccount.domain.actions.IsUserLogged
import com.renretix.my_account.deleteaccount.domain.actions.UserLogout
import com.renretix.my_account.deleteaccount.domain.service.DeleteAccountService
import com.renretix.my_account.deleteaccount.infrastructure.service.tracking.DeleteAccountTracker
import com.renretix.my_account.deleteaccount.presentation.DeleteAccountTextsProvider
import com.renretix.my_account.extensions.trackingMessage

class DeleteAccountViewModel(
    private val deleteAccount: DeleteAccount,
    private val isUserLogged: IsUserLogged,
    private val textsProvider: DeleteAccountTextsProvider,
    private val userLogout: UserLogout,
    private val deleteAccountTracker: DeleteAccountTracker
) : ViewModel() {

    private val mutableShowLoading = MutableLiveData<ShowLoading>()

    val showLoading: LiveData<ShowLoading> = mutableShowLoading

    private val mutableShowMessage = MutableLiveData<ShowMessage>()

    val showMessage: LiveData<ShowMessage> = mutableShowMessage

    private val mutableNavigation = MutableLiveData<Navigation>()

    val navigation: MutableLiveData<Navigation> = mutableNavigation

    data class ShowLoading(val show: Boolean)

    /**
     * The private constructor means only the nested Success and Error subclasses can be created,
     * and both pass an optional button through.
     */
    abstract class ShowMessage private constructor(val message: Message, val button: Button? = null) {
        class Success(message: Message, button: Button? = null) : ShowMessage(message, button)
        class Error(message: Message, button: Button? = null) : ShowMessage(message, button)

        data class Message(
            @StringRes val title: Int,
            @StringRes val description: Int
        )

        data class Button(
            @StringRes val text: Int,
            val onClickButton: () -> Unit
        )
    }

    sealed class Navigation {
        object Home : Navigation()
    }

    /**
     * A null, empty or whitespace-only token such as "  " goes straight home, with no loading
     * state and no login check.
     */
    fun init(token: String?) {
        if (token.isNullOrBlank()) {
            mutableNavigation.value = Navigation.Home
        } else {
            tryExecuteDeleteAccount(token)
        }
    }

    private fun tryExecuteDeleteAccount(token: String) {
        launchTaskViewModel(
            dispatcherType = DispatcherType.MAIN,
        ) {
            mutableShowLoading.value = ShowLoading(show = true)
            // When no user is logged in, the delete action is never called; the error message and
            // hiding the loading indicator both happen inside handleUserIsNotLoggedAction.
            if (!isUserLogged.invoke())
                handleUserIsNotLoggedAction()
             else
                 callToDeleteAccount(token)
        }
    }

    private fun callToUserLogout() {
        launchTaskViewModel(
            dispatcherType = DispatcherType.MAIN,
        ) {
            userLogout.invoke()
        }
    }

    /**
     * Runs inside the main-dispatcher coroutine started by tryExecuteDeleteAccount. Loading is
     * hidden only after either branch has published its message, so the message is already set
     * when the indicator goes away.
     */
    private suspend fun callToDeleteAccount(token: String) {
        val result = deleteAccount(token)
        when (result) {
            is DeleteAccountService.Result.Success -> onSuccessDeleteAccount()
            else -> onErrorDeleteAccount(result)
        }
        mutableShowLoading.value = ShowLoading(show = false)
    }

    /**
     * Logout and success tracking are launched as separate coroutines that are not awaited, so the
     * success message is published without waiting for them.
     */
    private fun onSuccessDeleteAccount() {
        callToUserLogout()
        trackDeleteSuccess()
        // This button uses postValue, which queues the Home value for the main thread, while the
        // error buttons set value directly.
        mutableShowMessage.value =
            ShowMessage.Success(
                message = ShowMessage.Message(
                    title = textsProvider.successDeleteAccountTitle,
                    description = textsProvider.successDeleteAccountDesc
                ),
                button = ShowMessage.Button(
                    text = textsProvider.successDeleteAccountButtonText,
                    onClickButton = { mutableNavigation.postValue(Navigation.Home) }
                )
            )
    }

    /**
     * Any result other than Success lands here, and the text provider picks the description from
     * that specific result.
     */
    private fun onErrorDeleteAccount(result: DeleteAccountService.Result) {
        trackDeleteFailed(result)
        mutableShowMessage.value =
            ShowMessage.Error(
                message = ShowMessage.Message(
                    title = textsProvider.defaultErrorDeleteAccountTitle,
                    description = textsProvider.getErrorDeleteAccountDescriptionByResult(result)
                ),
                button = ShowMessage.Button(
                    text = textsProvider.defaultErrorDeleteAccountButtonText,
                    onClickButton = { mutableNavigation.value = Navigation.Home }
                )
            )
    }

    private fun handleUserIsNotLoggedAction() {
        // Tracked as UserInvalidCredential even though no service call was made on this path.
        trackDeleteFailed(DeleteAccountService.Result.UserInvalidCredential)
        mutableShowMessage.value =
            ShowMessage.Error(
                message = ShowMessage.Message(
                    title = textsProvider.defaultErrorDeleteAccountTitle,
                    description = textsProvider.userNotLoggedDeleteAccountDesc
                ),
                button = ShowMessage.Button(
                    text = textsProvider.defaultErrorDeleteAccountButtonText,
                    onClickButton = { mutableNavigation.value = Navigation.Home }
                )
            )
        // Loading has to be hidden here because this path never reaches callToDeleteAccount, which
        // otherwise turns it off.
        mutableShowLoading.value = ShowLoading(show = false)
    }

    /**
     * Runs on the IO dispatcher as a separate coroutine, so the UI path does not wait for the
     * tracking call to finish.
     */
    private fun trackDeleteFailed(failureReason: DeleteAccountService.Result) {
        launchTaskViewModel(
            dispatcherType = DispatcherType.IO
        ) {
            deleteAccountTracker.trackDeleteAccountFailed(failureReason.trackingMessage())
        }
    }

    /**
     * Like failure tracking, this is started and not awaited; it runs whenever a deletion
     * succeeds.
     */
    private fun trackDeleteSuccess() {
        launchTaskViewModel(
            dispatcherType = DispatcherType.IO
        ) {
            deleteAccountTracker.trackDeleteAccountCompleted()
        }
    }
}
