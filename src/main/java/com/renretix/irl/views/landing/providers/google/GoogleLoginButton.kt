/*
 * Provides the Google login button's icon, provider value and title. It registers no launcher, so
 * launch() does nothing.
 */
package com.renretix.irl.views.landing.providers.google

import android.content.Context
import androidx.compose.runtime.Composable
import com.renretix.authentication_management.services.providers.models.LoginProvider
import irlresources.R
import loginbutton.LoginButton

public class GoogleLoginButton(private val context: Context): LoginButton {
    override val icon: Int
        get() = R.drawable.irl_google_icon

    override fun loginProvider(): LoginProvider = LoginProvider.GOOGLE

    /**
     * Read from resources through the constructor's context on each call, so it follows that
     * context's locale.
     */
    override fun title(): String = context.getString(R.string.irl_landing_google_title)

    @Composable
    override fun LandingLauncher(
        origin: String?,
        onSuccess: (String?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // No launcher is registered for this provider.
    }

    override fun launch() {
        // Nothing to launch for this provider.
    }

}
