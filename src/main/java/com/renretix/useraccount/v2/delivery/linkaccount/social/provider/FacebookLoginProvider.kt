/*
 * Links a Facebook account by starting the login with the email read permission and, once the
 * activity result comes back, turning it into a SocialAccessToken or a SocialAccessTokenError
 * through the caller's lambdas. handleResult first drops non-OK results. It then registers fresh
 * callbacks on loginManager. Only after that does it pass the result to callbackManager, which
 * delivers it to those callbacks.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.provider

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.renretix.useraccount.v2.domain.model.SocialType

class FacebookLoginProvider(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager
) : LoginProvider {
    private val permissions = listOf("email")

    private val socialType: SocialType
        get() = SocialType.FACEBOOK

    override fun appliesTo(socialType: SocialType) = socialType == this.socialType

    override fun handleResult(
        activityResultData: ActivityResultData,
        onTokenObtainingSucceeded: (SocialAccessToken) -> Unit,
        onFailedLogin: (SocialAccessTokenError) -> Unit
    ) {
        // Only the result code is checked here. A cancelled or failed login returns a non-OK code
        // and stops at this point, so neither lambda runs.
        if (!canHandleActivityResult(activityResultData.resultCode)) {
            return
        }

        // This must come before onActivityResult below, because callbackManager can only deliver
        // the result to callbacks that carry this call's lambdas once they are registered.
        setupLoginCallbacks(onTokenObtainingSucceeded, onFailedLogin)

        callbackManager.onActivityResult(
            /* requestCode = */ activityResultData.requestCode,
            /* resultCode  = */ activityResultData.resultCode,
            /* data        = */ activityResultData.data
        )
    }

    override fun launchLoginScreen(fragment: Fragment) {
        loginManager.logInWithReadPermissions(fragment, permissions)
    }

    private fun canHandleActivityResult(resultCode: Int) = resultCode == Activity.RESULT_OK

    private fun setupLoginCallbacks(
        onSuccessfulLogin: (SocialAccessToken) -> Unit,
        onFailedLogin: (SocialAccessTokenError) -> Unit
    ) {
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    result?.let {
                        onSuccessfulLogin(SocialAccessToken(it.accessToken.token, socialType))
                    }
                }

                override fun onCancel() {
                    // User cancellation is not tracked
                }

                override fun onError(error: FacebookException) {
                    // The message may be null, and SocialAccessTokenError keeps it as it is.
                    onFailedLogin(SocialAccessTokenError(error.getErrorMessage(), SocialType.FACEBOOK))
                }

                private fun FacebookException?.getErrorMessage() = this?.message
            }
        )
    }
}
