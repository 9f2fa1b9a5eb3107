/*
 * Supplies FilterChannelButtons for the FiltersBelowSearchFlows contract, always in preview mode,
 * so each click toggles the button and immediately passes the channel to onRefineApplyCallback.
 */
package com.renretix.shoplist.filters

import android.content.Context
import android.view.View

import com.renretix.commons.flows.shopping.FiltersBelowSearchFlows
import com.renretix.home.model.ChannelForRefine

class FiltersBelowSearchFlowsImp : FiltersBelowSearchFlows {

    override fun getFilterChannelButtonView(
        context: Context,
        channelForRefine: ChannelForRefine,
        showIcon: Boolean,
        onRefineApplyCallback: ((refine: ChannelForRefine) -> Unit)?,
    ): View {
        return FilterChannelButton(context).init(channelForRefine, showIcon, true, onRefineApplyCallback)
    }
}
