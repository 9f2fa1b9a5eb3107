/*
 * Email-and-password login screen: a tap on the login button sends the two inputs to
 * LoginWithEmailViewModel, and the fragment reacts to the view model's observable values. A
 * logged-in user leads to a greeting event and then to finishing the host activity with RESULT_OK,
 * while an error code becomes a message shown next to the login button. The login button's enabled
 * state is written from two places, the password watcher and the request-in-progress observer.
 * Every view lookup uses view!!, so these helpers may only run while the fragment has a view.
 */
package com.renretix.useraccount.v2.delivery.login.mail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.renretix.baseui.views.PeyaButton
import com.renretix.my_account_commons.view.customviews.password.PasswordInput
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import com.renretix.useraccount.v2.domain.model.User
import com.renretix.di.ext.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.jvm.JvmStatic

class LoginWithEmailFragment : Fragment(R.layout.login_with_email_fragment) {

    private val viewModel by viewModel<LoginWithEmailViewModel>()

    private val greetingPublisher by inject<GreetingPublisher>()

    private val feedbackBar by inject<FeedbackBar>()

    /**
     * The length check is inclusive: a 5-character password leaves the button disabled and a
     * 6-character one enables it.
     */
    private fun checkPasswordLength(password: String) {
        view!!.findViewById<PeyaButton>(R.id.emailLoginButton).isEnabled = hasPasswordAppropriateLength(password)
    }

    private fun finishFlow() {
        // The result is set before finish so the calling activity receives RESULT_OK; if the
        // fragment is detached, both calls are skipped.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun getEmailFromInput() =
        view!!.findViewById<TextInputEditText>(R.id.loginEmailInput).text.toString()

    /**
     * Only an exact match on CREDENTIALS_ERROR gets the credentials message; any other code,
     * including an empty one, gets the generic login error.
     */
    private fun getErrorMessage(code: String) = when (code) {
        CREDENTIALS_ERROR -> getString(R.string.login_multiple_input_error)
        else -> getString(R.string.irl_login_with_email_error)
    }

    private fun getPasswordFromInput() =
        view!!.findViewById<PasswordInput>(R.id.loginPasswordInput).inputValue

    private fun hasPasswordAppropriateLength(password: String) =
        password.length >= APPROPRIATE_PASSWORD_LENGTH

    private fun observeForgotPasswordUrl() =
        onChange(viewModel.forgotPasswordUrl) { url ->
            openUrl(url)
        }

    private fun observeLoggedUser() =
        onChange(viewModel.loggedUser) { user ->
            publishGreetingEvent(user)
            // The greeting is published first, with the fragment's context, before finishFlow ends
            // the activity.
            finishFlow()
        }

    private fun observeLoginError() =
        onChange(viewModel.loginErrorCode) { error ->
            showLoginError(getErrorMessage(error))
        }

    /**
     * The password is read again from the input here, not taken from the watcher's last event.
     */
    private fun observeProgressIndicator() =
        onChange(viewModel.isRequestInProgress) { show ->
            view!!.findViewById<PeyaButton>(R.id.emailLoginButton).isEnabled =
                show.not() && hasPasswordAppropriateLength(getPasswordFromInput())
        }

    private fun onPasswordChanged(password: String) = checkPasswordLength(password)

    /**
     * The URL goes to whichever app handles ACTION_VIEW for the parsed URI.
     */
    private fun openUrl(url: String) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun publishGreetingEvent(user: User) =
        greetingPublisher.publish(user, context)

    private fun setupForgotPasswordButton() =
        view!!
            .findViewById<Button>(R.id.forgotPasswordButton)
            .setOnClickListener {
                viewModel.onForgotPasswordClicked()
            }

    private fun setupLoginButtonListener() =
        view!!
            .findViewById<PeyaButton>(R.id.emailLoginButton)
            .setOnClickListener {
                // Both fields are read at tap time. The only length gate is the button's enabled
                // state.
                viewModel.onLoginButtonClicked(
                    getEmailFromInput(),
                    getPasswordFromInput()
                )
            }

    private fun setupPasswordWatcher() {
        view!!.findViewById<PasswordInput>(R.id.loginPasswordInput).run {
            this.setInputHint(R.string.login_password)
            // Each password change goes through onPasswordChanged into checkPasswordLength.
            addPasswordChangedListener { onPasswordChanged(it) }
        }
    }

    /**
     * Visibility follows isRequestInProgress for the lifetime of viewLifecycleOwner, not the
     * fragment's own lifecycle.
     */
    private fun setupProgressIndicator() =
        view!!.findViewById<ProgressIndicator>(R.id.progressIndicator)
            .toggleVisibilityByObservable(viewModel.isRequestInProgress, viewLifecycleOwner)

    /**
     * The error is anchored to the button container view rather than to the button itself.
     */
    private fun showLoginError(message: String) =
        view!!.findViewById<View>(R.id.emailLoginButtonContainer).let { anchor ->
            feedbackBar.showError(anchor, message)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupPasswordWatcher()
        setupLoginButtonListener()
        setupProgressIndicator()
        observeLoggedUser()
        observeLoginError()
        // Both this and the password watcher write the login button's enabled state, so the last
        // event wins: a finished request re-enables the button only when the password is at least
        // APPROPRIATE_PASSWORD_LENGTH long.
        observeProgressIndicator()
        setupForgotPasswordButton()
        observeForgotPasswordUrl()
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoginWithEmailFragment()

        /**
         * This is the minimum password length, counted in characters, for enabling login.
         */
        const val APPROPRIATE_PASSWORD_LENGTH = 6
        private const val CREDENTIALS_ERROR = "USR_INVALID_CREDENTIALS"
    }
}
