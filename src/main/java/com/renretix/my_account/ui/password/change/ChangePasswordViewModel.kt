/*
 * Drives a change-password screen by publishing one stream of ChangePasswordState values that the
 * UI observes. start loads the password rules, validateChangePasswordAction turns the submit
 * action on or off as input changes, changePassword submits, and forgotPassword emits a navigation
 * URL. Use-case calls run in coroutines on the io dispatcher and report back through postValue.
 * Every other state change is set directly, so those calls need the main thread.
 */
package com.renretix.my_account.ui.password.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.my_account.common.baseurl.BaseUrlProvider
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.repositories.ChangePasswordResult
import com.renretix.my_account.repositories.PasswordRulesResult
import com.renretix.my_account.ui.common.tracking.MyAccountTracking
import com.renretix.my_account.ui.password.change.model.ChangePasswordState
import com.renretix.my_account.ui.password.usecases.ChangePasswordUseCase
import com.renretix.my_account.ui.password.usecases.PasswordRulesUseCase
import kotlinx.coroutines.launch

internal class ChangePasswordViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val passwordRulesUseCase: PasswordRulesUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val baseUrlProvider: BaseUrlProvider,
    private val myAccountTracking: MyAccountTracking,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * The single state channel: each new state replaces the last, so observers see only the
     * current screen state, not a history.
     */
    private val _state = MutableLiveData<ChangePasswordState>()
    val state: LiveData<ChangePasswordState> get() = _state

    /**
     * Example: a five-character current password gives false even when the new one is valid; six
     * characters with a valid new password gives true.
     */
    private fun shouldEnableChangePasswordAction(currentPassword: String, isValidNewPassword: Boolean): Boolean {
        return currentPassword.length >= APPROPRIATE_CURRENT_PASSWORD_LENGTH && isValidNewPassword
    }

    private fun trackUpdateFailedChangePassword(message: String) {
        myAccountTracking.myAccountUpdateFailed("change_password", message)
    }

    fun changePassword(currentPassword: String, newPassword: String) {
        // Set synchronously with value, so this call must come from the main thread; the coroutine
        // below uses postValue because it runs on the io dispatcher.
        _state.value = ChangePasswordState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = changePasswordUseCase.invoke(currentPassword, newPassword)
            when (result) {
                is ChangePasswordResult.Success -> {
                    myAccountTracking.myAccountUpdated("change_password")
                    _state.postValue(ChangePasswordState.ChangedPassword)
                }

                is ChangePasswordResult.Failed -> {
                    // Only this error code gets the dedicated wrong-password message; every other
                    // failure code goes to the generic branch.
                    if (result.error.code == ERROR_CODE_INCORRECT_PASSWORD) {
                        val changePasswordWrong = resourceWrapper.changePasswordWrong
                        trackUpdateFailedChangePassword(changePasswordWrong)
                        _state.postValue(ChangePasswordState.ShowErrorWrongPassword(changePasswordWrong))
                    } else {
                        // The server's first message goes only to tracking, and is empty when
                        // there are none; the user sees the generic retry text instead.
                        val firstMessage: String? = result.error.messages?.firstOrNull()
                        trackUpdateFailedChangePassword(firstMessage.orEmpty())
                        _state.postValue(ChangePasswordState.ShowErrorWrongPasswordGeneral(
                            resourceWrapper.commonTextErrorRetryMinutes
                        ))
                    }
                }
            }
        }
    }

    fun forgotPassword() {
        // Joins with a slash, so a provider value of base gives base/forgot-password; there is no
        // background work here, so value is used rather than postValue.
        val forgotPasswordUrl = baseUrlProvider.find() + "/" + URL_FORGOT_PASSWORD
        _state.value = ChangePasswordState.NavigateToForgotPassword(forgotPasswordUrl)
    }

    fun start() {
        _state.value = ChangePasswordState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = passwordRulesUseCase.invoke()
            val newState: ChangePasswordState = when (result) {
                is PasswordRulesResult.Success -> ChangePasswordState.Initialized(result.passwordRules)
                is PasswordRulesResult.Failed -> ChangePasswordState.ShowErrorPasswordRules(resourceWrapper.commonTextErrorRetryLater)
            }
            _state.postValue(newState)
        }
    }

    fun validateChangePasswordAction(currentPassword: String, isValidNewPassword: Boolean) {
        // Uses value on the caller's thread; the result only toggles the submit action and does
        // not check the new password itself.
        _state.value = if (shouldEnableChangePasswordAction(currentPassword, isValidNewPassword)) {
            ChangePasswordState.EnableChangePasswordAction
        } else {
            ChangePasswordState.DisableChangePasswordAction
        }
    }

    companion object {
        private const val ERROR_CODE_INCORRECT_PASSWORD = "USR_INCORRECT_PASSWORD"
        private const val URL_FORGOT_PASSWORD = "forgot-password"
        private const val APPROPRIATE_CURRENT_PASSWORD_LENGTH = 6
    }
}
