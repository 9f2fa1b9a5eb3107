/*
 * Provides the email-and-password option on the login landing as a LoginButton. LandingLauncher
 * must be composed first: it builds the intent for EmailLoginActivity and registers a result
 * launcher, storing both in fields that launch() later uses to start the activity.
 */
package com.renretix.irl.views.landing.providers.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.irl.views.login.email.EmailLoginActivity
import irl.R
import loginbutton.LoginButton

class EmailLoginButton(private val context: Context) : LoginButton {
    /**
     * Stays null until LandingLauncher has been composed, so a launch() call before that does
     * nothing.
     */
    private var eLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var intent: Intent

    override fun provider(): LoginProvider = LoginProvider.PASSWORD

    override fun title(): String {
        return context.getString(R.string.irl_landing_email_pass_title)
    }

    @Composable
    override fun LandingLauncher(
        origin: String?,
        onSuccess: (String?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        val lifecycleCtx = LocalContext.current

        val intent = Intent(lifecycleCtx, EmailLoginActivity::class.java).apply {
            putExtra("origin", origin)
            putExtra("email", "")
        }

        // Set before the launcher, so whenever eLauncher is non-null the lateinit intent is
        // already assigned. this. is needed because the local val shadows the field.
        this.intent = intent
        eLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK counts as success. A cancel or any other result code goes to
                    // onFailure, and neither callback gets a value.
                    onSuccess(null)
                } else {
                    onFailure(null)
                }
            }
        )
    }

    override fun launch() {
        eLauncher?.launch(intent)
    }

    override val icon: Int
        get() = R.drawable.irl_email_icon
}
