/*
 * Drives a reset-password screen. The typed password, the button's enabled and loading flags and
 * the loaded password rules are kept as state flows, and one-off results go out through shared
 * flows. getPasswordRules publishes the rules, or emits a generic snackbar message if loading them
 * fails. resetPassword sends the current password with the given user hash and keeps the loading
 * flag on while the request runs. Success is tracked and emitted as ResetPasswordState.Success,
 * while a failure is tracked and turned into a snackbar message chosen by the exception type.
 */
package com.renretix.password_management.views.features.reset.ui.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation.NavigationCommand
import com.renretix.my_account.services.model.PasswordRule
import com.renretix.password_management.useCases.reset.ResetPasswordUseCase
import com.renretix.password_management.useCases.reset.exceptions.InvalidHashException
import com.renretix.password_management.useCases.reset.exceptions.InvalidPasswordException
import com.renretix.password_management.useCases.rules.PasswordRulesUseCase
import com.renretix.password_management.views.features.reset.ui.password.state.ResetPasswordState
import resources.ResourceWrapper
import tracking.Tracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dispatchers.DispatcherProvider
import results.Result

class ResetPasswordViewModel(
    val navigationUtils: NavigationCommand,
    private val passwordRulesUseCase: PasswordRulesUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: Tracker,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password

    private val _buttonEnable = MutableStateFlow(false)
    val buttonEnable: StateFlow<Boolean> = _buttonEnable

    private val _buttonLoading = MutableStateFlow(false)
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    /**
     * Null means the rules have not arrived yet or failed to load, which the UI can tell apart
     * from an empty rule list.
     */
    private val _passwordRules = MutableStateFlow<List<PasswordRule>?>(null)
    val passwordRules: StateFlow<List<PasswordRule>?> = _passwordRules

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted while nothing collects is dropped.
     */
    private val _state = MutableSharedFlow<ResetPasswordState>()

    val state: SharedFlow<ResetPasswordState> by lazy { _state }

    private val _snackBarEvent = MutableSharedFlow<String>()
    val snackBarEvent: SharedFlow<String>
        get() = _snackBarEvent
    val resourceText: String
        get() = resourceWrapper.displayText()

    fun getPasswordRules() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The rules are emitted only on success, so after an error passwordRules keeps its
            // earlier value.
            when (val result = passwordRulesUseCase.execute()) {
                is Result.Success -> {
                    _passwordRules.emit(result.value)
                }
                is Result.Error -> {
                    _snackBarEvent.emit(resourceWrapper.genericErrorMessage())
                }
            }
        }
    }

    fun resetPassword(userHash: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Loading is cleared only after the when returns, so it stays true while the handlers
            // track and emit.
            _buttonLoading.value = true

            // The password comes from the state flow when the coroutine runs, so the UI must have
            // called setPassword first.
            when (val result = resetPasswordUseCase.execute(password.value, userHash)) {
                is Result.Success -> onResetCompleted()
                is Result.Error -> onResetFailed(result.value)
            }

            _buttonLoading.value = false
        }
    }

    private suspend fun onResetCompleted() {
        tracker.resetPasswordCompleted()
        _state.emit(ResetPasswordState.Success)
    }

    private suspend fun onResetFailed(error: Throwable) {
        // A null exception message is tracked as SERVICE_ERROR, so the map always carries an
        // errorMessage entry.
        tracker.resetPasswordFailed(mapOf("errorMessage" to (error.message ?: GENERIC_SERVICE_ERROR_CODE)))

        when(error) {
            is InvalidPasswordException -> _snackBarEvent.emit(resourceWrapper.invalidPasswordMessage())
            is InvalidHashException -> _snackBarEvent.emit(resourceWrapper.invalidHashMessage())
            else -> _snackBarEvent.emit(resourceWrapper.genericErrorMessage())
        }
    }

    fun setPassword(password: String) {
        _password.value = password
    }

    fun setButtonEnable(enable: Boolean) {
        _buttonEnable.value = enable
    }

    fun trackLoaded() {
        tracker.resetPasswordLoaded()
    }

    companion object {
        private const val GENERIC_SERVICE_ERROR_CODE = "SERVICE_ERROR"
    }
}
