/*
 * Shows a bottom sheet of alternative login buttons and sends the chosen method on to the legals
 * screen. Once the view exists, it subscribes to two LoginViewModel streams: otherLoginButtons
 * fills the buttons container, and each loginNavigation value opens the legals for that method. A
 * button click dismisses the sheet and then reports the method to the view model, tagged with the
 * bottom-sheet origin. The origin and cart flag stored in the fragment arguments are only read
 * again if legals have to be opened in a new IrlActivity.
 */
package com.renretix.useraccount.v2.delivery.login.landing.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.replaceFragment
import com.renretix.useraccount.v2.delivery.landing.v3.LoginTypeParser
import com.renretix.useraccount.v2.delivery.legal.proactive.ProactiveLegalsFragment
import com.renretix.useraccount.v2.delivery.login.LoginMethod
import com.renretix.useraccount.v2.delivery.login.buttons.LoginButtonsContainer
import com.renretix.useraccount.v2.delivery.login.buttons.UiLoginButtonFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginBottomSheetFragmentV3 : BottomSheetDialogFragment() {

    private val viewModel: LoginViewModel by viewModel()

    private fun observeNavigation() {
        onChange(viewModel.loginNavigation) { loginMethod ->
            openLegals(loginMethod)
        }
    }

    private fun observeOtherLoginButtons() {
        onChange(viewModel.otherLoginButtons) { buttons ->
            view?.findViewById<LoginButtonsContainer>(R.id.othersLoginButtonsContainer)!!.setButtons(
                buttons = buttons,
                place = UiLoginButtonFactory.Place.OTHERS,
            ) { loginType ->
                onLoginButtonClicked(loginMethod = LoginTypeParser.parseToLoginMethod(loginType))
            }
        }
    }

    internal fun onLoginButtonClicked(loginMethod: LoginMethod) {
        // The sheet is dismissed before the view model hears of the click, and state loss is
        // allowed, so dismissing after state is saved does not throw.
        dismissAllowingStateLoss()
        viewModel.onLoginButtonClicked(loginMethod, origin = BOTTOM_SHEET)
    }

    private fun openLegals(loginMethod: LoginMethod) {
        // The legals and the forms after them live in IrlActivity's fragment_container: a sheet shown
        // over another screen opens IrlActivity on the legals of the chosen method.
        val host = activity
        // With no host activity the safe call starts nothing and the method still returns.
        if (host !is IrlActivity) {
            host?.startActivity(
                IrlActivity.getIntent(
                    host, IrlActivity.IrlScreen.LEGALS, arguments?.getString(ORIGIN),
                    arguments?.getBoolean(IS_FROM_CART) ?: false, loginMethod,
                ),
            )
            return
        }
        parentFragmentManager.replaceFragment(ProactiveLegalsFragment.newInstance(loginMethod))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.login_bottom_sheet_fragment_v3, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        observeNavigation()
        observeOtherLoginButtons()
    }

    companion object {

        /**
         * These keys are written by newInstance and read back in openLegals, where a missing cart
         * flag becomes false.
         */
        private const val ORIGIN = "origin"
        private const val IS_FROM_CART = "is_from_cart"
        private const val BOTTOM_SHEET = "bottom_sheet"

        fun newInstance(
            origin: String?,
            isFromCart: Boolean = false,
        ) = LoginBottomSheetFragmentV3().apply {
            this.arguments =
                Bundle().apply {
                    putString(ORIGIN, origin)
                    putBoolean(IS_FROM_CART, isFromCart)
                }
        }
    }
}
