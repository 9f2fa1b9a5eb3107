/*
 * Shows a login bottom sheet with Facebook, Google and email buttons, passing each tap to
 * LoginViewModel and reacting to what it emits. A navigation event either launches a social
 * provider's login screen from this fragment or starts the email login activity for a result.
 * Activity results come back through onActivityResult, where every provider may turn them into
 * token callbacks on the view model. A logged user publishes a greeting and closes the host
 * activity with RESULT_OK, and so does a successful email login. Errors become a message in a
 * feedback bar, and all wiring needs the view, so it happens in onViewCreated.
 */
package com.renretix.useraccount.v2.delivery.login.landing.v1

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.useraccount.v2.delivery.SocialErrorMessageProvider
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.ActivityResultData
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialLoginProviders
import com.renretix.useraccount.v2.delivery.login.LoginMethod
import com.renretix.useraccount.v2.delivery.login.landing.v2.LoginViewModel
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.model.User
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Each dependency is resolved on first access, without locking.
     */
    private val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<LoginViewModel>() }
    private val socialLoginProviders: SocialLoginProviders by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val greetingPublisher: GreetingPublisher by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val feedbackBar: FeedbackBar by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val errorMessageProvider = SocialErrorMessageProvider()

    /**
     * Falls back to false when the fragment has no arguments, as when it is built without
     * newInstance.
     */
    private val isFromCart get() = arguments?.getBoolean(IS_FROM_CART) ?: false
    /**
     * Null when there are no arguments; it is forwarded to the email login screen.
     */
    private val origin get() = arguments?.getString(ORIGIN)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.login_bottom_sheet_fragment, container, false)
    }

    /**
     * Every setup step calls requireView, which only works once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupButtonsClickListener()
        observeNavigation()
        observeError()
        observeInProgressRequest()
        observeLoggedUser()
    }

    /**
     * Each result goes to every provider first and is then checked separately for the email
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        postResultToAllProviders(ActivityResultData(requestCode, resultCode, data))
        handleLoginWitEmailResult(requestCode, resultCode)
    }

    private fun handleLoginWitEmailResult(requestCode: Int, resultCode: Int) {
        // A cancelled or failed email login leaves the sheet open, and only RESULT_OK for this
        // request code ends the flow.
        if (requestCode == LOGIN_WITH_EMAIL_REQUEST_CODE && resultCode == RESULT_OK)
            finishFlow()
    }

    /**
     * Finishes the whole host activity, not just the sheet, and reports RESULT_OK to whatever
     * started it. It does nothing when the fragment is detached.
     */
    private fun finishFlow() {
        activity?.setResult(RESULT_OK)
        activity?.finish()
    }

    /**
     * Only Google and Facebook have a social type, so every other method yields null, which
     * openSocialLogin ignores.
     */
    private fun mapToSocialType(loginMethod: LoginMethod) = when (loginMethod) {
        LoginMethod.GOOGLE -> SocialType.GOOGLE
        LoginMethod.FACEBOOK -> SocialType.FACEBOOK
        else -> null
    }

    private fun observeError() {
        onChange(viewModel.errorType) {
            showError(it)
        }
    }

    private fun observeInProgressRequest() {
        val progressIndicator: ProgressIndicator = requireView().findViewById(R.id.progressIndicator)
        // The indicator's visibility follows isRequestInProgress for as long as the view lifecycle
        // lasts.
        progressIndicator.toggleVisibilityByObservable(viewModel.isRequestInProgress, viewLifecycleOwner)
    }

    private fun observeLoggedUser() {
        // The greeting is published first, and the activity is finished afterwards.
        val publishGreetingEventAndClose = { user: User ->
            publishGreetingEvent(user)
            finishFlow()
        }
        onChange(viewModel.loggedUser, publishGreetingEventAndClose)
    }

    private fun observeNavigation() {
        onChange(viewModel.loginNavigation) {
            when (it) {
                // For example, GOOGLE becomes SocialType.GOOGLE, and the provider is launched with
                // this fragment so its reply arrives in onActivityResult here.
                LoginMethod.GOOGLE, LoginMethod.FACEBOOK -> openSocialLogin(mapToSocialType(it))
                LoginMethod.EMAIL -> openLoginWithEmail()
                else -> {}
            }
        }
    }

    private fun openLoginWithEmail() {
        // Nothing starts without a context, and the request code is what lets
        // handleLoginWitEmailResult recognise the reply.
        context?.let {
            startActivityForResult(
                IrlActivity.getIntent(it, IrlActivity.IrlScreen.LOGIN_WITH_EMAIL, origin, isFromCart),
                LOGIN_WITH_EMAIL_REQUEST_CODE
            )
        }
    }

    private fun openSocialLogin(socialType: SocialType?) {
        socialType?.let {
            // If no provider is registered for the type, the tap has no effect.
            socialLoginProviders.findBy(it)?.launchLoginScreen(this)
        }
    }

    private fun postResultToAllProviders(activityResultData: ActivityResultData) {
        socialLoginProviders.findAll().forEach {
            // A token goes to onSocialTokenObtained, and a failure goes to onTokenObtainingFailed
            // with its error type.
            it.handleResult(
                activityResultData,
                { socialTokenCredentials ->
                    viewModel.onSocialTokenObtained(socialTokenCredentials)
                },
                { errorType -> viewModel.onTokenObtainingFailed(errorType) }
            )
        }
    }

    private fun publishGreetingEvent(user: User) {
        greetingPublisher.publish(user, context)
    }

    private fun setupButtonsClickListener() {
        // Buttons never navigate directly: they report their method, and the view model's answer
        // arrives through observeNavigation.
        requireView().findViewById<Button>(R.id.facebookLoginBtn).setOnClickListener {
            viewModel.onLoginButtonClicked(LoginMethod.FACEBOOK, BOTTOM_SHEET)
        }

        requireView().findViewById<Button>(R.id.googleLoginBtn).setOnClickListener {
            viewModel.onLoginButtonClicked(LoginMethod.GOOGLE, BOTTOM_SHEET)
        }

        requireView().findViewById<Button>(R.id.emailLoginBtn).setOnClickListener {
            viewModel.onLoginButtonClicked(LoginMethod.EMAIL, BOTTOM_SHEET)
        }
    }

    private fun showError(socialType: SocialType) {
        // The message depends on which social type failed, and the bar is anchored to the sheet's
        // container.
        val errorMsg = errorMessageProvider.findLoginErrorMessage(socialType, requireContext())
        feedbackBar.showError(requireView().findViewById(R.id.loginBottomSheetContainer), errorMsg)
    }

    companion object {
        /**
         * Compared against the request code in handleLoginWitEmailResult.
         */
        const val LOGIN_WITH_EMAIL_REQUEST_CODE = 56443
        private const val BOTTOM_SHEET = "bottom_sheet"
        private const val ORIGIN = "origin"
        private const val IS_FROM_CART = "is_from_cart"

        /**
         * Stores origin, which may be null, and isFromCart in the arguments, where the two getters
         * above read them back.
         */
        fun newInstance(origin: String?, isFromCart: Boolean = false): BottomSheetDialogFragment {
            return LoginBottomSheetFragment().apply {
                arguments = bundleOf(ORIGIN to origin, IS_FROM_CART to isFromCart)
            }
        }
    }

}
