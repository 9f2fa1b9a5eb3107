/*
 * Turns edits of the password fields into a button-enabled flag and a validation result, and
 * submits the change on click. Field errors and the submit outcome share the validationResult
 * stream, so the view observes both in one place. Both streams are set through value, which
 * LiveData allows only from the main thread, so callers must stay on it.
 */
package com.renretix.my_account.changepassword.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.my_account.changepassword.domain.actions.ChangePassword
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ChangePasswordViewModel (
    private val changePassword: ChangePassword
) : ViewModel() {
    private val mutableIsChangePasswordButtonEnabled = MutableLiveData<Boolean>()
    val isChangePasswordButtonEnabled: LiveData<Boolean> = mutableIsChangePasswordButtonEnabled

    private val mutableValidationResult = MutableLiveData<ValidationResult>()
    val validationResult: LiveData<ValidationResult> = mutableValidationResult

    private fun reportError() {
        mutableValidationResult.value = ValidationResult.WRONG_PASSWORD
    }

    private fun updateValidationErrorWith(result: ValidationResult) {
        mutableValidationResult.value = result
    }

    fun onChangePasswordClicked(passwordFields: ChangePasswordFields) {
        // Any failure while changing the password is reported as a wrong password
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            reportError()
        }) {
            changePassword(passwordFields)
            // Reached only if changePassword returns without throwing.
            mutableValidationResult.value = ValidationResult.CHANGE_PASSWORD_SUCCEEDED
        }
    }

    fun onPasswordFieldsChanged(passwordFields: ChangePasswordFields) {
        // Enabled only when both checks pass; the previous password plays no part.
        mutableIsChangePasswordButtonEnabled.value =
            passwordFields.arePasswordEquals() && passwordFields.hasAppropriateLength()
        // Length is checked before equality, so "abc" against "abd" reports only the length error.
        if (!passwordFields.hasAppropriateLength()) {
            updateValidationErrorWith(ValidationResult.PASSWORD_HAS_NOT_APPROPRIATE_LENGTH)
        } else if (!passwordFields.arePasswordEquals()) {
            updateValidationErrorWith(ValidationResult.PASSWORD_ARE_NOT_EQUALS)
        } else {
            // Cleared state once both checks pass, for example "secret1" typed twice.
            updateValidationErrorWith(ValidationResult.NOT_FIELD_ERRORS)
        }
    }

    internal enum class ValidationResult {
        PASSWORD_HAS_NOT_APPROPRIATE_LENGTH,
        PASSWORD_ARE_NOT_EQUALS,
        WRONG_PASSWORD,
        NOT_FIELD_ERRORS,
        CHANGE_PASSWORD_SUCCEEDED
    }
}
