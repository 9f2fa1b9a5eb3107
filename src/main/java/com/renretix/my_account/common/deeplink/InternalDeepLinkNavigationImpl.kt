/*
 * Opens a screen by building a deeplink on the my-account host, with the link as its path and the
 * origin as a query parameter, then handing it to DeeplinkRouter.
 */
package com.renretix.my_account.common.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

internal class InternalDeepLinkNavigationImpl(
    private val deeplinkRouter: DeeplinkRouter,
) : InternalDeepLinkNavigation {

    companion object {
        private const val DEEPLINK_MY_ACCOUNT_HOST = "my-account"
        private const val DEEPLINK_QUERY_PARAM_ORIGIN = "origin"
    }

    override fun navigate(activity: Activity, link: String, origin: String?) {
        // A null origin is sent as an empty origin parameter instead of being left out.
        val deeplink = DeeplinkBuilder()
                .host(DEEPLINK_MY_ACCOUNT_HOST)
                .path(link)
                .queryParam(DEEPLINK_QUERY_PARAM_ORIGIN, origin.orEmpty())
                .build(false)
        deeplinkRouter.resolveDeeplink(activity, deeplink, false)
    }
}
