/*
 * Handles the coupon_details deep link in its app, hostless and web forms by opening the coupon
 * details screen with the coupon id taken from the query string.
 */
package com.renretix.vouchers.delivery.deeplinks

import android.app.Activity
import android.content.Intent
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.vouchers.delivery.details.CouponDetailsActivity

@AppDeepLink(["/coupon_details"])
@NoHostDeepLink(["//coupon_details"])
@WebDeepLink(["/coupon_details"])
internal class VoucherDetailsDeepLinkHandler : BaseDeeplinkHandler() {

    internal fun getQueryParams(): Map<String, String> = queryParams

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val detailsActivityIntent = Intent(source, CouponDetailsActivity::class.java)
        // If coupon_id is absent the extra is null, but the screen still opens; the id travels
        // under the COUPON_INFO key.
        val couponId = queryParams[COUPON_ID]
        detailsActivityIntent.putExtra("COUPON_INFO", couponId)
        source.startActivity(detailsActivityIntent)
    }

    companion object {
        const val COUPON_ID = "coupon_id"
    }
}
