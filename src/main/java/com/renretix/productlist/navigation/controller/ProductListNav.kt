/*
 * Handles a product-list deep link by wrapping the URI in ProductListNavArg and reading the pair
 * it exposes. The pair's second value, the origin and the URL go to the matching DeepLinkFlows
 * navigation, and the result reports whether the link was handled.
 */
package com.renretix.productlist.navigation.controller

import android.content.Context
import android.net.Uri
import com.renretix.productlist.commons.DeepLinkFlows
import com.renretix.productlist.navigation.arguments.ProductListNavArg

class ProductListNav(
    private val deepLinkFlows: DeepLinkFlows
) : ProductListNavController {

    override fun openDeepLink(context: Context, uri: Uri, origin: String): Boolean {
        val navArg = ProductListNavArg(uri)
        return when (navArg.arg.first) {
            "tags_id" -> {
                deepLinkFlows.navigateTags(context, navArg.arg.second, origin, navArg.url)
                true
            }
            "channel" -> {
                deepLinkFlows.navigateChannel(
                    context,
                    navArg.arg.second,
                    origin,
                    navArg.url
                )
                true
            }
            else -> {
                // Any other first value returns false without navigating.
                false
            }
        }
    }
}
