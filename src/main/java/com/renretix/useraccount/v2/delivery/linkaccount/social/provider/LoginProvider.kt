/*
 * Defines what each social provider supplies: a match on socialType, a launcher for its login
 * screen, and result handling whose callbacks default to no-ops.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.provider

import androidx.fragment.app.Fragment
import com.renretix.useraccount.v2.domain.model.SocialType

interface LoginProvider {
    fun appliesTo(socialType: SocialType): Boolean
    fun handleResult(
        activityResultData: ActivityResultData,
        onTokenObtainingSucceeded: (SocialAccessToken) -> Unit = {},
        onTokenObtainingFailed: (SocialAccessTokenError) -> Unit = {}
    )
    fun launchLoginScreen(fragment: Fragment)
}
