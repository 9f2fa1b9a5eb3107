/*
 * Routes the brandedSection deeplink to one of three places: a shop detail screen opened on a
 * banner section, a banner-section deeplink looked up for the current location, or the completion
 * callback. executePreNavigate loads the shop named by the shopId query parameter into the shop
 * field, and open reads that field later, so it must run first for the shop route to be reachable.
 * open asks a feature flag asynchronously and picks a route inside its callback. Every
 * collaborator is resolved lazily from Koin on first use, without synchronization.
 */
package com.renretix.ncr_banners.deeplinks

import com.renretix.di.core.PeyaKoinComponent
import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.ncr_banners.businesslogic.repositories.BrandedBannerRepository
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver

@AppDeepLink(value = ["/brandedSection"])
@NoHostDeepLink(value = ["//brandedSection"])
@WebDeepLink(value = ["/brandedSection"])
internal class BrandedSectionByLocationDeeplinkHandler : DeeplinkHandler(), PeyaKoinComponent {

    private val shopDataRepository: ShopDataRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    /**
     * Set only when executePreNavigate gets a Response.Success, and null otherwise. A null shop
     * with a given shopId sends open to the fallback.
     */
    private var shop: Shop? = null

    private val fwfExecutor: FwfExecutor by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private val brandedBannerRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<BrandedBannerRepository>()
    }

    private val locationDataRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<LocationDataRepository>()
    }

    /**
     * Used for deeplinks returned by the banner lookup. The deepLinkRouter field below is used for
     * the shop_detail deeplink built here.
     */
    private val deeplinkRouter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<DeeplinkRouter>()
    }

    private val brandedBannerTracking: BrandedBannerTracking by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private val deepLinkRouter: DeeplinkRouter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val legacyNavigationResolver: DeeplinkLegacyNavigationResolver by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    /**
     * A null message is shown as an empty string. The toast is tracked only for a non-empty code,
     * with screen name "Home" and its lowercase form "home".
     */
    private fun gotoHomeAndShowMessage(source: Activity, errorMessage: String?, errorCode: String?) {
        applicationFlows.gotoHomeAndShowToastMessage(source, errorMessage ?: "")
        if (!errorCode.isNullOrEmpty()) {
            brandedBannerTracking.sendToastShown(errorCode, SCREEN_NAME, SCREEN_NAME.lowercase())
        }
    }

    private fun tryToOpenBannerSectionDeeplink(
        source: Activity,
        failedEvaluation: (() -> Unit)?,
        bannerSectionDeeplink: String?,
        bannerErrorCode: String?,
        bannerErrorMessage: String?
    ) {
        // Order matters: a non-empty section deeplink wins even when error fields are also set. If
        // the deeplink is empty and the message is "x", the user goes home with the toast "x". If
        // both are empty, only the callback runs.
        when {
            !bannerSectionDeeplink.isNullOrEmpty() -> {
                deeplinkRouter.resolveDeeplink(source, bannerSectionDeeplink, false)
            }
            !bannerErrorMessage.isNullOrEmpty() -> {
                gotoHomeAndShowMessage(source, bannerErrorMessage, bannerErrorCode)
            }
            else -> {
                goToHomeScreen(failedEvaluation)
            }
        }
    }

    private fun fetchBrandedBannerDeeplink(
        bannerId: String,
        failedEvaluation: (() -> Unit)?,
        source: Activity,
    ) {
        // Looks up the banner at the current latitude and longitude. The first lambda only
        // completes the handler. The result lambda forwards the deeplink, the error code and the
        // first error message, so a null response makes all three null and ends in goToHomeScreen.
        brandedBannerRepository.getBrandedBannerByLocationAndBannerId(
            locationDataRepository.latitude,
            locationDataRepository.longitude,
            bannerId,
            {
                goToHomeScreen(failedEvaluation)
            },
            null,
            { response ->
                tryToOpenBannerSectionDeeplink(
                    source = source,
                    failedEvaluation = failedEvaluation,
                    bannerSectionDeeplink = response?.brandedBannerdDeeplink,
                    response?.errorBannerSectionCode,
                    response?.errorBannerSectionMessage?.first()
                )
            }
        )
    }

    /**
     * Does no navigation itself; it only invokes the callback, if one is given.
     */
    internal fun goToHomeScreen(failedEvaluation: (() -> Unit)?) {
        failedEvaluation?.invoke()
    }

    internal fun startShopAndGoToBannerSection(source: Activity, savedShop: Shop, bannerId: String) {
        savedShop.let { shop ->
            val businessType = shop.businessType?.value.toNotNullable()
            // Adds businessType, bannerId and origin=deeplink to the incoming parameters. On a
            // shared key, Map plus keeps the right-hand value, so these three overwrite incoming
            // ones.
            val queryParamsExtended = queryParams + mutableMapOf(
                BUSINESS_TYPE to businessType,
                BANNER_ID to bannerId,
                ORIGIN to "deeplink"
            )
            // For a shop with id 42, this builds host shop_detail, path "42" and the extended
            // parameters.
            val deeplink = DeeplinkBuilder()
                .host(HOST_SHOP_DETAIL_MAIN_DEEPLINK)
                .path(shop.id.toString())
                .queryParams(queryParamsExtended)
                .build(true)
            deepLinkRouter.resolveDeeplink(source, deeplink, false)
        }
    }

    override suspend fun executePreNavigate() {
        val shopId = queryParams[SHOP_ID] as String?
        shopId?.let {
            // A non-numeric shopId makes toLong throw a NumberFormatException.
            val result = shopDataRepository.get(shopId.toLong())
            if (result is Response.Success) {
                shop = result.output
            }
        }
    }

    override fun open(source: Activity, onComplete: () -> Unit) {
        val failedEvaluation: (() -> Unit)? = onComplete
        // A missing bannerId becomes "", which fails every isNotEmpty check below and ends in
        // goToHomeScreen.
        val bannerId = queryParams[BANNER_ID] as String? ?: ""
        val shopId = queryParams[SHOP_ID] as String?
        val savedShop = shop

        // The flag defaults to false. When it is off, the handler completes and tracks the
        // fallback_incident toast instead of routing.
        fwfExecutor.getFeature("groceries-nmr-deeplink-a-banner-section", false, true) { result ->
            when {
                result.isEnabled -> {
                    // Without a shopId, only the banner id drives a location lookup. With a
                    // shopId, the shop must have loaded and a country must be selected. For
                    // example, shopId "7" with a failed shop load goes to goToHomeScreen.
                    if (shopId.isNullOrEmpty() && bannerId.isNotEmpty()) {
                        fetchBrandedBannerDeeplink(bannerId, failedEvaluation, source)
                    } else if (bannerId.isNotEmpty() && savedShop != null && countryIsSelected()) {
                        startShopAndGoToBannerSection(
                            source,
                            savedShop = savedShop,
                            bannerId = bannerId
                        )
                    } else {
                        goToHomeScreen(failedEvaluation)
                    }
                }
                else -> {
                    goToHomeScreen(failedEvaluation)
                    brandedBannerTracking.sendToastShown(
                        FALLBACK_FLAG_OFF,
                        SCREEN_NAME,
                        SCREEN_NAME.lowercase()
                    )
                }
            }
        }
    }

    override fun finishActivity(): Boolean = false

    override fun preinitialize(): Boolean {
        // True when the location repository has no point or its areaId is 0.
        return !locationDataRepository.hasPoint() || locationDataRepository.areaId == 0
    }

    /**
     * These query parameter keys are used both to read the incoming deeplink and to build the
     * shop_detail one.
     */
    companion object {
        private const val HOST_SHOP_DETAIL_MAIN_DEEPLINK = "shop_detail"
        private const val FALLBACK_FLAG_OFF = "fallback_incident"
        private const val SCREEN_NAME = "Home"

        private const val BUSINESS_TYPE = "businessType"
        private const val SHOP_ID = "shopId"
        private const val BANNER_ID = "bannerId"
        private const val ORIGIN = "origin"
    }

}
