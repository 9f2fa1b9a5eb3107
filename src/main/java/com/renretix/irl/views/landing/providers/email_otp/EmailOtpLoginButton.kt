/*
 * Provides a landing-screen login button that runs the email one-time-password flow in a separate
 * activity. LandingLauncher must be composed before launch() is called. Composing it builds the
 * intent carrying the origin and registers an activity-result launcher, and stores both in fields.
 * launch() later fires that launcher. The activity's result code becomes a success or failure
 * callback, and both callbacks are passed null.
 */
package com.renretix.irl.views.landing.providers.email_otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.irl.views.login.email_otp.EmailOtpLoginActivity
import irlresources.R
import loginbutton.LoginButton

public class EmailOtpLoginButton(private val context: Context): LoginButton {

    /**
     * Stays null until LandingLauncher is composed, so launch() does nothing before composition.
     */
    private var eLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null
    /**
     * Only read inside launch()'s null check on eLauncher, which is set after this field.
     */
    private lateinit var intent: Intent

    override val icon: Int
        get() = R.drawable.irl_email_icon

    override fun loginProvider(): LoginProvider = LoginProvider.OTP

    override fun title(): String =  context.getString(R.string.irl_landing_email_title)

    @Composable
    override fun LandingLauncher(
        origin: String?,
        onSuccess: (String?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        val context = LocalContext.current
        // Rebuilt on every recomposition, so the field always holds the latest origin.
        intent = Intent(context, EmailOtpLoginActivity::class.java)
        intent.putExtra("origin", origin)
        eLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onSuccess(null)
            } else {
                // Any code other than RESULT_OK, including a cancelled activity, is reported as
                // failure.
                onFailure(null)
            }
        }
    }

    override fun launch() {
        eLauncher?.let { it.launch(intent) }
    }
}
