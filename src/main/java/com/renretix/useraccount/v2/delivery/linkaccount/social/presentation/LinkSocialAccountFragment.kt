package com.renretix.useraccount.v2.delivery.linkaccount.social.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.ext.inject
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.replaceFragment
import com.renretix.useraccount.v2.delivery.exception.EmailNotFoundException
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.linkaccount.EmailHighlighter
import com.renretix.useraccount.v2.delivery.linkaccount.password.LinkPasswordAccountFragment
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.ActivityResultData
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.FacebookLoginProvider
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.GoogleLoginProvider
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import com.renretix.useraccount.v2.domain.model.SocialType

/**
 * Links a validated phone to the e-mail account it found when that account signs in with Google or
 * Facebook (FindLoginMethodsFragment opens it with the account's methods): a button for each method
 * that the device allows; the provider's token links the phone and signs the user in, ending the
 * sign-in flow with RESULT_OK. With no method left the account's password is asked instead.
 */
class LinkSocialAccountFragment : Fragment(R.layout.link_social_account_fragment) {

    private val viewModel by inject<LinkSocialAccountViewModel>()

    private val googleLoginProvider by inject<GoogleLoginProvider>()

    private val facebookLoginProvider by inject<FacebookLoginProvider>()

    private val feedbackBar by inject<FeedbackBar>()

    private val greetingPublisher by inject<GreetingPublisher>()

    private val email: String
        get() = arguments?.getString(EMAIL) ?: throw EmailNotFoundException()

    private fun button(socialType: SocialType): Button? = when (socialType) {
        SocialType.GOOGLE -> requireView().findViewById(R.id.google_social_btn)
        SocialType.FACEBOOK -> requireView().findViewById(R.id.facebook_social_btn)
        else -> null
    }

    private fun showButtons(socialTypes: List<SocialType>) {
        listOf(SocialType.GOOGLE, SocialType.FACEBOOK).forEach { socialType ->
            button(socialType)?.run {
                if (socialType in socialTypes) setVisible() else setGone()
                setOnClickListener { viewModel.onSocialButtonClicked(socialType) }
            }
        }
    }

    private fun launchLogin(socialType: SocialType) {
        listOf(googleLoginProvider, facebookLoginProvider).find { it.appliesTo(socialType) }?.launchLoginScreen(this)
    }

    private fun finishFlow() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        listOf(googleLoginProvider, facebookLoginProvider).forEach { provider ->
            provider.handleResult(
                ActivityResultData(requestCode, resultCode, data),
                { token -> viewModel.onSuccessfulTokenObtained(email, token) },
                viewModel::onTokenObtainingFailed
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.linkSocialAccountSubtitle).text =
            EmailHighlighter().boldOnlyEmail(getString(R.string.link_social_account_subtitle, email), email)
        onChange(viewModel.socialButtons) { showButtons(it) }
        onChange(viewModel.isLoginWithEmailRequired) { required ->
            if (required) requireFragmentManager().replaceFragment(LinkPasswordAccountFragment.newInstance(email))
        }
        onChange(viewModel.navigation) { launchLogin(it) }
        onChange(viewModel.errorType) { feedbackBar.showSocialError(requireView(), it) }
        onChange(viewModel.tokenObtainingError) { feedbackBar.showSocialError(requireView(), it) }
        onChange(viewModel.loggedUser) { user ->
            greetingPublisher.publish(user, context)
            finishFlow()
        }
        viewModel.init(requireArguments().getStringArrayList(SOCIAL_METHODS).orEmpty())
    }

    companion object {
        private const val EMAIL = "email"
        private const val SOCIAL_METHODS = "social_methods"

        @JvmStatic
        fun newInstance(email: String, socialMethods: List<String>) = LinkSocialAccountFragment().apply {
            arguments = Bundle().apply {
                putString(EMAIL, email)
                putStringArrayList(SOCIAL_METHODS, ArrayList(socialMethods))
            }
        }
    }
}
