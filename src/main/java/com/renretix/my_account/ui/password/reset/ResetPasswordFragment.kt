package com.renretix.my_account.ui.password.reset

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setVisible
import com.renretix.my_account.R
import com.renretix.my_account.common.extensions.finish
import com.renretix.my_account.common.extensions.hideKeyboard
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.common.presentation.toast.FeedbackBar
import com.renretix.my_account.databinding.FragmentResetPasswordBinding
import com.renretix.my_account.services.model.PasswordRule
import com.renretix.my_account.ui.common.BaseFragment
import com.renretix.my_account.ui.password.common.PasswordActivity
import com.renretix.my_account.ui.password.reset.model.ResetPasswordState
import com.renretix.my_account_commons.view.customviews.password.Rule
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The password reset that the mailed link opens (PasswordActivity's reset flow): the new password
 * is checked against the server's rules and sent with the link's user hash; once reset, the user
 * goes to the sign-in with the e-mail the flow was given.
 */
internal class ResetPasswordFragment : BaseFragment<FragmentResetPasswordBinding>(FragmentResetPasswordBinding::inflate) {

    private val viewModel by viewModel<ResetPasswordViewModel>()

    private fun hideProgress() {
        (activity as? PasswordActivity)?.hideLoadingView()
    }

    private fun onShowProgress() {
        (activity as? PasswordActivity)?.showLoadingView()
    }

    private fun onInitialized(subtitle: String, passwordRules: List<PasswordRule>) {
        binding.subtitleTextView.text = subtitle
        binding.newPasswordEditText.setRules(passwordRules.map { Rule(it.description, it.regex) })
        // The form stays hidden until the rules arrive, so nothing is sent unchecked.
        binding.footerContainer.setVisible()
        binding.containerScrollView.setVisible()
        hideProgress()
    }

    private fun onResetPassword() {
        hideProgress()
        getNavigationUtils().goLogin(requireActivity(), false, arguments?.getString(PasswordActivity.KEY_EMAIL).orEmpty())
        finish()
    }

    private fun onShowError(message: String) {
        hideProgress()
        FeedbackBar.showError(binding.root, message)
    }

    private fun onStateUpdated(state: ResetPasswordState) {
        when (state) {
            is ResetPasswordState.ShowProgress -> onShowProgress()
            is ResetPasswordState.Initialized -> onInitialized(state.subtitle, state.passwordRules)
            is ResetPasswordState.EnableResetPasswordAction -> binding.resetPasswordButton.isEnabled = true
            is ResetPasswordState.DisableResetPasswordAction -> binding.resetPasswordButton.isEnabled = false
            is ResetPasswordState.ResetPassword -> onResetPassword()
            is ResetPasswordState.ShowError -> onShowError(state.message)
        }
    }

    private fun setupListeners() {
        with(binding) {
            toolbar.setNavigationClickListener(object : CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
                override fun onNavigationIconClick() {
                    activity?.onBackPressed()
                }
            })
            // Each new-password change validates once; registering before the rules arrive would
            // validate nothing.
            newPasswordEditText.addPasswordChangedListener {
                newPasswordEditText.addPasswordValidatorListener {
                    viewModel.validateResetPasswordAction(it)
                }
            }
            newPasswordEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }
            // A single-click listener keeps a quick double tap from sending two requests.
            resetPasswordButton.setSingleClickListener {
                viewModel.resetPassword(newPasswordEditText.getInputValue())
            }
        }
    }

    private fun setupUi() {
        with(binding) {
            toolbar.collapseToolbar()
            resetPasswordButton.isEnabled = false
            newPasswordEditText.apply {
                setInputHint(R.string.change_password_text_new)
                setMessage(R.string.change_password_text_good_choice)
                setImeOptions(EditorInfo.IME_ACTION_DONE)
                clearErrorsInput()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupListeners()
        // Observed before start() so its first states reach the screen.
        viewModel.state.observe(viewLifecycleOwner) { onStateUpdated(it) }
        viewModel.start(ResetPasswordFragmentArgs.fromBundle(requireArguments()).userHash)
    }
}
