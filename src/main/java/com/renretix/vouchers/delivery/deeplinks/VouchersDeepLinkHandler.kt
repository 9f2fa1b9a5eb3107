/*
 * Handles the mycoupons deep link: a logged-in user goes straight to My Coupons with the
 * couponCode parameter, while any other user is sent into authentication carrying that code.
 */
package com.renretix.vouchers.delivery.deeplinks

import android.app.Activity
import android.content.Intent
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.models.extensions.empty
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.vouchers.delivery.mycoupons.MyCouponsActivity

@AppDeepLink(["/mycoupons"])
@NoHostDeepLink(["//mycoupons"])
@WebDeepLink(["/mycoupons"])
internal class VouchersDeepLinkHandler : BaseDeeplinkHandler() {

    internal fun getQueryParams(): Map<String, String> = queryParams

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val couponCode = queryParams[COUPON_CODE_PARAM]
        if (userIsLogged()) {
            val intent = Intent(source, MyCouponsActivity::class.java)
            // A missing couponCode becomes an empty string, so the extra is never null.
            intent.putExtra(COUPON_CODE_PARAM, couponCode ?: String.empty())
            source.startActivity(intent)
        } else {
            // When the user is not logged in, authentication is started from source with the code,
            // or with an empty string if there is none.
            AuthResultReceiverActivity.retrieveAuthentication(source, couponCode.orEmpty())
        }
    }

    companion object {

        const val COUPON_CODE_PARAM = "couponCode"
    }
}
