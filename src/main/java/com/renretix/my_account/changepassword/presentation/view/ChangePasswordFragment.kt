/*
 * Drives the change-password form: three PasswordInput fields and a button feed their current
 * values to a Koin-provided ChangePasswordViewModel, and the fragment renders what that view model
 * publishes. Edits to the new and repeat fields, and each button click, copy all three values into
 * a ChangePasswordFields and hand it over. Two observed values flow back: a Boolean that enables
 * or disables the button, and a ValidationResult that maps to a field error, cleared errors, or an
 * error or success FeedbackBar. Every view lookup goes through requireView, so all of this works
 * only while the view exists.
 */
package com.renretix.my_account.changepassword.presentation.view

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.views.PeyaButton
import com.renretix.my_account.R
import com.renretix.my_account.changepassword.presentation.viewmodel.ChangePasswordFields
import com.renretix.my_account.changepassword.presentation.viewmodel.ChangePasswordViewModel
import com.renretix.my_account.core.presentation.toast.FeedbackBar
import com.renretix.my_account.extensions.onChange
import com.renretix.my_account.extensions.setSingleClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

@Instrumented
class ChangePasswordFragment :
    Fragment(R.layout.my_account_change_password_fragment),
    TraceFieldInterface {
    // New Relic trace holder
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Resolved lazily by Koin on first access and kept in this fragment's ViewModelStore, so the
     * same instance is reused across configuration changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModel()

    /**
     * Only stores the trace it is given; nothing in this class reads _nr_trace.
     */
    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    /**
     * Setup runs here rather than in onCreate because every helper calls requireView(), which
     * throws IllegalStateException before the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPasswordFields()
        setupButton()
        observePasswordButtonState()
        observeValidationErrors()
        setupToolbar()
    }

    private fun setupPasswordFields() {
        requireView().findViewById<PasswordInput>(R.id.previousPasswordInput)
            .apply {
                setInputHint(R.string.my_account_previous_password)
                // The empty callback still registers the TextWatcher, so the eye icon follows this
                // field's text, but edits here never reach the view model.
                addPasswordChangedListener {}
            }

        requireView().findViewById<PasswordInput>(R.id.newPasswordInput)
            .apply {
                setInputHint(R.string.my_account_new_password)
                addPasswordChangedListener {
                    onPasswordFieldsChanged()
                }
            }

        requireView().findViewById<PasswordInput>(R.id.repeatPasswordInput)
            .apply {
                setInputHint(R.string.my_account_repeat_password)
                addPasswordChangedListener {
                    onPasswordFieldsChanged()
                }
            }
    }

    private fun setupButton() {
        requireView().findViewById<PeyaButton>(R.id.changePasswordButton)
            .setSingleClickListener {
                // The previous password, which edits never report, reaches the view model only
                // here, read at click time together with the other two fields.
                viewModel.onChangePasswordClicked(
                    getPasswordFields()
                )
            }
    }

    /**
     * Reads the live text of each field on every call with nothing cached; an empty field gives an
     * empty string.
     */
    private fun getPasswordFields() = ChangePasswordFields(
        previous = requireView().findViewById<PasswordInput>(R.id.previousPasswordInput)
            .getInputValue(),
        new = requireView().findViewById<PasswordInput>(R.id.newPasswordInput)
            .getInputValue(),
        repeat = requireView().findViewById<PasswordInput>(R.id.repeatPasswordInput)
            .getInputValue()
    )

    private fun observePasswordButtonState() {
        onChange(viewModel.isChangePasswordButtonEnabled) {
            requireView().findViewById<PeyaButton>(R.id.changePasswordButton).isEnabled = it
        }
    }

    private fun observeValidationErrors() {
        onChange(viewModel.validationResult) {
            // After a mismatch or length result only one field shows an error, because each of
            // those cases sets one field's error and clears the other's.
            when (it) {
                // A wrong previous password appears as a FeedbackBar over the whole container, not
                // as an error under a field.
                ChangePasswordViewModel.ValidationResult.WRONG_PASSWORD -> showWrongPasswordError()
                ChangePasswordViewModel.ValidationResult.PASSWORD_ARE_NOT_EQUALS -> showNotEqualPasswordsError()
                ChangePasswordViewModel.ValidationResult.PASSWORD_HAS_NOT_APPROPRIATE_LENGTH -> showNotAppropriateLength()
                // Clears only the new and repeat fields; the previous field never receives a field
                // error in this class.
                ChangePasswordViewModel.ValidationResult.NOT_FIELD_ERRORS -> clearErrors()
                ChangePasswordViewModel.ValidationResult.CHANGE_PASSWORD_SUCCEEDED -> showSucceededMessage()
                else -> Unit
            }
        }
    }

    private fun clearErrors() {
        requireView().findViewById<PasswordInput>(R.id.newPasswordInput)
            .clearErrorsInput()
        requireView().findViewById<PasswordInput>(R.id.repeatPasswordInput)
            .clearErrorsInput()
    }

    private fun onPasswordFieldsChanged() {
        viewModel.onPasswordFieldsChanged(
            getPasswordFields()
        )
    }

    private fun showWrongPasswordError() {
        FeedbackBar.showError(
            requireView().findViewById<ConstraintLayout>(R.id.changePasswordContainer),
            getString(R.string.my_account_wrong_password)
        )
    }

    private fun showNotEqualPasswordsError() {
        requireView().findViewById<PasswordInput>(R.id.repeatPasswordInput)
            .showError(getString(R.string.my_account_password_does_not_match_error))
        requireView().findViewById<PasswordInput>(R.id.newPasswordInput)
            .clearErrorsInput()
    }

    private fun showNotAppropriateLength() {
        requireView().findViewById<PasswordInput>(R.id.newPasswordInput)
            .showError(getString(R.string.my_account_not_appropriate_password_lenght))
        requireView().findViewById<PasswordInput>(R.id.repeatPasswordInput)
            .clearErrorsInput()
    }

    private fun showSucceededMessage() {
        FeedbackBar.showSuccess(
            requireView().findViewById<ConstraintLayout>(R.id.changePasswordContainer),
            getString(R.string.my_account_change_password_succeeded)
        )
    }

    private fun setupToolbar() {
        requireView().findViewById<CustomPrimaryToolbar>(R.id.changePasswordToolbar)
            .collapseToolbar()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }
}
