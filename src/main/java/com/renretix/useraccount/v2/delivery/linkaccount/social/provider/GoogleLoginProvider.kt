/*
 * Links a Google account. launchLoginScreen signs out any cached account, then opens the sign-in
 * screen under a fixed request code. handleResult takes only the result with that code and reads
 * the ID token from it. Success gives a SocialAccessToken. An ApiException from the sign-in task
 * gives a SocialAccessTokenError.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.provider

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.renretix.useraccount.v1.infrastructure.services.GoogleLoginHelper
import com.renretix.useraccount.v2.domain.model.SocialType

class GoogleLoginProvider(private val googleLoginHelper: GoogleLoginHelper) :
    LoginProvider {
    private val socialType: SocialType
        get() = SocialType.GOOGLE

    override fun appliesTo(socialType: SocialType) = socialType == this.socialType

    override fun handleResult(
        activityResultData: ActivityResultData,
        onTokenObtainingSucceeded: (SocialAccessToken) -> Unit,
        onFailedLogin: (SocialAccessTokenError) -> Unit
    ) {
        // This filters by request code, not result code. A cancelled sign-in therefore still
        // reaches getResult and comes out as an ApiException.
        if (!canHandleActivityResult(activityResultData.requestCode)) {
            return
        }
        val account: GoogleSignInAccount?
        try {
            account = googleSignInAccount(activityResultData)
            // If the account is null or has no ID token, neither lambda is called.
            account?.idToken?.let {
                onTokenObtainingSucceeded(SocialAccessToken(it, socialType))

            }
        } catch (e: ApiException) {
            onFailedLogin(
                SocialAccessTokenError(e.message, SocialType.GOOGLE)
            )
        }
    }

    override fun launchLoginScreen(fragment: Fragment) {
        if (fragment.isAdded) {
            fragment.context?.let { context ->
                createSingInClient(context).also { googleSignInClient ->
                    googleSignInClient.signOut().addOnCompleteListener {
                        // Checked again because sign-out completes asynchronously, and the
                        // fragment may have been detached in the meantime.
                        if (fragment.isAdded) {
                            fragment.startActivityForResult(googleSignInClient.signInIntent, GOOGLE_REQUEST_CODE)
                        }
                    }
                }
            }
        }
    }

    private fun googleSignInAccount(activityResultData: ActivityResultData): GoogleSignInAccount? =
        GoogleSignIn.getSignedInAccountFromIntent(activityResultData.data).getResult(ApiException::class.java)

    private fun canHandleActivityResult(requestCode: Int) = requestCode == GOOGLE_REQUEST_CODE

    private fun createSingInClient(context: Context): GoogleSignInClient {
        val options =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(
                    googleLoginHelper.googleServerClientId
                )
                .build()
        return GoogleSignIn.getClient(context, options)
    }

    companion object {
        private const val GOOGLE_REQUEST_CODE = 7777
    }
}
