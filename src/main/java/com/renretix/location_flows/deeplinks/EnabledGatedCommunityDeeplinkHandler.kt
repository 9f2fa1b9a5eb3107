/*
 * Answers a deeplink request by invoking isEnabledFwFGatedCommunity and wrapping its result in a
 * FoodHomeViewState.
 */
package com.renretix.location_flows.deeplinks

import com.renretix.location_flows.gated_communities.domain.featureflags.IsEnabledFwFGatedCommunity
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

class EnabledGatedCommunityDeeplinkHandler(
    private val isEnabledFwFGatedCommunity: IsEnabledFwFGatedCommunity
) : DeeplinkServiceHandler<FoodHomeViewState> {
    /**
     * The request map is never read, so every call yields the same kind of result whatever
     * parameters arrive.
     */
    override suspend fun execute(request: Map<String, String>): FoodHomeViewState {
        return FoodHomeViewState(
            isEnabledFwFGatedCommunity()
        )
    }
}
