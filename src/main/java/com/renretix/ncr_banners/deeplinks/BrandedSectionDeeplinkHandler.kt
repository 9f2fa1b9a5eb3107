/*
 * Handles ncr/bannerDetail deeplinks in app, no-host and web form, and sends the user either
 * straight to the branded banner or to shop detail first. Before navigation, executePreNavigate
 * fetches the shop named by shopId into the shop field. open then reads the query parameters:
 * avoidShopDetailLoad set to true goes directly to the banner flow, otherwise a loaded shop is
 * routed to its shop detail deeplink carrying the banner and origin. With neither, open only calls
 * onComplete.
 */
package com.renretix.ncr_banners.deeplinks

import com.renretix.di.core.PeyaKoinComponent
import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.ncr.BrandedBannerFlows
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.inject
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

@AppDeepLink(["/ncr/bannerDetail"])
@NoHostDeepLink(["//ncr/bannerDetail"])
@WebDeepLink(["/ncr/bannerDetail"])
class BrandedSectionDeeplinkHandler : DeeplinkHandler(), PeyaKoinComponent {

    companion object {
        private const val SHOP_ID = "shopId"
        private const val BANNER_ID = "bannerId"
        private const val ORIGIN = "origin"
        private const val BUSINESS_TYPE = "businessType"
        private const val AVOID_SHOP_DETAILS = "avoidShopDetailLoad"
        private const val HOST_SHOP_DETAIL_MAIN_DEEPLINK = "shop_detail"

        /**
         * Builds a deeplink this handler accepts, without avoidShopDetailLoad, so opening it goes
         * through shop detail when the shop loads; origin defaults to empty.
         */
        fun assembleUrl(shopId: Long, bannerId: String, origin: String = String.empty()): String {
            return DeeplinkBuilder()
                .host("ncr")
                .path("bannerDetail")
                .queryParam(SHOP_ID, shopId.toString())
                .queryParam(BANNER_ID, bannerId)
                .queryParam(ORIGIN, origin)
                .build(false)
        }
    }

    private val brandedBannerFlows: BrandedBannerFlows by inject()
    private val deepLinkRouter: DeeplinkRouter by inject()
    private val shopDataRepository: ShopDataRepository by inject()
    /**
     * Written only by executePreNavigate and read by open; stays null unless a fetch succeeded.
     */
    private var shop: Shop? = null

    private fun openShopDetailsFirst(
        it: Shop,
        bannerId: String,
        origin: String,
        source: Activity
    ) {
        val deeplinkUri = DeeplinkBuilder()
            .host(HOST_SHOP_DETAIL_MAIN_DEEPLINK)
            .path(it.id.toString())
            .queryParams(queryParams + mutableMapOf(
                BUSINESS_TYPE to it.businessType.value,
                BANNER_ID to bannerId,
                ORIGIN to origin
            ))
            .build(true)
        deepLinkRouter.resolveDeeplink(source, deeplinkUri, false)
    }

    /**
     * Loads the shop before navigation so gotoActivity can choose shop detail. A missing or
     * non-numeric shopId returns early and a failed fetch leaves shop null.
     */
    override suspend fun executePreNavigate() {
        val shopId = queryParams[SHOP_ID]?.toLongOrNull() ?: return
        val response = shopDataRepository.get(shopId)
        if (response is Response.Success) {
            this.shop = response.output
        }
    }

    override fun open(source: Activity, onComplete: () -> Unit) {
        // A missing bannerId becomes the text "null" through toString.
        val bannerId = queryParams[BANNER_ID].toString()
        // Origin falls back to "deeplink" only when the key is absent.
        val origin = if (queryParams.containsKey(ORIGIN)) queryParams[ORIGIN].toString() else "deeplink"
        // Null or any text other than true, ignoring case, gives false.
        val avoidShopDetails = queryParams[AVOID_SHOP_DETAILS].toBoolean()

        if (avoidShopDetails) {
            val shopId = queryParams[SHOP_ID]?.toLongOrNull()
            brandedBannerFlows.gotoBrandedBanner(
                activity = source,
                shopId = shopId.toNotNullable(),
                bannerId = bannerId,
                origin = origin,
                isReOrder = false
            )
        } else {
            // Copying the mutable property into a local lets the null check smart-cast it.
            val shop = shop
            if (shop != null) {
                openShopDetailsFirst(shop, bannerId, origin, source)
            } else onComplete()
        }
    }
}
