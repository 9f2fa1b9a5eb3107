/*
 * Turns a landing link into an in-app deep link under the fixed host and passes it to the shared
 * router to resolve against the current activity.
 */
package com.renretix.my_account.landing.infrastructure.service

import android.app.Activity
import com.renretix.my_account.landing.domain.model.Link
import com.renretix.my_account.landing.presentation.service.LinkNavigation
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

class DeepLinkNavigation(private val deepLinkRouter: DeeplinkRouter) : LinkNavigation {
    override fun navigate(activity: Activity, link: Link) {
        // The link's url becomes the path, so it must be a path under this host.
        val deepLink = DeeplinkBuilder().host(HOST).path(link.url).build(false)
        deepLinkRouter.resolveDeeplink(activity, deepLink, false)
    }

    companion object {
        private const val HOST = "my-account"
    }
}
