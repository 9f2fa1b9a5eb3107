/*
 * Asks another module, through the deeplink service router, whether the dynamic onboarding
 * awareness step is enabled, by routing a deeplink built from a fixed host and path.
 */
package com.renretix.user_checkin.orchestrator.services.sources.internal

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.baseui.utils.DeepLinkBuilder
import com.renretix.loyalty_program.services.entrypoint.dto.DeeplinkResponse

class DynamicOnboardingDeeplinkSource(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) {

    /**
     * Returns true only when the router gives back a non-null DeeplinkResponse whose isEnabled()
     * is true; a null response gives false, and an exception from route is not caught here.
     */
    suspend fun isShowAwareness() =
        deeplinkServiceRouter.route(
            DeepLinkBuilder().apply {
                host(DYNAMIC_ONBOARDING_HOST)
                path(SHOW_AWARENESS_PATH)
            }.build(false),
            DeeplinkResponse::class.java
        )?.isEnabled() == true

    companion object {
        private const val DYNAMIC_ONBOARDING_HOST = "dynamic_onboarding"
        private const val SHOW_AWARENESS_PATH = "showAwareness"
    }
}
