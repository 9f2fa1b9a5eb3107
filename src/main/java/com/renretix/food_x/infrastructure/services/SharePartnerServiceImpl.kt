/*
 * Shares a partner by building its share text and handing it to the system share chooser as plain
 * text.
 */
package com.renretix.food_x.infrastructure.services

import android.content.Context
import android.content.Intent

class SharePartnerServiceImpl(
    private val getShopShareUrl: GetShopShareUrlImpl,
) : SharePartnerService {
    override suspend fun sharePartner(context: Context, partnerId: String, partnerName: String) {
        val url = getShopShareUrl.buildShareText(
            context = context,
            partnerId = partnerId,
            partnerName = partnerName,
        )
        // buildShareText throws LocationNotSetException when no address is set, and in that case
        // no chooser opens.
        Intent(Intent.ACTION_SEND).apply {
            setType("text/plain")
            putExtra(Intent.EXTRA_TEXT, url)
        }.also { context.startActivity(Intent.createChooser(it, null)) }
    }
}
