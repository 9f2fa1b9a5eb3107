/*
 * Declares one function that builds an Android View for a ChannelForRefine, optionally with an
 * icon and a nullable callback that receives a ChannelForRefine.
 */
package com.renretix.commons.flows.shopping

import android.content.Context
import android.view.View
import com.renretix.home.model.ChannelForRefine

interface FiltersBelowSearchFlows {
    fun getFilterChannelButtonView(
        context: Context,
        channelForRefine: ChannelForRefine,
        showIcon: Boolean,
        onRefineApplyCallback: ((channelForRefine: ChannelForRefine) -> Unit)?
    ): View
}
