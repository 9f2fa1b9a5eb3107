/*
 * Shows a login bottom sheet with phone and email buttons and turns a tap into the legals step of
 * that login method. A tap dismisses the sheet and hands the method to LoginViewModel, which
 * stores the origin, tracks the click and posts the method on loginNavigation. This fragment
 * observes that stream and calls openLegals. openLegals either swaps ProactiveLegalsFragment into
 * the current IrlActivity or starts IrlActivity on its legals screen. The origin and cart flag
 * come in through the fragment arguments set by newInstance.
 */
package com.renretix.useraccount.v2.delivery.login.landing.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.replaceFragment
import com.renretix.useraccount.v2.delivery.legal.proactive.ProactiveLegalsFragment
import com.renretix.useraccount.v2.delivery.login.LoginMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginBottomSheetFragmentV2 : BottomSheetDialogFragment() {

    companion object {
        const val LOGIN_WITH_EMAIL_REQUEST_CODE = 56443
        private const val ORIGIN = "origin"
        private const val IS_FROM_CART = "is_from_cart"
        /**
         * Sent to the view model as the origin name, so the stored flow origin after a tap is this
         * value rather than the ORIGIN argument.
         */
        private const val BOTTOM_SHEET = "bottom_sheet"

        /**
         * The values go into arguments so they survive fragment recreation; openLegals reads them
         * back when it has to start IrlActivity.
         */
        fun newInstance(origin: String?, isFromCart: Boolean = false) = LoginBottomSheetFragmentV2().apply {
            arguments = Bundle().apply {
                putString(ORIGIN, origin)
                putBoolean(IS_FROM_CART, isFromCart)
            }
        }
    }

    /**
     * Koin supplies this view model, scoped to this fragment.
     */
    private val viewModel: LoginViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.login_bottom_sheet_fragment_v2, container, false)
    }

    /**
     * Both calls look views up through requireView(), so they must run here, after the layout is
     * inflated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupButtonsClickListener()
        observeNavigation()
    }

    private fun observeNavigation() {
        onChange(viewModel.loginNavigation) { navigation ->
            openLegals(navigation)
        }
    }

    private fun setupButtonsClickListener() {
        requireView().findViewById<Button>(R.id.loginWithPhoneButton).setOnClickListener {
            onLoginButtonClicked(LoginMethod.PHONE)
        }
        requireView().findViewById<Button>(R.id.emailLoginBtn).setOnClickListener {
            onLoginButtonClicked(LoginMethod.EMAIL)
        }
    }

    private fun onLoginButtonClicked(loginMethod: LoginMethod) {
        // dismissAllowingStateLoss lets a tap that arrives after state is saved close the sheet
        // without throwing.
        dismissAllowingStateLoss()
        viewModel.onLoginButtonClicked(loginMethod, BOTTOM_SHEET)
    }

    private fun openLegals(loginMethod: LoginMethod) {
        // The legals and the forms after them live in IrlActivity's fragment_container: a sheet shown
        // over another screen opens IrlActivity on the legals of the chosen method.
        val host = activity
        if (host !is IrlActivity) {
            // A null activity also passes the check above, and then nothing is started.
            host?.startActivity(
                IrlActivity.getIntent(
                    host, IrlActivity.IrlScreen.LEGALS, arguments?.getString(ORIGIN),
                    arguments?.getBoolean(IS_FROM_CART) ?: false, loginMethod,
                ),
            )
            return
        }
        // The host is IrlActivity, so the legals fragment replaces the current one through the
        // parent fragment manager.
        val proactiveLegalsFragment = ProactiveLegalsFragment.newInstance(loginMethod)
        parentFragmentManager.replaceFragment(proactiveLegalsFragment)
    }
}
