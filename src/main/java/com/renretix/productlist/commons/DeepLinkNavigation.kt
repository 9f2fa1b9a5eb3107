/*
 * Implements the deep link contract by asking ProductListActivity for a channel or tag intent and
 * starting it from the caller's context. The origin and the raw deep link string go into the
 * intent unchanged.
 */
package com.renretix.productlist.commons

import android.content.Context
import com.renretix.productlist.view.activities.ProductListActivity

class DeepLinkNavigation: DeepLinkFlows {
    override fun navigateChannel(context: Context, channel: String, origin: String, deepLink: String) {
        context.startActivity(ProductListActivity.createChannelIntent(context,channel, origin, deepLink))
    }

    override fun navigateTags(context: Context, tag: String, origin: String, deepLink: String) {
        context.startActivity(ProductListActivity.createTagsIntent(context,tag, origin, deepLink))
    }
}
