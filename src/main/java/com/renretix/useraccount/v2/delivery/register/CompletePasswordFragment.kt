package com.renretix.useraccount.v2.delivery.register

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.ext.inject
import com.renretix.my_account_commons.view.customviews.password.PasswordValidatorInput
import com.renretix.my_account_commons.view.customviews.password.Rule
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The registration's password step: the password is checked against the server's rules as it is
 * typed (PasswordInputListener), and the button registers the e-mail and names of the step before
 * it with the validated phone; once registered the sign-in flow ends with RESULT_OK.
 */
class CompletePasswordFragment : Fragment(R.layout.complete_password_fragment) {

    internal val viewModel: CompletePasswordViewModel by viewModel()

    private val feedbackBar by inject<FeedbackBar>()

    private val greetingPublisher by inject<GreetingPublisher>()

    private fun passwordInput() = requireView().findViewById<PasswordValidatorInput>(R.id.new_password_edit_text)

    private fun createButton() = requireView().findViewById<PeyaButton>(R.id.create_password_button)

    private fun finishFlow() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun onInitialized(title: String, subtitle: String, rules: List<Rule>) {
        requireView().findViewById<TextView>(R.id.title_text_view).text = title
        requireView().findViewById<TextView>(R.id.subtitle_text_view).text = subtitle
        passwordInput().setRules(rules)
        requireView().findViewById<View>(R.id.container_scroll_view).setVisible()
        requireView().findViewById<View>(R.id.footer_container).setVisible()
    }

    private fun register() {
        val args = requireArguments()
        viewModel.onRegisterButtonClicked(
            args.getString(EMAIL).orEmpty(), args.getString(NAME).orEmpty(), args.getString(LAST_NAME).orEmpty(),
            passwordInput().getInputValue()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        passwordInput().setInputHint(R.string.login_password)
        passwordInput().addPasswordChangedListener(PasswordInputListener(passwordInput(), this))
        createButton().isEnabled = false
        createButton().setOnClickListener { register() }
        view.findViewById<ProgressIndicator>(R.id.progress_indicator)
            .toggleVisibilityByObservable(viewModel.isRequestInProgress, viewLifecycleOwner)
        onChange(viewModel.initializeInformation) { (title, subtitle, rules) ->
            onInitialized(title, subtitle, rules.map { Rule(it.description, it.regex) })
        }
        onChange(viewModel.isButtonEnabled) { createButton().isEnabled = it }
        onChange(viewModel.isThereAnError) {
            feedbackBar.showError(requireView(), getString(R.string.error_generic))
        }
        onChange(viewModel.loggedUser) { greetingPublisher.publish(it, context) }
        onChange(viewModel.navigation) { navigation ->
            when (navigation) {
                CompletePasswordViewModel.Navigation.FINISH_FLOW -> finishFlow()
                null -> Unit
            }
        }
        viewModel.onViewStarted()
    }

    companion object {
        private const val EMAIL = "email"
        private const val NAME = "name"
        private const val LAST_NAME = "last_name"

        @JvmStatic
        fun newInstance(email: String, name: String, lastName: String) = CompletePasswordFragment().apply {
            arguments = Bundle().apply {
                putString(EMAIL, email)
                putString(NAME, name)
                putString(LAST_NAME, lastName)
            }
        }
    }
}
