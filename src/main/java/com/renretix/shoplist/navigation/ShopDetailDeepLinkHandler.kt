/*
 * Routes a shop detail deep link to either the partner detail path or the legacy shop detail path,
 * chosen by a remote feature flag, and times that choice with a performance trace. The flag is
 * read in an IO task. Its callback rewrites the link text and hands it to the router in a main
 * task, where the trace is stopped first. preinitialize reports whether a location with an area is
 * still missing.
 */
package com.renretix.shoplist.navigation

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/shop_detail/{shopId}"])
@NoHostDeepLink(["//shop_detail/{shopId}"])
@WebDeepLink(["/shop_detail/{shopId}"])
class ShopDetailDeepLinkHandler(
    private val fwf: FwfExecutor,
    val router: DeeplinkRouter,
    private val locationDataRepository: LocationDataRepository
) : BaseDeeplinkHandler() {
    /**
     * Kept as a field so the main task can stop the same trace that gotoActivity started; a later
     * call overwrites it, possibly before the earlier trace is stopped.
     */
    private var shopDetailDeeplinkTrace: PeyaTrace? = null

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        shopDetailDeeplinkTrace = PeyaPerformance.newTrace(SHOP_DETAIL_TRACE_NAME)
        shopDetailDeeplinkTrace?.start()

        launchTask(dispatcherType = DispatcherType.IO) {
            fwf.getFeature(AND_PARTNER_DETAIL_DEEPLINK_ROUTER, false, true, true) {
                // The replace swaps every occurrence of "shop_detail" in the whole uri text,
                // including any in the query. For example, ".../shop_detail/42" becomes
                // ".../partner_detail/42" when the flag is enabled, or ".../shop_detail_legacy/42"
                // when it is not.
                val deepLink = if (it.isEnabled) {
                    this@ShopDetailDeepLinkHandler.uri.toString()
                        .replace(CURRENT_DEEPLINK, NEW_DEEPLINK)
                } else {
                    this@ShopDetailDeepLinkHandler.uri.toString()
                        .replace(CURRENT_DEEPLINK, LEGACY_DEEPLINK)
                }
                // Resolution happens on the main dispatcher with the original source Activity and
                // the rewritten string. The third argument is always passed as false.
                launchTask(dispatcherType = DispatcherType.MAIN) {
                    shopDetailDeeplinkTrace?.stop()
                    router.resolveDeeplink(source, deepLink, false)
                }
            }
        }
    }

    /**
     * Returns false only when a location point with a non-zero area id is already defined.
     */
    override fun preinitialize(): Boolean {
        return (
            !(locationDataRepository.hasPoint() && (locationDataRepository.getAreaId() != 0))
        )
    }

    companion object {
        private const val SHOP_DETAIL_TRACE_NAME = "ShopDetailDeeplinkTrace"
        private const val AND_PARTNER_DETAIL_DEEPLINK_ROUTER = "and-partner-detail-deeplink-router"
        private const val LEGACY_DEEPLINK = "shop_detail_legacy"
        private const val CURRENT_DEEPLINK = "shop_detail"
        private const val NEW_DEEPLINK = "partner_detail"
    }
}
