/*
 * Routes social-login work to a list of providers: launching goes to the first provider whose
 * appliesTo accepts the social type, while an activity result is handed to every provider with the
 * same callbacks.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.provider

import androidx.fragment.app.Fragment
import com.renretix.useraccount.v2.domain.model.SocialType

class SocialLoginProviders(
    private val providers: List<LoginProvider>
) {

    fun findAll(): List<LoginProvider> = providers

    fun findBy(socialType: SocialType): LoginProvider? = providers
        .find { provider -> provider.appliesTo(socialType) }

    fun launchLoginScreen(socialType: SocialType, fragment: Fragment) {
        // With no matching provider the call does nothing and raises no error.
        findBy(socialType)?.launchLoginScreen(fragment)
    }

    /**
     * Both callbacks default to no-ops, so callers may omit either.
     */
    fun postResultToAllProviders(
        activityResultData: ActivityResultData,
        onTokenObtainingSucceeded: (SocialAccessToken) -> Unit = {},
        onTokenObtainingFailed: (SocialAccessTokenError) -> Unit = {}
    ) {
        findAll().forEach { provider ->
            provider.handleResult(
                activityResultData,
                onTokenObtainingSucceeded,
                onTokenObtainingFailed
            )
        }
    }

}
