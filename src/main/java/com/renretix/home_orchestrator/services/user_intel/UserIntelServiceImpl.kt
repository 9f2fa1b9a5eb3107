/*
 * Asks the user-intel service through the deeplink router whether a simple survey exists for the
 * given origin, and returns false when the router gives back no response.
 */
package com.renretix.home_orchestrator.services.user_intel

import homeservices.UserIntelService
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class UserIntelServiceImpl(
    private val router: DeeplinkServiceRouter,
) : UserIntelService {

    override suspend fun existSimpleSurvey(origin: String): Boolean {
        // Deeplink to the user-intel service, carrying the origin as query parameter
        val deeplink = android.support.v4.media.a_2.m(HOST, PATH, QP_ORIGIN, origin, false)

        // A null response from the router falls back to false instead of failing.
        return router.request(
            deeplink,
            BooleanResponse::class.java,
        )?.exists ?: false
    }

    companion object {
        private const val HOST = "user-intel"
        private const val PATH = "exist-simple-survey"
        private const val QP_ORIGIN = "origin"
    }
}
