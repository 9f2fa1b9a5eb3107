package com.renretix.useraccount.v2.delivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.useraccount.R
import com.renretix.useraccount.databinding.IrlActivityBinding
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.replaceFragment
import com.renretix.useraccount.v2.delivery.legal.proactive.LegalsAccepted
import com.renretix.useraccount.v2.delivery.legal.proactive.ProactiveLegalsFragment
import com.renretix.useraccount.v2.delivery.login.LoginMethod
import com.renretix.useraccount.v2.delivery.login.landing.v2.LoginViewModel
import com.renretix.useraccount.v2.delivery.login.mail.LoginWithEmailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The in-app sign-in (IRL) host: the sign-in sheets open it for the screen they ask for, which it
 * shows in fragment_container; once the legal terms are accepted it moves on to the form of the
 * chosen login method. The forms finish it with RESULT_OK when the user is signed in.
 */
class IrlActivity : AppCompatActivity() {

    enum class IrlScreen {
        LOGIN_WITH_EMAIL,
        LEGALS,
    }

    private val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = IrlActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.collapsingToolbar.setNavigationClickListener { onBackPressedDispatcher.onBackPressed() }
        onChange(viewModel.legalsEvents) { openLoginForm(it) }
        // On recreation the fragment manager restores the screen shown before.
        if (savedInstanceState == null) showScreen(intent.getSerializableExtra(EXTRA_SCREEN) as? IrlScreen)
    }

    private fun showScreen(screen: IrlScreen?) {
        val fragment = when (screen) {
            IrlScreen.LOGIN_WITH_EMAIL -> LoginWithEmailFragment.newInstance()
            IrlScreen.LEGALS -> (intent.getSerializableExtra(EXTRA_LOGIN_METHOD) as? LoginMethod)
                ?.let { ProactiveLegalsFragment.newInstance(it) }
            null -> null
        } ?: return finish()
        // The first screen is the root of the flow: back from it leaves the activity.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    private fun openLoginForm(legalsAccepted: LegalsAccepted) {
        // The e-mail form is the one built; the phone form (PhoneLoginFragment) waits on its own
        // screens, so a phone acceptance stays on the legals.
        if (legalsAccepted.origin == LoginMethod.EMAIL) {
            supportFragmentManager.replaceFragment(LoginWithEmailFragment.newInstance())
        }
    }

    companion object {
        private const val EXTRA_SCREEN = "irl_screen"
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_IS_FROM_CART = "is_from_cart"
        private const val EXTRA_LOGIN_METHOD = "login_method"

        fun getIntent(
            context: Context,
            screen: IrlScreen,
            origin: String?,
            isFromCart: Boolean,
            loginMethod: LoginMethod? = null,
        ): Intent = Intent(context, IrlActivity::class.java)
            .putExtra(EXTRA_SCREEN, screen)
            .putExtra(EXTRA_ORIGIN, origin)
            .putExtra(EXTRA_IS_FROM_CART, isFromCart)
            .putExtra(EXTRA_LOGIN_METHOD, loginMethod)
    }
}
