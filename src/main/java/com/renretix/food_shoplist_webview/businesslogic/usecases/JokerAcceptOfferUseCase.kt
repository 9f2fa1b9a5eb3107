/*
 * Builds an accept-offer deeplink that carries the shop ID and offer code, then hands it to the
 * deeplink router with Unit as the response type.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases

import android.net.Uri
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import javax.inject.Inject

class JokerAcceptOfferUseCase @Inject constructor(private val deeplinkServiceRouter: DeeplinkServiceRouter) {
    /**
     * Composes a fresh deeplink on every call and returns whatever the router returns.
     */
    suspend operator fun invoke(shopId: String, offerCode: String) = deeplinkServiceRouter.invoke(
        deeplink = composeDeeplink(shopId, offerCode),
        responseType = Unit::class.java
    )

    /**
     * Query values are encoded as they are appended: shopId "12" and offerCode "A B" add
     * ?shopId=12&offerCode=A%20B to the base URI.
     */
    private fun composeDeeplink(shopId: String, offerCode: String): String {
        val uriBuilder = Uri.parse(BASE_URL).buildUpon().apply {
            appendQueryParameter(QUERY_SHOP_ID, shopId)
            appendQueryParameter(QUERY_OFFER_CODE, offerCode)
        }
        return uriBuilder.build().toString()
    }

    companion object {
        private const val BASE_URL = "renretix://joker_services/accept_offer"
        private const val QUERY_SHOP_ID = "shopId"
        private const val QUERY_OFFER_CODE = "offerCode"
    }
}
