/*
 * Implements BrandedBannerFlows by starting BrandedBannerActivity with an intent built from the
 * shop, banner, origin and reorder flag.
 */
package com.renretix.ncr_banners.commons

import android.app.Activity
import com.renretix.commons.flows.ncr.BrandedBannerFlows
import com.renretix.ncr_banners.view.activities.BrandedBannerActivity

class FlowImpl : BrandedBannerFlows {
    override fun gotoBrandedBanner(
        activity: Activity,
        shopId: Long,
        bannerId: String,
        origin: String,
        isReOrder: Boolean
    ) {
        // All five arguments pass straight to getIntent; nothing is checked here.
        activity.startActivity(
            BrandedBannerActivity.getIntent(activity, shopId, bannerId, origin, isReOrder)
        )
    }
}
