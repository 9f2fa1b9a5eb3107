package com.renretix.useraccount.v2.delivery.linkaccount.password

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.ext.inject
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.v2.delivery.exception.EmailNotFoundException
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.linkaccount.EmailHighlighter
import com.renretix.useraccount.v2.delivery.login.mail.LoginWithEmailFragment
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar

/**
 * Links a validated phone to the e-mail account it found (FindLoginMethodsFragment opens it when
 * the e-mail has a password): the account's password signs the user in with the phone linked, and
 * the sign-in flow ends with RESULT_OK. A refused password stays here with the error.
 */
class LinkPasswordAccountFragment : Fragment(R.layout.link_password_account_fragment) {

    private val viewModel by myViewModel<LinkPasswordAccountViewModel>()

    private val feedbackBar by inject<FeedbackBar>()

    private val greetingPublisher by inject<GreetingPublisher>()

    private val email: String
        get() = arguments?.getString(EMAIL) ?: throw EmailNotFoundException()

    private fun passwordInput() = requireView().findViewById<TextInputEditText>(R.id.linkPasswordInput)

    private fun finishFlow() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun setupPasswordInput() {
        val linkButton = requireView().findViewById<PeyaButton>(R.id.linkPassAccountButton)
        linkButton.isEnabled = false
        passwordInput().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(text: Editable?) {
                linkButton.isEnabled = (text?.length ?: 0) >= LoginWithEmailFragment.APPROPRIATE_PASSWORD_LENGTH
            }
        })
        // The eye shows or hides the typed password.
        requireView().findViewById<ImageView>(R.id.seePasswordIcon).setOnClickListener {
            val hidden = passwordInput().transformationMethod is PasswordTransformationMethod
            passwordInput().transformationMethod =
                if (hidden) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.linkPassAccountSubtitle).text =
            EmailHighlighter().boldOnlyEmail(getString(R.string.link_password_account_subtitle, email), email)
        setupPasswordInput()
        view.findViewById<ProgressIndicator>(R.id.progressIndicator)
            .toggleVisibilityByObservable(viewModel.isRequestInProgress, viewLifecycleOwner)
        view.findViewById<PeyaButton>(R.id.linkPassAccountButton).setOnClickListener {
            viewModel.onLinkButtonClicked(email, passwordInput().text.toString())
        }
        view.findViewById<Button>(R.id.forgotPasswordButton).setOnClickListener { viewModel.onForgotPasswordClicked() }
        onChange(viewModel.forgotPasswordUrl) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        onChange(viewModel.linkedErrorCode) {
            feedbackBar.showError(requireView(), getString(R.string.link_password_account_error))
        }
        onChange(viewModel.loggedUser) { user ->
            greetingPublisher.publish(user, context)
            finishFlow()
        }
    }

    companion object {
        private const val EMAIL = "email"

        @JvmStatic
        fun newInstance(email: String) = LinkPasswordAccountFragment().apply {
            arguments = Bundle().apply { putString(EMAIL, email) }
        }
    }
}
