/*
 * Contract for opening a product list from a deep link, either by channel or by tag.
 */
package com.renretix.productlist.commons

import android.content.Context

interface DeepLinkFlows {

    fun navigateChannel(context: Context, channel: String, origin: String, deepLink: String)
    fun navigateTags(context: Context, tag: String, origin: String, deepLink: String)
}
