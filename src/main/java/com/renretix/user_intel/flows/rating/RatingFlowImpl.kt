/*
 * Builds a deeplink whose host is DEEP_LINK_HOST with origin=UserIntel as its query, resolves it
 * through the router, and opens it from the given activity.
 */
package com.renretix.user_intel.flows.rating

import android.app.Activity
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import kotlin.jvm.internal.z

internal class RatingFlowImpl(
    private val deepLinkRouter: DeeplinkRouter
) : RatingFlow {

    override fun goToMakeRating(sourceActivity: Activity) {
        val deeplinkUri = DeeplinkBuilder()
            .host(DEEP_LINK_HOST)
            .queryParam(DEEP_LINK_QUERY_PARAM, QUERY_PARAM_VALUE)
            .build(false)
        deepLinkRouter.resolve(deeplinkUri).z {
            // The caller's activity is passed as the screen, and with finishSource false it is not
            // asked to finish after the deeplink opens.
            deepLinkRouter.open(
                screen = sourceActivity,
                deeplink = deeplinkUri,
                finishSource = false
            )
        }
    }

    companion object {
        const val DEEP_LINK_HOST = "rateapp_modal"
        const val DEEP_LINK_QUERY_PARAM = "origin"
        const val QUERY_PARAM_VALUE = "UserIntel"
    }
}
