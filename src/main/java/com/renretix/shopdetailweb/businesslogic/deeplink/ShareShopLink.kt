/*
 * Builds a share message for a shop from the name and url query parameters, then opens the system
 * chooser with a plain-text send intent.
 */
package com.renretix.shopdetailweb.businesslogic.deeplink

import android.app.Activity
import android.content.Intent
import com.renretix.shopdetailweb.utils.ShopLinkBuilder

internal suspend fun shareShopLink(
    activity: Activity,
    queryParams: Map<String, String>,
    shopLinkBuilder: ShopLinkBuilder
) {
    val shopName = queryParams["name"] ?: ""
    val url = queryParams["url"] ?: ""

    val shareMessage = shopLinkBuilder.getShareLink(
        activity,
        shopName,
        url
    )

    // When getShareLink returns null, nothing is shared; missing query parameters are passed as
    // empty strings.
    shareMessage?.let {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }

        activity.startActivity(
            Intent.createChooser(shareIntent, null)
        )
    }
}
