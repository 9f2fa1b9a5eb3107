package com.renretix.useraccount.v1.infrastructure.services

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Builds the Google sign-in client of the login screen: the user's email and an id token for the
 * app's server client id.
 */
class SetupGoogleLogin(
    private val context: Context,
    private val googleLoginHelper: GoogleLoginHelper
) {
    operator fun invoke(): GoogleSignInClient {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(googleLoginHelper.googleServerClientId)
            .build()
        return GoogleSignIn.getClient(context, options)
    }
}
