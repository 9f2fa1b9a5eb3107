/*
 * Adds the phone sign-in option to the landing screen. It reports the PHONE provider, a localized
 * title and an icon, and starts PhoneLoginActivity for a result. LandingLauncher must be composed
 * before launch is called, because composing it builds the intent and registers the launcher that
 * launch uses.
 */
package com.renretix.irl.views.landing.providers.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.irl.views.login.phone.PhoneLoginActivity
import ta1.R
import yb1.LoginButton

class PhoneLoginButton(private val context: Context) : LoginButton {
    /**
     * Null until LandingLauncher is composed, so until then launch does nothing and never reads
     * the lateinit intent.
     */
    private var pLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var intent: Intent

    override fun provider(): LoginProvider = LoginProvider.PHONE

    override fun title(): String = context.getString(R.string.irl_landing_phone_title)

    @Composable
    override fun LandingLauncher(
        origin: String?,
        onSuccess: (String?) -> Unit,
        onFailure: (String?) -> Unit,
    ) {
        val context = LocalContext.current

        // Rebuilt on each recomposition, so the activity gets the latest origin under the "origin"
        // extra.
        intent = Intent(
            context,
            PhoneLoginActivity::class.java
        ).putExtra("origin", origin)
        pLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> onSuccess(null)
                // -2 reports a failed login
                -2 -> onFailure(null)
            }
        }
    }

    override fun launch() = pLauncher?.launch(intent) ?: Unit

    override fun getIcon(): Int = R.drawable.irl_phone_icon

}
