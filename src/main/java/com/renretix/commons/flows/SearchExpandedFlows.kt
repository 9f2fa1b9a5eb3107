package com.renretix.commons.flows

import android.app.Activity
import com.renretix.home.network.Vertical
import com.renretix.models.models.ChannelData

/**
 * Only sourceActivity, currentVertical and channelData are required; query, deeplink and
 * searchOrigin default to null, and currentVertical itself may be null when no vertical is
 * selected. Pass deeplink only for dynamic searches started from in-store navigation.
 */
interface SearchExpandedFlows {
    /**
     * Navigates to SearchExpandedFlow
     *
     * @param sourceActivity activity for open SearchActivity.
     * @param currentVertical vertical selected in the list.
     * @param channelData channelData for Deep linking
     * @param query the last LinkedAreaQuery Typed by the user .
     * @param deeplink used if the search is dynamic from InstoreNavigation
     * @param searchOrigin origin search use from the different type like DeepLink
     */
    fun navigateToSearchExpandedFlow(
        sourceActivity: Activity,
        currentVertical: Vertical?,
        channelData: ChannelData,
        query: String? = null,
        deeplink: String? = null,
        searchOrigin: String? = null
    )

}
