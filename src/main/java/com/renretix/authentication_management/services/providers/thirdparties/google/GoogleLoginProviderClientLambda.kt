/*
 * Creates a Google sign-in client each time it is invoked, acting as a no-argument function that
 * callers can call lazily. The client asks for the user's email and an ID token tied to the web
 * client id read from resources.
 */
package com.renretix.authentication_management.services.providers.thirdparties.google

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.renretix.R

internal class GoogleLoginProviderClientLambda(
    private val provider: GoogleLoginProvider,
) : () -> GoogleSignInClient {
    override fun invoke(): GoogleSignInClient {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(provider.resourceProvider.getString(R.string.default_web_client_id))
            .build()
        // The provider's context is read on each call, not captured when this object is
        // constructed.
        return GoogleSignIn.getClient(provider.context, options)
    }
}
