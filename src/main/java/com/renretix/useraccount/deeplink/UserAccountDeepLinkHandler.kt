/*
 * Sends deep links for the integrated register/login path to the authentication flow. The origin
 * is read from the handled URI through DeepLinkParamsParser and passed on. An origin equal to
 * "checkout" also marks the flow as coming from the cart.
 */
package com.renretix.useraccount.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * All three link kinds register the same path with and without an "origin=" segment; in
 * "/origin=checkout" a "/" comes before the name, so the parser accepts it.
 */
@AppDeepLink(["/user-account/integrated-register-login", "/user-account/integrated-register-login/origin={origin}"])
@NoHostDeepLink(["//user-account/integrated-register-login", "//user-account/integrated-register-login/origin={origin}"])
@WebDeepLink(["/user-account/integrated-register-login", "/user-account/integrated-register-login/origin={origin}"])
internal class UserAccountDeepLinkHandler(
    private val userActivationFlows: UserActivationFlows,
    private val deepLinkParamsParser: DeepLinkParamsParser
) : BaseDeeplinkHandler(false) {

    /**
     * Obtenemos el Origen del intent de Login
     */
    private fun findOrigin(): String? = deepLinkParamsParser.getParam(uri.toString(), "origin")

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val origin = findOrigin()
        userActivationFlows.goToAuthentication(source, origin, fromCart = origin == CART_ORIGIN)
    }

    companion object {
        private const val CART_ORIGIN = "checkout"
    }
}
