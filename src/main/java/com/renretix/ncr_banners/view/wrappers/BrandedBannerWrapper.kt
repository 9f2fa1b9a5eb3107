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
     * Holds the last resolved banners; replaced with an empty list whenever banners are not shown.
     */
    var shopListBanners = listOf<BrandedBanner>()

    private fun fetchShopListBanners(fwfResult: FwfResult, currentVertical: String?, onFinish: () -> Unit) {
        var bannersInner = listOf<BrandedBanner>()

        val setupBehaviour = {
            shopListBanners = bannersInner
            onFinish()
        }

        // setupBehaviour is called from onError only; nothing in onSuccess publishes bannersInner
        // or calls onFinish.
        brandedBannerRepository.getBrandedBannersForLocation(
            brand = null,
            vertical = currentVertical,
            latitude = locationDataRepository.currentLatitude,
            longitude = locationDataRepository.currentLongitude,
            onError = { setupBehaviour.invoke() },
            onSuccess = { banners ->
                if (!banners.isNullOrEmpty()) {
                    // Flag exposure is tracked only when banners actually arrive, not on every
                    // fetch.
                    fwfResult.trackFwfEvent()
                    brandedBannerTracking.sendBrandedBannersLoaded(
                        banners, null, null, currentVertical, "shop_list"
                    )
                    // Only a non-empty result replaces the list, so an empty or null response
                    // leaves shopListBanners empty.
                    bannersInner = banners
                }
            },
        )
    }

    fun resolveShowShopListBanners(
        currentVertical: String?,
        onFinish: () -> Unit,
    ) {
        // Without a vertical the flag is forced off and the feature lookup is skipped, but
        // onFinish still runs.
        if (currentVertical == null || currentVertical.isEmpty()) {
            NcrFlagState.abShoplistBanners = false
            shopListBanners = listOf()
            onFinish()
        } else {
            fwfExecutor.getFeature(
                "and-shoplist-brandedsection",
                hitTrackingOnDidSee = false,
                didSeeTrackingOnly = false,
                didNotSeeTrackingOnly = true
            ) {
                // A null variation leaves the previous abShoplistBanners value in place rather
                // than resetting it.
                variation?.let { variation ->
                    NcrFlagState.abShoplistBanners = (variation == VARIATION_1)
                }

                if (NcrFlagState.abShoplistBanners) {
                    fetchShopListBanners(this, currentVertical, onFinish)
                } else {
                    // The flag event is tracked explicitly here because the fetch path only tracks
                    // it when banners load.
                    trackFwfEvent()
                    shopListBanners = listOf()
                    onFinish.invoke()
                }
            }
        }
    }
}
