/*
 * Opens the expanded search screen for a result, with a card fade transition, but only when given
 * a non-empty deeplink.
 */
package com.renretix.shoplist.search

import android.app.Activity
import com.renretix.commons.flows.SearchExpandedFlows
import com.renretix.models.models.ChannelData
import com.renretix.home.network.Vertical
import com.renretix.shoplist.R
import com.renretix.shoplist.ui.activity.SearchExpandedActivity

class SearchExpandedFlowsImpl : SearchExpandedFlows {

    override fun navigateToSearchExpandedFlow(
        sourceActivity: Activity,
        currentVertical: Vertical?,
        channelData: ChannelData,
        query: String?,
        deeplink: String?,
        searchOrigin: String?
    ) {
        // A null or empty deeplink ends the call before any activity starts.
        if(deeplink.isNullOrEmpty()) return
        // The deeplink, not the query parameter, is what reaches the screen as its query. The
        // result comes back to the source activity under request code 29041.
        sourceActivity.startActivityForResult(
            SearchExpandedActivity.getNewIntent(
                context = sourceActivity,
                currentVertical = currentVertical,
                channelData = channelData,
                query = deeplink,
                searchOrigin = searchOrigin),
            29041
        )
        // This call comes right after the launch so that the fade animations apply to this
        // transition.
        sourceActivity.overridePendingTransition(R.anim.card_fade_in, R.anim.card_fade_out)
    }
}
