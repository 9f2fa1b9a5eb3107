package com.renretix.useraccount.v2.delivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.useraccount.R
import com.renretix.useraccount.databinding.IrlActivityBinding
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.replaceFragment
import com.renretix.useraccount.v2.delivery.legal.proactive.LegalsAccepted
import com.renretix.useraccount.v2.delivery.legal.proactive.ProactiveLegalsFragment
import com.renretix.useraccount.v2.delivery.login.LoginMethod
import com.renretix.useraccount.v2.delivery.login.landing.v2.LoginViewModel
import com.renretix.useraccount.v2.delivery.login.mail.LoginWithEmailFragment
import com.renretix.useraccount.v2.delivery.login.phone.PhoneLoginFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The in-app sign-in (IRL) host: the sign-in flows open it for a result on the landing sheet they
 * choose, and the sheets open it for the screen they ask for, which it shows in fragment_container;
 * once the legal terms are accepted it moves on to the form of the chosen login method. The sheet
 * and the forms finish it with RESULT_OK when the user is signed in; a landing sheet left without
 * signing in, with no screen of its own behind it, closes it.
 */
class IrlActivity : AppCompatActivity() {

    enum class IrlScreen {
        LANDING,
        LOGIN_WITH_EMAIL,
        LEGALS,
    }

    private val viewModel: LoginViewModel by viewModel()
    private val userActivationFlows: UserActivationFlows by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = IrlActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.collapsingToolbar.setNavigationClickListener { onBackPressedDispatcher.onBackPressed() }
        onChange(viewModel.legalsEvents) { openLoginForm(it) }
        if (intent.getSerializableExtra(EXTRA_SCREEN) == IrlScreen.LANDING) closeWithTheLanding()
        // On recreation the fragment manager restores the screen shown before.
        if (savedInstanceState == null) showScreen(intent.getSerializableExtra(EXTRA_SCREEN) as? IrlScreen)
    }

    private fun showScreen(screen: IrlScreen?) {
        if (screen == IrlScreen.LANDING) {
            val origin = intent.getStringExtra(EXTRA_ORIGIN)
            return userActivationFlows.goToAuthentication(this, origin, intent.getBooleanExtra(EXTRA_IS_FROM_CART, false))
        }
        val fragment = when (screen) {
            IrlScreen.LOGIN_WITH_EMAIL -> LoginWithEmailFragment.newInstance()
            IrlScreen.LEGALS -> (intent.getSerializableExtra(EXTRA_LOGIN_METHOD) as? LoginMethod)
                ?.let { ProactiveLegalsFragment.newInstance(it) }
            else -> null
        } ?: return finish()
        // The first screen is the root of the flow: back from it leaves the activity.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    /** Once a sheet is gone, the host leaves too unless a screen of the flow stands in its container. */
    private fun closeWithTheLanding() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !is DialogFragment || isChangingConfigurations) return
                window.decorView.post {
                    if (!isFinishing && supportFragmentManager.findFragmentById(R.id.fragment_container) == null) finish()
                }
            }
        }, false)
    }

    private fun openLoginForm(legalsAccepted: LegalsAccepted) {
        // The forms of the methods that sign in here; social methods sign in from their sheet.
        when (legalsAccepted.origin) {
            LoginMethod.EMAIL -> supportFragmentManager.replaceFragment(LoginWithEmailFragment.newInstance())
            LoginMethod.PHONE -> supportFragmentManager.replaceFragment(
                PhoneLoginFragment.newInstance(intent.getBooleanExtra(EXTRA_IS_FROM_CART, false))
            )
            else -> Unit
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
