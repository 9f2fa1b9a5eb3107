/*
 * Runs an email-entry screen: it checks the address on every edit, sends it to
 * FindLoginMethodsViewModel when the button is pressed, and opens a registration or
 * account-linking screen from the navigation value the view model emits. onViewCreated sets up the
 * text watcher, the clear action and three view-model observers before it calls
 * viewModel.onViewStarted, so the observers are in place before the view model starts. Each helper
 * looks its view up again through requireView, so the helpers must only run while the fragment's
 * view exists. The email handed to the next screen is read from viewModel.userEmail, not from the
 * text field.
 */
package com.renretix.useraccount.v2.delivery.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.ext.getKoin
import com.renretix.models.extensions.empty
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.hideDeleteButton
import com.renretix.useraccount.extensions.isValidEmail
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.onDeleteButtonClicked
import com.renretix.useraccount.extensions.showDeleteButton
import com.renretix.useraccount.extensions.showDeleteButtonWithError
import com.renretix.useraccount.extensions.showError
import com.renretix.useraccount.v2.delivery.exception.EmailNotFoundException
import com.renretix.useraccount.v2.delivery.linkaccount.password.LinkPasswordAccountFragment
import com.renretix.useraccount.v2.delivery.linkaccount.social.presentation.LinkSocialAccountFragment
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import com.renretix.useraccount.v2.delivery.utils.replaceFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

@Instrumented
class FindLoginMethodsFragment : Fragment(R.layout.find_by_email_fragment), TraceFieldInterface {

    // Trace holder used by New Relic instrumentation
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Built on first access with no locking, so it must only be touched from the main thread; the
     * first access happens in onViewCreated.
     */
    private val viewModel: FindLoginMethodsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    /**
     * Taken from the Koin container the first time an error bar is needed.
     */
    private val feedbackBar: FeedbackBar by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupEmailInputListener()
        setupClearEmailInput()
        observeProgressIndicator()
        observeErrors()
        observeNavigation()

        // The click only forwards the current text; whether the button is enabled is decided by
        // validateEmail.
        requireView().findViewById<PeyaButton>(R.id.findLoginMethodsButton).setOnClickListener {
            onNextButtonClicked()
        }

        // Called last so that the observers registered above receive whatever it produces.
        viewModel.onViewStarted()
    }

    private fun enableNextButton(enabled: Boolean) {
        requireView().findViewById<PeyaButton>(R.id.findLoginMethodsButton).isEnabled = enabled
    }

    private fun getEmailFromInput(): String = requireView().findViewById<TextInputEditText>(R.id.loginMethodsEmailInput).text.toString()

    /**
     * Throws EmailNotFoundException when the view model holds no email, which stops the navigation
     * helper that called it.
     */
    private fun getEmailOrThrow(): String = viewModel.userEmail.value ?: throw EmailNotFoundException()

    private fun goToLinkPasswordAccount() {
        replaceFragment(LinkPasswordAccountFragment.newInstance(getEmailOrThrow()))
    }

    private fun goToLinkSocialAccount(goToLinkSocialAccount: GoToLinkSocialAccount) {
        replaceFragment(LinkSocialAccountFragment.newInstance(getEmailOrThrow(), goToLinkSocialAccount.socialAccounts))
    }

    private fun goToRegisterByPassword() {
        replaceFragment(CompleteInfoFragment.newInstance(getEmailOrThrow()))
    }

    private fun hideDeleteButton() {
        requireView().findViewById<TextInputEditText>(R.id.loginMethodsEmailInput).hideDeleteButton()
    }

    private fun observeErrors() {
        // The emitted flag is not read; each value that arrives shows the generic error bar.
        onChange(viewModel.isThereAnError) { isThereAnError: Boolean ->
            showError()
        }
    }

    private fun observeNavigation() {
        onChange(viewModel.linkAccountNavigation) {
            // Every branch reads the stored email through getEmailOrThrow, and the social-account
            // branch also passes on the account list carried by the event.
            when (it) {
                is GoToRegistration -> goToRegisterByPassword()
                is GoToLinkPasswordAccount -> goToLinkPasswordAccount()
                is GoToLinkSocialAccount -> goToLinkSocialAccount(it)
            }
        }
    }

    private fun observeProgressIndicator() {
        onChange(viewModel.isRequestInProgress) { isInProgress: Boolean ->
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (isInProgress) View.VISIBLE else View.GONE
        }
    }

    private fun onNextButtonClicked() {
        val email = getEmailFromInput()
        viewModel.onNextButtonClicked(email)
    }

    private fun replaceFragment(fragment: Fragment) {
        // requireFragmentManager throws if the fragment is not attached to a fragment manager.
        requireFragmentManager().replaceFragment(fragment)
    }

    private fun setupClearEmailInput() {
        // Setting the empty text triggers afterTextChanged, so validateEmail("") runs right after
        // the error is cleared here. It then shows the empty-email message and disables the
        // button.
        requireView().findViewById<TextInputEditText>(R.id.loginMethodsEmailInput).onDeleteButtonClicked {
            requireView().findViewById<TextInputLayout>(R.id.loginMethodsEmailContainer).isErrorEnabled = false
            requireView().findViewById<TextInputEditText>(R.id.loginMethodsEmailInput).setText(String.empty())
            hideDeleteButton()
            requireView().findViewById<TextInputEditText>(R.id.loginMethodsEmailInput).requestFocus()
        }
    }

    private fun setupEmailInputListener() {
        requireView().findViewById<TextView>(R.id.loginMethodsEmailInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // A null Editable is skipped, which leaves the current error and button state as
                // they were.
                if (text != null) {
                    validateEmail(text.toString())
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }
        })
    }

    private fun showDeleteButton() {
        requireView().findViewById<TextInputEditText>(R.id.loginMethodsEmailInput).showDeleteButton(requireContext())
    }

    private fun showEmailInputError(message: String) {
        requireView().findViewById<TextInputLayout>(R.id.loginMethodsEmailContainer).showError(message)
    }

    private fun showError() {
        feedbackBar.showError(requireView().findViewById(R.id.findLoginMethodsContainer), getString(R.string.error_generic))
    }

    /**
     * Only an address that passes isValidEmail enables the button. Typing "" hides the delete
     * button and shows login_email_empty. Text that fails isValidEmail keeps a delete button
     * styled for the error and shows login_email_error. Valid text clears the error and shows the
     * plain delete button.
     */
    private fun validateEmail(email: String) {
        if (email.isEmpty()) {
            hideDeleteButton()
            showEmailInputError(getString(R.string.login_email_empty))
            enableNextButton(false)
        } else {
            if (email.isValidEmail()) {
                showDeleteButton()
                requireView().findViewById<TextInputLayout>(R.id.loginMethodsEmailContainer).isErrorEnabled = false
                enableNextButton(true)
            } else {
                requireView().findViewById<TextInputEditText>(R.id.loginMethodsEmailInput).showDeleteButtonWithError(requireContext())
                showEmailInputError(getString(R.string.login_email_error))
                enableNextButton(false)
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use FindLoginMethodsFragment.newInstance() as a static method; it
         * takes no arguments, so the fragment receives no arguments bundle.
         */
        @JvmStatic
        fun newInstance(): FindLoginMethodsFragment = FindLoginMethodsFragment()
    }
}
