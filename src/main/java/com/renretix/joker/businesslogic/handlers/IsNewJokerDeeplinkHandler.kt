/*
 * Answers the is-new-joker deep link with the current enabled state of FeatureJoker2, ignoring all
 * parameters.
 */
package com.renretix.joker.businesslogic.handlers

import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.joker.services.FeatureJoker2
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

@NoHostDeepLink(["//joker_services/is_new_joker"])
class IsNewJokerDeeplinkHandler(private val featureJoker2: FeatureJoker2) : DeeplinkServiceHandler<Boolean> {
    override suspend fun execute(params: Map<String, String>): Boolean = featureJoker2.isEnabled()
}
