/*
 * Decides whether the shop list shows branded banners, and loads them when it does.
 * resolveShowShopListBanners reads a feature flag, stores in NcrFlagState.isAbShoplistBanners
 * whether its variation equals VARIATION_1, and then either fetches banners for the current
 * location or clears the list. In each branch here, shopListBanners is set before the caller's
 * onFinish runs. In the fetch case, that happens through the repository's finish callback. Callers
 * should therefore read shopListBanners only from inside onFinish.
 */
package com.renretix.ncr_banners.view.wrappers

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.funwithflags.NcrFlagState
import com.renretix.ncr_banners.businesslogic.repositories.BrandedBannerRepository
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.ncr_banners.view.utils.VARIATION_1

internal class BrandedBannerWrapper(
    private val brandedBannerTracking: BrandedBannerTracking,
    private val brandedBannerRepository: BrandedBannerRepository,
    private val locationDataRepository: LocationDataRepository,
    private val fwfExecutor: FwfExecutor,
) {
    /**
     * Always replaced, never mutated. It is empty when the vertical is blank, the flag is off, or
     * no banners came back.
     */
    var shopListBanners = listOf<BrandedBanner>()

    private fun fetchShopListBanners(fwfResult: FwfResult, currentVertical: String?, onFinish: () -> Unit) {
        // Stays empty unless onSuccess receives a non-empty list, so a null or empty response
        // publishes an empty list.
        var bannersInner = listOf<BrandedBanner>()

        val setupBehaviour = {
            shopListBanners = bannersInner
            onFinish()
        }

        // setupBehaviour runs once the request ends, after a success or an error, and publishes
        // whatever onSuccess kept.
        brandedBannerRepository.getBrandedBannersForLocation(
            lat = locationDataRepository.currentLatitude,
            lon = locationDataRepository.currentLongitude,
            businessType = currentVertical.orEmpty(),
            onError = null,
            onFinish = { setupBehaviour.invoke() },
            onSuccess = { banners ->
                if (!banners.isNullOrEmpty()) {
                    // The flag event is tracked only when banners arrive. With the flag on and no
                    // banners, no flag event is sent.
                    trackFwfEvent(fwfResult)
                    brandedBannerTracking.sendBrandedBannersLoaded(
                        banners, null, null, currentVertical, "shop_list"
                    )
                    bannersInner = banners
                }
            },
        )
    }

    fun resolveShowShopListBanners(
        currentVertical: String?,
        onFinish: () -> Unit,
    ) {
        // A null or empty vertical skips the flag lookup and forces the flag state to false.
        if (currentVertical == null || currentVertical.isEmpty()) {
            NcrFlagState.isAbShoplistBanners = false
            shopListBanners = listOf()
            onFinish()
        } else {
            // Called with trackResponse = false. The flag event is tracked in this class instead:
            // either in the off branch or after banners load.
            fwfExecutor.getFeature(
                "and-shoplist-brandedsection",
                trackResponse = false
            ) { result -> with(result) {
                // A null variation leaves the previous flag value unchanged, so an earlier true
                // still leads to a fetch.
                variation?.let { variation ->
                    NcrFlagState.isAbShoplistBanners = (variation == VARIATION_1)
                }

                if (NcrFlagState.isAbShoplistBanners) {
                    fetchShopListBanners(this, currentVertical, onFinish)
                } else {
                    trackFwfEvent(this)
                    shopListBanners = listOf()
                    onFinish.invoke()
                }
            } }
        }
    }
}
