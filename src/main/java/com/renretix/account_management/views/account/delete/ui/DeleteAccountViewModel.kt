/*
 * Deletes the user's account from a token and shows the outcome on one screen. init checks the
 * token and the login state, then calls the delete use case and maps the result to an
 * illustration, title and description exposed as state flows. The loading flag goes up when an
 * attempt starts and drops once its outcome is shown, whether it succeeded or failed. Navigation
 * events go through a separate shared flow with no replay.
 */
package com.renretix.account_management.views.account.delete.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorMapper
import com.renretix.account_management.common.DispatcherProvider
import com.renretix.account_management.common.UserLoggedChecker
import com.renretix.account_management.views.account.delete.ui.state.DeleteAccountState
import com.renretix.fenix.foundations.theme.IllustrationTheme
import com.renretix.fenix.foundations.themes.fenixIllustrationTheme
import resources.ResourceWrapper
import tracking.Tracker
import com.renretix.models.session.interfaces.UserDataRepository
import logout.UserLogout
import kotlinx.coroutines.launch
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.models.utils.StringUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import results.DeleteAccountResult
import usecases.DeleteAccountUseCase

class DeleteAccountViewModel(
    val deeplinkRouter: DeeplinkRouter,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val isUserLogged: UserLoggedChecker,
    private val userLogout: UserLogout,
    private val userDataRepository: UserDataRepository,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: Tracker,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Read from resourceWrapper on every access rather than cached.
     */
    val resourceMessage
        get() = resourceWrapper.message()

    /**
     * Starts as the error illustration, so this is what shows before any result arrives; only a
     * successful deletion switches it to the goodbye illustration.
     */
    private val _image = MutableStateFlow(GENERIC_ERROR_ILLUSTRATION)
    val image: StateFlow<IllustrationTheme.Illustration> = _image

    /**
     * Stays empty until an attempt produces an outcome, as does the description.
     */
    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title

    private val _description = MutableStateFlow("")
    val description: StateFlow<String> = _description

    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    /**
     * With no replay buffer, an event emitted while nothing is collecting is dropped, so the UI
     * must collect before calling init or navigateToHome.
     */
    private val _state = MutableSharedFlow<DeleteAccountState>()
    val state: SharedFlow<DeleteAccountState> = _state

    /**
     * Each call launches its own coroutine on the IO dispatcher, so calling init twice with a
     * non-blank token runs two deletion attempts.
     */
    fun init(token: String) {
        viewModelScope.launch(dispatcherProvider.Io) {
            // Without a token the screen goes straight back home
            if (token.isBlank()) {
                _state.emit(DeleteAccountState.NavigateToHome)
            } else {
                tryExecuteDeleteAccount(token)
            }
        }
    }

    fun navigateToHome() {
        viewModelScope.launch(dispatcherProvider.Io) {
            _state.emit(DeleteAccountState.NavigateToHome)
        }
    }

    private suspend fun tryExecuteDeleteAccount(token: String) {
        _buttonLoading.value = true
        // A logged-out user never reaches the use case; the failure is tracked and displayed as a
        // generic error.
        if (!isUserLogged.isLogged()) {
            tracker.trackDeleteAccountFailed(ErrorMapper.map(DeleteAccountResult.GenericError))
            _image.value = GENERIC_ERROR_ILLUSTRATION
            _title.value = resourceWrapper.genericErrorTitle()
            _description.value = resourceWrapper.genericErrorDescription()
            _buttonLoading.value = false
        } else {
            callToDeleteAccount(token)
        }
    }

    private suspend fun callToDeleteAccount(token: String) {
        val result = deleteAccountUseCase.execute(token)
        if (result is DeleteAccountResult.Success) {
            onSuccessDeleteAccount()
        } else {
            // The failure is tracked before the texts are chosen, so every non-success result is
            // reported even when it falls to the default texts.
            tracker.trackDeleteAccountFailed(ErrorMapper.map(result))
            val title: String
            val description: String
            // For example, ConnectionError shows the connection texts, while any result other than
            // GenericError or ConnectionError gets the default texts.
            when (result) {
                is DeleteAccountResult.GenericError -> {
                    title = resourceWrapper.genericErrorTitle()
                    description = resourceWrapper.genericErrorDescription()
                }

                is DeleteAccountResult.ConnectionError -> {
                    title = resourceWrapper.connectionErrorTitle()
                    description = resourceWrapper.connectionErrorDescription()
                }

                else -> {
                    title = resourceWrapper.defaultErrorTitle()
                    description = resourceWrapper.defaultErrorDescription()
                }
            }
            _image.value = GENERIC_ERROR_ILLUSTRATION
            _title.value = title
            _description.value = description
        }
        // This sits outside the if/else, so the loading flag is also cleared after a successful
        // deletion.
        _buttonLoading.value = false
    }

    private suspend fun onSuccessDeleteAccount() {
        // The user id is read only after logout returns, so the tracked value is whatever the
        // repository still holds at that point.
        userLogout.logout()
        tracker.trackDeleteAccountCompleted(StringUtils.valueOrEmpty(userDataRepository.getUserId()?.toString()))
        _image.value = BYE_ILLUSTRATION
        _title.value = resourceWrapper.successTitle()
        _description.value = resourceWrapper.successDescription()
    }

    companion object {
        private const val DEEPLINK_HOME = "home"
        private val GENERIC_ERROR_ILLUSTRATION = fenixIllustrationTheme.illustration_generalerror_disabled_1_mediumcomp
        private val BYE_ILLUSTRATION = fenixIllustrationTheme.illustration_bye_large
    }
}
