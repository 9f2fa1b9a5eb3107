package com.renretix.useraccount.v2.delivery.landing.v3

import android.app.Activity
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
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.legal.proactive.ProactiveLegalsFragment
import com.renretix.useraccount.v2.delivery.login.buttons.LoginButtonsContainer
import com.renretix.useraccount.v2.delivery.login.buttons.UiLoginButtonFactory
import com.renretix.useraccount.v2.delivery.login.landing.v3.LoginBottomSheetFragmentV3
import com.renretix.useraccount.v2.delivery.login.landing.v3.LoginViewModel
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The configurable sign-in landing (v3) as a screen of the in-app sign-in host: the featured
 * buttons of the login buttons configuration (LoginButtonClickHandler), the configuration's other
 * buttons in the v3 sheet, and skipping. A chosen method opens its legals in the host's container.
 */
class IRLLandingFragmentV3 : Fragment(R.layout.irl_landing_fragment_v3) {

    internal val loginViewModel: LoginViewModel by viewModel()

    private val feedbackBar by inject<FeedbackBar>()

    private val greetingPublisher by inject<GreetingPublisher>()

    private val origin: String?
        get() = arguments?.getString(ORIGIN)

    private val isFromCart: Boolean
        get() = arguments?.getBoolean(IS_FROM_CART) ?: false

    private fun finishFlow(resultCode: Int) {
        activity?.setResult(resultCode)
        activity?.finish()
    }

    private fun observeViewModel() {
        onChange(loginViewModel.title) { requireView().findViewById<TextView>(R.id.welcome_text).text = it }
        onChange(loginViewModel.subtitle) { requireView().findViewById<TextView>(R.id.subtitle).text = it }
        onChange(loginViewModel.loginButtons) { buttons ->
            requireView().findViewById<LoginButtonsContainer>(R.id.loginButtonContainer)
                .setButtons(buttons, UiLoginButtonFactory.Place.FEATURED, LoginButtonClickHandler(this))
        }
        onChange(loginViewModel.isOtherLoginButtonAvailable) { available ->
            requireView().findViewById<View>(R.id.other_method_btn).run { if (available) setVisible() else setGone() }
        }
        onChange(loginViewModel.loginNavigation) { loginMethod ->
            parentFragmentManager.replaceFragment(ProactiveLegalsFragment.newInstance(loginMethod))
        }
        onChange(loginViewModel.errorType) { feedbackBar.showSocialError(requireView(), it) }
        onChange(loginViewModel.loggedUser) { user ->
            greetingPublisher.publish(user, context)
            finishFlow(Activity.RESULT_OK)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ProgressIndicator>(R.id.progressIndicator)
            .toggleVisibilityByObservable(loginViewModel.isRequestInProgress, viewLifecycleOwner)
        view.findViewById<Button>(R.id.other_method_btn).setOnClickListener {
            loginViewModel.loginWithOtherMethods()
            LoginBottomSheetFragmentV3.newInstance(origin, isFromCart).show(parentFragmentManager, OTHER_METHODS_TAG)
        }
        view.findViewById<TextView>(R.id.omit_btn).setOnClickListener {
            loginViewModel.omit(origin)
            finishFlow(Activity.RESULT_CANCELED)
        }
        observeViewModel()
        loginViewModel.onOriginChanged(origin)
        loginViewModel.setWording(isFromCart)
        loginViewModel.onScreenLoaded(isFromCart, origin, LAYOUT)
    }

    companion object {
        private const val ORIGIN = "origin"
        private const val IS_FROM_CART = "is_from_cart"
        private const val OTHER_METHODS_TAG = "login_bottom_sheet"
        private const val LAYOUT = "irl_configurable"

        @JvmStatic
        fun newInstance(origin: String?, isFromCart: Boolean = false) = IRLLandingFragmentV3().apply {
            arguments = Bundle().apply {
                putString(ORIGIN, origin)
                putBoolean(IS_FROM_CART, isFromCart)
            }
        }
    }
}
