package com.renretix.useraccount.v1.delivery.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ActivityActions
import com.renretix.countryselection.delivery.CountrySelectionBottomSheetFragment
import com.renretix.useraccount.databinding.ActivityAuthLandingV1Binding
import com.renretix.useraccount.v1.domain.model.FacebookData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The v1 sign-in landing, opened for an order (the "pay at client" deeplink, NavigationUtils'
 * goToAuthenticateWithOrder, request code 10): Facebook, Google or e-mail sign-in, or registration,
 * run by [AuthLandingViewModel]. The order's e-mail fills the e-mail sign-in; once the user is signed
 * in, the welcome is broadcast, the order's payment methods are opened and the landing closes with
 * RESULT_OK.
 */
class AuthLandingActivity : AppCompatActivity() {

    private val viewModel: AuthLandingViewModel by viewModel()
    private val navigationCommand: NavigationCommandI by inject()
    private lateinit var binding: ActivityAuthLandingV1Binding

    private val orderEmail: String? get() = intent.getStringExtra(EXTRA_ORDER_EMAIL)
    private val orderGuid: String? get() = intent.getStringExtra(EXTRA_ORDER_GUID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthLandingV1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        viewModel.navigation.observe(this) { event -> onNavigation(event) }
        viewModel.setupFacebookLogin()
        viewModel.setupGoogleLogin()
        viewModel.onViewStarted()
        viewModel.trackScreenLoaded(false, null)
    }

    private fun onNavigation(event: NavigationEvent<*>) {
        when (event.code) {
            AuthLandingViewModel.NAVIGATION_EMAIL_LOGIN ->
                navigationCommand.goLogin(this, false, orderEmail ?: event.data as? String ?: "")
            AuthLandingViewModel.NAVIGATION_FACEBOOK_LOGIN ->
                viewModel.getFacebookLoginManager()?.logInWithReadPermissions(this, viewModel.getFacebookLoginPermissions())
            AuthLandingViewModel.NAVIGATION_FACEBOOK_REGISTER -> (event.data as? FacebookData)?.let {
                navigationCommand.goRegisterFromFacebook(this, it.name, it.lastName, it.fbToken)
            }
            AuthLandingViewModel.NAVIGATION_FACEBOOK_ERROR -> showMessage(R.string.login_error_facebook)
            AuthLandingViewModel.NAVIGATION_GOOGLE_LOGIN -> viewModel.googleSignInClient?.let {
                startActivityForResult(it.signInIntent, REQUEST_GOOGLE_SIGN_IN)
            }
            AuthLandingViewModel.NAVIGATION_GOOGLE_ERROR -> showMessage(R.string.login_error_google)
            AuthLandingViewModel.NAVIGATION_REGISTER -> navigationCommand.goRegister(this, false, ORIGIN)
            AuthLandingViewModel.NAVIGATION_GENERIC_ERROR -> showMessage(R.string.error_generic)
            AuthLandingViewModel.NAVIGATION_FINISH -> finishSignedIn()
            AuthLandingViewModel.NAVIGATION_SHOW_WELCOME_NEW_USER,
            AuthLandingViewModel.NAVIGATION_SHOW_WELCOME_BACK ->
                viewModel.broadcastWelcomeMessage(getString(R.string.login_welcome_message, event.data as? String ?: ""))
            AuthLandingViewModel.NAVIGATION_OPEN_COUNTRY_SELECTION ->
                CountrySelectionBottomSheetFragment.newInstance().show(supportFragmentManager, COUNTRY_SELECTION_TAG)
        }
    }

    /** Welcomes the user, opens the order's payment methods when there is an order, and closes. */
    private fun finishSignedIn() {
        if (isFinishing) return
        viewModel.handleAuthentication()
        orderGuid?.let { guid -> navigationCommand.gotoPaymentMethods(this, guid, orderEmail) }
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showMessage(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_GOOGLE_SIGN_IN -> viewModel.doGoogleLogin(GoogleSignIn.getSignedInAccountFromIntent(data))
            // NavigationUtils' e-mail sign-in (28) and registrations (27).
            REQUEST_LOGIN, REQUEST_REGISTER -> when (resultCode) {
                Activity.RESULT_OK -> finishSignedIn()
                // The e-mail sign-in's "new user" link: registration starts here.
                ActivityActions.RESULT_REQUEST_REGISTER -> viewModel.goRegister()
                // The registration's "existing user" dialog: the e-mail sign-in.
                ActivityActions.RESULT_REQUEST_LOGIN -> viewModel.onEmailClicked()
                // The e-mail sign-in's "enter with Facebook" for an account made with Facebook: Facebook's sign-in.
                ActivityActions.RESULT_ON_NEW_FACEBOOK_INTENT -> viewModel.onFacebookClicked()
            }
        }
    }

    companion object {
        private const val EXTRA_ORDER_EMAIL = "order_email"
        private const val EXTRA_ORDER_GUID = "order_guid"
        private const val ORIGIN = "startpage"
        private const val COUNTRY_SELECTION_TAG = "country_selection"
        private const val REQUEST_GOOGLE_SIGN_IN = 9001
        private const val REQUEST_REGISTER = 27
        private const val REQUEST_LOGIN = 28

        fun getIntentWithOrder(activity: Activity?, orderEmail: String?, orderGuid: String?): Intent =
            Intent(activity, AuthLandingActivity::class.java)
                .putExtra(EXTRA_ORDER_EMAIL, orderEmail)
                .putExtra(EXTRA_ORDER_GUID, orderGuid)
    }
}
