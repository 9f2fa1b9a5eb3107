/*
 * Turns the discount-banner feature flag's variation payload into a DiscountBannerResult for a
 * suspending caller. getDiscountBanner wraps the flag executor's callback in a cancellable
 * coroutine, and parseBanner reads the payload's title, message, showBanner and discount keys.
 */
package com.renretix.shoplist.businesslogic.managers.impl

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.businesslogic.entities.banner.DiscountBannerResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.renretix.shoplist.businesslogic.managers.DiscountBannerManager

internal class DiscountBannerManagerImpl(private val fwfExecutor: FwfExecutor) : DiscountBannerManager {

    override suspend fun getDiscountBanner(): DiscountBannerResult = suspendCancellableCoroutine { cont ->
        fwfExecutor.getFeature(ShopListFlags.AND_SHOPLIST_BANNER_DISCOUNT.flagName, false, true) {
            val features = it.variationObject as? Map<*, *>
            // A callback that arrives after the caller was cancelled is dropped, so the
            // continuation is never resumed once it is inactive.
            if (cont.isActive) {
                val result = parseBanner(features)
                cont.resume(result)
            }
        }
    }

    // Falls back to an empty banner when the flag payload is missing, incomplete or malformed
    private fun parseBanner(features: Map<*, *>?): DiscountBannerResult {
        return try {
            // Example: showBanner true with title "A" and message "B" but no discount leaves value
            // null, so takeIf yields null and the default result is returned.
            features?.let {
                DiscountBannerResult(
                    bannerTitle = it["title"] as? String,
                    bannerText = it["message"] as? String,
                    showBanner = it["showBanner"] as? Boolean ?: false,
                    value = it["discount"] as? String
                ).takeIf { result ->
                    result.showBanner && !result.bannerTitle.isNullOrBlank() && !result.bannerText.isNullOrEmpty() && !result.value.isNullOrEmpty()
                }
            } ?: DiscountBannerResult()
        } catch (e: Exception) {
            // Bad casts never throw here because every read uses as?, so this covers other
            // failures from reading the map.
            DiscountBannerResult()
        }
    }
}
