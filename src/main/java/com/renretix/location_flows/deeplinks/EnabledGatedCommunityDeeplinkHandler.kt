package com.renretix.location_flows.deeplinks

import deeplink.DeeplinkHandler
import gatedcommunity.IsEnabledFwFGatedCommunity

class EnabledGatedCommunityDeeplinkHandler(
    private val isEnabledFwFGatedCommunity: IsEnabledFwFGatedCommunity
) : DeeplinkHandler<FoodHomeViewState> {
    /**
     * The request map is never read; the state depends only on the gated-community flag returned
     * by the use case.
     */
    override suspend fun execute(request: Map<String, String>): FoodHomeViewState {
        return FoodHomeViewState(
            isEnabledFwFGatedCommunity.execute()
        )
    }
}
