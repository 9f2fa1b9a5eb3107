/*
 * Runs a change-password screen by wiring two password fields and two buttons to a Koin-provided
 * view model, then rendering each state the view model emits through its LiveData. onViewCreated
 * sets up the fields, then attaches listeners, then observes state, and only then calls start, so
 * states arrive at views that are already set up. Edits in either field send the current password
 * and the new one's rule check to the view model, which answers with states that enable or disable
 * the change button. Success and rule errors become a ChangePasswordData result that closes the
 * screen, while wrong-password and general errors are shown in place. The host PasswordActivity
 * owns the loading view, which is reached through safe casts.
 */
package com.renretix.my_account.ui.password.change

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setVisible
import com.renretix.my_account.R
import com.renretix.my_account.common.extensions.finish
import com.renretix.my_account.common.extensions.hideKeyboard
import com.renretix.my_account.common.extensions.setResult
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.common.presentation.toast.FeedbackBar
import com.renretix.my_account.databinding.FragmentChangePasswordBinding
import com.renretix.my_account.services.model.PasswordRule
import com.renretix.my_account.ui.common.BaseFragment
import com.renretix.my_account.ui.password.change.model.ChangePasswordData
import com.renretix.my_account.ui.password.change.model.ChangePasswordDataType
import com.renretix.my_account.ui.password.change.model.ChangePasswordState
import com.renretix.my_account.ui.password.common.PasswordActivity
import com.renretix.my_account_commons.view.customviews.password.Rule
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    /**
     * Resolved lazily on first access and tied to this fragment; it is internal, not private, so
     * other code in the module can reach it.
     */
    internal val viewModel by viewModel<ChangePasswordViewModel>()

    /**
     * The safe cast makes this a no-op when the host is not a PasswordActivity; every outcome
     * handler calls it so the loading view started by ShowProgress does not stay up.
     */
    private fun hideProgress() {
        (activity as? PasswordActivity)?.hideLoadingView()
    }

    /**
     * The success path does not update the views: it returns a SUCCESS result with a localized
     * message and closes the screen.
     */
    private fun onChangedPassword() {
        hideProgress()
        setResultChangePasswordData(
            ChangePasswordDataType.SUCCESS,
            getString(R.string.change_password_text_success),
        )
    }

    private fun onDisableChangePasswordAction() {
        binding.changePasswordButton.isEnabled = false
    }

    private fun onEnableChangePasswordAction() {
        binding.changePasswordButton.isEnabled = true
    }

    /**
     * Each PasswordRule becomes a view Rule of description and regex, which the new-password field
     * checks its input against; the footer and scroll content are made visible only here, once the
     * rules have arrived.
     */
    private fun onInitialized(passwordRules: List<PasswordRule>) {
        binding.newPasswordEditText.setRules(passwordRules.map { Rule(it.description, it.regex) })

        binding.footerContainer.setVisible()
        binding.containerScrollView.setVisible()
        hideProgress()
    }

    private fun onNavigateToForgotPassword(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Rule errors are not shown inline; like success, they are passed back as an ERROR result so
     * the caller displays the message after the screen closes.
     */
    private fun onShowErrorPasswordRules(message: String) {
        hideProgress()
        setResultChangePasswordData(ChangePasswordDataType.ERROR, message)
    }

    /**
     * The error stays on the current-password field until the user edits it, because the change
     * listener clears it.
     */
    private fun onShowErrorWrongPassword(message: String) {
        hideProgress()

        binding.currentPasswordEditText.showError(message)
    }

    private fun onShowErrorWrongPasswordGeneral(message: String) {
        hideProgress()
        FeedbackBar.showError(binding.root, message)
    }

    private fun onShowProgress() {
        (activity as? PasswordActivity)?.showLoadingView()
    }

    /**
     * Each state maps to one handler; ShowProgress, Enable, Disable and NavigateToForgotPassword
     * leave the loading view as it is.
     */
    private fun onStateUpdated(state: ChangePasswordState) {
        when (state) {
            is ChangePasswordState.ShowProgress -> onShowProgress()
            is ChangePasswordState.Initialized -> onInitialized(state.passwordRules)
            is ChangePasswordState.EnableChangePasswordAction -> onEnableChangePasswordAction()
            is ChangePasswordState.DisableChangePasswordAction -> onDisableChangePasswordAction()
            is ChangePasswordState.ChangedPassword -> onChangedPassword()
            is ChangePasswordState.ShowErrorPasswordRules -> onShowErrorPasswordRules(state.message)
            is ChangePasswordState.ShowErrorWrongPassword -> onShowErrorWrongPassword(state.message)
            is ChangePasswordState.ShowErrorWrongPasswordGeneral -> onShowErrorWrongPasswordGeneral(state.message)
            is ChangePasswordState.NavigateToForgotPassword -> onNavigateToForgotPassword(state.url)
        }
    }

    /**
     * RESULT_OK is used for both outcomes, so the caller must tell them apart by the
     * ChangePasswordDataType in the extra.
     */
    private fun setResultChangePasswordData(changePasswordDataType: ChangePasswordDataType, message: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            KEY_CHANGE_PASSWORD_DATA,
            ChangePasswordData(changePasswordDataType, message),
        )
        // The result must be set before finishing, or the caller would not receive it.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun setupListeners() {
        with(binding) {
            toolbar.setNavigationClickListener(object : CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
                override fun onNavigationIconClick() {
                    // Routes the toolbar's back icon through the same path as the system back
                    // action.
                    activity?.onBackPressed()
                }
            })

            currentPasswordEditText.addPasswordChangedListener {
                currentPasswordEditText.clearErrorsInput()
                // Sends the current text along with the new field's validity, so the button state
                // always reflects both fields.
                viewModel.validateChangePasswordAction(it, newPasswordEditText.isValidPassword())
            }
            currentPasswordEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    currentPasswordEditText.fieldClearFocus()
                    newPasswordEditText.fieldRequestFocus()
                    true
                } else {
                    false
                }
            }

            newPasswordEditText.addPasswordChangedListener {
                // Each new-password change validates the field once: the validator reports the
                // text typed so far at once and keeps no listener.
                newPasswordEditText.addPasswordValidatorListener {
                    // Mirrors the current-password listener, with the roles swapped: stored
                    // current text plus the fresh validation result.
                    viewModel.validateChangePasswordAction(currentPasswordEditText.inputValue, it)
                }
            }
            newPasswordEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Returning true consumes the Done action, so the keyboard is only hidden and
                    // nothing else runs.
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }

            forgotPasswordButton.setSingleClickListener {
                viewModel.forgotPassword()
            }
            // Both raw values go to the view model, which answers with progress and outcome
            // states.
            changePasswordButton.setSingleClickListener {
                viewModel.changePassword(
                    currentPassword = currentPasswordEditText.inputValue,
                    newPassword = newPasswordEditText.getInputValue(),
                )
            }
        }
    }

    private fun setupUi() {
        with(binding) {
            toolbar.collapseToolbar()

            currentPasswordEditText.apply {
                setInputHint(R.string.change_password_text_current)
                // This matches the IME_ACTION_NEXT check in the editor listener, so Next moves
                // focus to the new-password field.
                setImeOptions(EditorInfo.IME_ACTION_NEXT)
                clearErrorsInput()
            }

            newPasswordEditText.apply {
                setInputHint(R.string.change_password_text_new)
                setMessage(R.string.change_password_text_good_choice)
                // This matches the IME_ACTION_DONE check, which only hides the keyboard.
                setImeOptions(EditorInfo.IME_ACTION_DONE)
                clearErrorsInput()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupListeners()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // state touches a dead binding.
        viewModel.state.observe(
            viewLifecycleOwner,
            { onStateUpdated(it) },
        )
        // Called last, after the listeners and the observer are in place.
        viewModel.start()
    }

    companion object {
        /**
         * Callers read the ChangePasswordData extra from the result Intent under this key.
         */
        const val KEY_CHANGE_PASSWORD_DATA = "KEY_CHANGE_PASSWORD_DATA"
    }
}
