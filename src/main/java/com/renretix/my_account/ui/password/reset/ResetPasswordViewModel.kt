/*
 * Drives the reset-password screen through one `LiveData` of `ResetPasswordState`. `start` stores
 * the user hash and loads the password rules, emitting progress and then either `Initialized` or
 * an error. `validateResetPasswordAction` toggles the submit action, and `resetPassword` submits
 * the new password and maps any failure code to a message. `start` must run before
 * `resetPassword`, since both the tracking call and the reset request read the stored hash.
 */
package com.renretix.my_account.ui.password.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.repositories.PasswordRulesResult
import com.renretix.my_account.repositories.ResetPasswordResult
import com.renretix.my_account.ui.password.common.tracking.PasswordTracking
import com.renretix.my_account.ui.password.reset.model.ResetPasswordState
import com.renretix.my_account.ui.password.usecases.PasswordRulesUseCase
import com.renretix.my_account.ui.password.usecases.ResetPasswordUseCase
import kotlinx.coroutines.launch

internal class ResetPasswordViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val passwordRulesUseCase: PasswordRulesUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val passwordTracking: PasswordTracking,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Assigned only in `start`. Reading it earlier, for example by calling `resetPassword` first,
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var userHash: String
    private val _state = MutableLiveData<ResetPasswordState>()
    val state: LiveData<ResetPasswordState>
        get() = _state

    private fun retrievePasswordRules() {
        // Set synchronously on the caller's thread so progress shows at once. Results from the IO
        // coroutine below use `postValue` instead, because `setValue` is only allowed on the main
        // thread.
        _state.value = ResetPasswordState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            when (val passwordRulesResult = passwordRulesUseCase.invoke()) {
                is PasswordRulesResult.Success -> {
                    // Tracking fires only after a successful rules load, using the hash stored by
                    // `start`.
                    passwordTracking.resetPasswordLoaded(userHash)
                    _state.postValue(
                        ResetPasswordState.Initialized(
                            subtitle = resourceWrapper.resetPasswordTextSubtitle,
                            passwordRules = passwordRulesResult.passwordRules
                        )
                    )
                }
                is PasswordRulesResult.Failed -> {
                    // A rules failure ends in a generic retry-later error, and nothing here
                    // retries automatically.
                    _state.postValue(
                        ResetPasswordState.ShowError(
                            message = resourceWrapper.commonTextErrorRetryLater
                        )
                    )
                }
            }
        }
    }

    fun resetPassword(newPassword: String) {
        // Progress replaces whatever state was showing, including `Initialized`, until the posted
        // result arrives.
        _state.value = ResetPasswordState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            val resetPasswordResult =
                resetPasswordUseCase.invoke(newPassword = newPassword, userHash = userHash)
            _state.postValue(
                when (resetPasswordResult) {
                    is ResetPasswordResult.Success -> {
                        ResetPasswordState.ResetPassword
                    }

                    is ResetPasswordResult.Failed -> {
                        // Only the error code decides the message: "USR_INVALID_HASH" gives the
                        // user-hash text, "USR_REPEAT_PASSWORD" gives the already-used text, and
                        // any other code gives the retry-in-minutes text.
                        when (resetPasswordResult.error.code) {
                            ERROR_CODE_INVALID_HASH -> {
                                ResetPasswordState.ShowError(
                                    message = resourceWrapper.resetPasswordTextErrorUserHash
                                )
                            }

                            ERROR_CODE_REPEAT_PASSWORD -> {
                                ResetPasswordState.ShowError(
                                    message = resourceWrapper.resetPasswordTextErrorAlreadyUsed
                                )
                            }

                            else -> {
                                ResetPasswordState.ShowError(
                                    message = resourceWrapper.commonTextErrorRetryMinutes
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    fun start(userHash: String) {
        this.userHash = userHash
        retrievePasswordRules()
    }

    fun validateResetPasswordAction(
        isValidNewPassword: Boolean
    ) {
        // Overwrites the current state synchronously, so observers see only Enable or Disable
        // until the next progress, result or error arrives.
        _state.value =
            if (isValidNewPassword) {
                ResetPasswordState.EnableResetPasswordAction
            } else {
                ResetPasswordState.DisableResetPasswordAction
            }
    }

    companion object {
        /**
         * Compared against `resetPasswordResult.error.code` in `resetPassword`, so these strings
         * must match the codes the reset call returns exactly.
         */
        private const val ERROR_CODE_INVALID_HASH = "USR_INVALID_HASH"
        private const val ERROR_CODE_REPEAT_PASSWORD = "USR_REPEAT_PASSWORD"
    }
}
