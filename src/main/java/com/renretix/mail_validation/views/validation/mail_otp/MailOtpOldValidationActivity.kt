/*
 * Shows the mail OTP code screen inside a Compose navigation host, with origin, email and channel
 * read from the launching intent. That intent is built by createIntent, and the keys in the
 * companion object tie the two together. The host has one destination, the code route, which is
 * also its start route; the screen gets its view model from Hilt. Events from the injected
 * NavigationManager are collected while the composition is alive and passed to the same
 * NavHostController. Screens therefore change route by emitting events instead of holding the
 * controller.
 */
package com.renretix.mail_validation.views.validation.mail_otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.mail_validation.views.navigation.AnimatedNavigation
import com.renretix.mail_validation.views.validation.mail.exceptions.NoEmailFoundException
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.MailOtpOldValidationCodeScreen
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.MailValidationOldOtpCodeViewModel
import javax.inject.Inject
import navigation.MailOtpDestinations
import navigation.NavigationManager
import utils.toNonNullString

internal class MailOtpOldValidationActivity : MailOtpBaseActivity() {

    /**
     * A lateinit field must be set before NavigationListener reads it during composition, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this mode the window resizes when the soft keyboard opens, rather than the keyboard
        // covering part of the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setContent {
            FenixTheme {
                val navController = rememberNavController()
                // The listener gets the same controller that the NavHost below uses, so emitted
                // routes act on this graph.
                NavigationListener(navController)

                NavHost(
                    navController = navController,
                    startDestination = MailOtpDestinations.code().route
                ) {
                    AnimatedNavigation.animatedComposable(
                        navGraphBuilder = this,
                        destination = MailOtpDestinations.code()
                    ) {
                        val viewModel = hiltViewModel<MailValidationOldOtpCodeViewModel>()
                        // A missing origin extra is passed through toNonNullString, so the screen
                        // is given a String rather than null.
                        val origin = toNonNullString(intent.extras?.getString(EXTRA_ORIGIN_KEY))
                        // Email is required: with no email extra, composition throws
                        // NoEmailFoundException and the screen never shows.
                        val email = intent.extras?.getString(EXTRA_EMAIL_KEY)
                            ?: throw NoEmailFoundException()
                        // Channel is optional and stays null when the extra is absent.
                        val channel = intent.extras?.getString(EXTRA_CHANNEL_KEY, null)

                        MailOtpOldValidationCodeScreen(
                            viewModel = viewModel,
                            origin = origin,
                            emailFromConfirmEmail = email,
                            channel = channel
                        )
                    }
                }
            }
        }
    }

    // Navigates to every destination emitted by the navigation manager.
    @Composable
    private fun NavigationListener(navController: NavHostController) {
        // The effect is keyed on the events flow, so it restarts only when that key changes, not
        // on every recomposition.
        LaunchedEffect(navigationManager.navigationEvents()) {
            navigationManager.navigationEvents().collect { event ->
                return@collect navController.navigate(event.route)
            }
        }
    }

    companion object {
        private const val EXTRA_ORIGIN_KEY = "origin"
        private const val EXTRA_EMAIL_KEY = "email"
        private const val EXTRA_CHANNEL_KEY = "channel"
        private const val EXTRA_IS_EDITABLE_KEY = "is_editable"

        fun createIntent(
            context: Context,
            origin: String?,
            email: String,
            channel: String?,
            isEditable: Boolean?
        ): Intent {
            // The extras set here are read back by the same keys in onCreate's composition.
            return Intent(context, MailOtpOldValidationActivity::class.java).apply {
                putExtra(EXTRA_ORIGIN_KEY, origin)
                putExtra(EXTRA_EMAIL_KEY, email)
                putExtra(EXTRA_CHANNEL_KEY, channel)
                putExtra(EXTRA_IS_EDITABLE_KEY, isEditable)
            }
        }
    }
}
