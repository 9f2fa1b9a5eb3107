/*
 * Drives a change-password screen by holding the typed current and new passwords, the
 * current-password error text, the button's enabled and loading flags and the fetched password
 * rules in StateFlows. One-off outcomes, a success state and snackbar messages, go out through
 * SharedFlows. onActualPasswordChanged and onNewPasswordValidityChanged each recompute whether the
 * button is enabled from two shared validity flags. changePassword sends the stored passwords to
 * the use case on the network dispatcher, tracks the outcome and routes it to a state, a field
 * error or a snackbar. getPasswordRules loads the rules for display and falls back to a generic
 * snackbar message on error.
 */
package com.renretix.password_management.views.features.change.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.my_account.services.model.PasswordRule
import com.renretix.password_management.useCases.change.ChangePasswordUseCase
import com.renretix.password_management.useCases.change.exceptions.IncorrectPasswordException
import com.renretix.password_management.useCases.rules.PasswordRulesUseCase
import com.renretix.password_management.views.features.change.ui.base.state.ChangePasswordState

import tracking.ChangePasswordTracker
import resources.ResourceWrapper
import dispatchers.DispatcherProvider
import results.DataResult

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class ChangePasswordViewModel(
    private val passwordRulesUseCase: PasswordRulesUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val tracker: ChangePasswordTracker,
    private val resourceWrapper: ResourceWrapper,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * These flags are plain fields read by both change handlers, and the button is enabled only
     * when both are true.
     */
    private var isActualPasswordValid = false
    private var isNewPasswordValid = false
    private val _actualPassword: MutableStateFlow<String> = MutableStateFlow("")
    val actualPassword: StateFlow<String> = _actualPassword


    private val _actualPasswordError: MutableStateFlow<String?> = MutableStateFlow("")
    val actualPasswordError: StateFlow<String?> = _actualPasswordError

    private val _newPassword: MutableStateFlow<String> = MutableStateFlow("")
    val newPassword: StateFlow<String> = _newPassword


    private val _buttonEnable: MutableStateFlow<Boolean> = MutableStateFlow(false) // Button initial state
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    private val _buttonLoading: MutableStateFlow<Boolean> = MutableStateFlow(false) // Button initial state
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    private val _passwordRules: MutableStateFlow<List<PasswordRule>?> =
        MutableStateFlow(null)
    val passwordRules: StateFlow<List<PasswordRule>?> = _passwordRules

    /**
     * With no replay, a Success emission reaches only collectors that are active when it is sent.
     */
    private val _state: MutableSharedFlow<ChangePasswordState?> = MutableSharedFlow()
    val state: SharedFlow<ChangePasswordState?> by lazy {
        _state
    }

    private val _snackBarEvent: MutableSharedFlow<String> =
        MutableSharedFlow()
    val snackBarEvent: SharedFlow<String>
        get() = _snackBarEvent

    fun changePassword() {
        // Loading is set true before the request and false after either result branch, so the
        // button shows progress for the whole call.
        viewModelScope.launch(dispatcherProvider.networkDL) {
            this@ChangePasswordViewModel._buttonLoading.emit(true)
            // Sends whatever the two password flows hold when this line runs.
            when (val result = changePasswordUseCase.changePassword(actualPassword.value, newPassword.value)) {
                is DataResult.Success -> {
                    val state = result.value

                    handleChangePasswordSuccess()
                }
                is DataResult.Error -> {
                    handleChangePasswordError(result.error)
                }
            }
            this@ChangePasswordViewModel._buttonLoading.emit(false)
        }
    }


    /**
     * Every failure is reported to the tracker with its message first. An
     * IncorrectPasswordException puts its text under the current-password field, and any other
     * error becomes a generic snackbar.
     */
    private suspend fun handleChangePasswordError(e: Throwable) {
        tracker.trackChangePasswordFailed(e.message)
        if (e is IncorrectPasswordException){
            _actualPasswordError.emit(resourceWrapper.getIncorrectPasswordMessage())
        }else {
            _snackBarEvent.emit(resourceWrapper.getGenericErrorMessage())
        }
    }

    private suspend fun handleChangePasswordSuccess() {
        tracker.trackChangePasswordCompleted()
        _state.emit(ChangePasswordState.Success)
    }

    fun getPasswordRules() {
        viewModelScope.launch((dispatcherProvider.networkDL)) {
            when (val result = passwordRulesUseCase.getPasswordRules()) {
                is DataResult.Success -> {
                    _passwordRules.emit(result.value)
                }

                is DataResult.Error -> {
                    _snackBarEvent.emit(resourceWrapper.getGenericErrorMessage())
                }
            }
        }
    }

    /**
     * A separate forgot-password flow ends this screen with the same Success state as a completed
     * change.
     */
    fun onForgotPasswordSuccess() {
        viewModelScope.launch(dispatcherProvider.networkDL) {
            _state.emit(ChangePasswordState.Success)
        }
    }

    fun onActualPasswordChanged(actualPassword: String) {
        this._actualPassword.value = actualPassword
        // Typing clears any incorrect-password error from an earlier attempt.
        _actualPasswordError.value = ""
        // Only length is checked here: "abcde" (5 chars) is invalid and "abcdef" (6) is valid.
        isActualPasswordValid =
            actualPassword.length >= APPROPRIATE_CURRENT_PASSWORD_LENGTH
        this._buttonEnable.value = isActualPasswordValid && isNewPasswordValid
    }

    /**
     * Only stores the text. Validity arrives separately through onNewPasswordValidityChanged, so
     * the button state is left as it is.
     */
    fun onNewPasswordChanged(newPassword: String) {
        this._newPassword.value = newPassword
    }

    /**
     * The new password's validity is judged outside this class and pushed in here, where it is
     * combined with the current-password check.
     */
    fun onNewPasswordValidityChanged(isNewPasswordValid: Boolean) {
        this.isNewPasswordValid = isNewPasswordValid
        this._buttonEnable.value = isActualPasswordValid && isNewPasswordValid
    }

    fun onScreenLoaded() {
        tracker.trackChangePasswordLoaded()
    }

    companion object {
        private const val APPROPRIATE_CURRENT_PASSWORD_LENGTH = 6
    }
}
