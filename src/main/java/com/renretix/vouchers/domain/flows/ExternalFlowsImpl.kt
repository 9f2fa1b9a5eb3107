/*
 * Opens a shop-detail deeplink built from the scheme, shop id and origin, then finishes the
 * calling activity.
 */
package com.renretix.vouchers.domain.flows

import android.app.Activity
import android.content.Intent
import android.net.Uri

internal class ExternalFlowsImpl : ExternalFlows {

    override fun goToShop(activity: Activity, shopId: Long, origin: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${scheme}://shop_detail/$shopId?origin=$origin")))
        activity.finish()
    }
}
