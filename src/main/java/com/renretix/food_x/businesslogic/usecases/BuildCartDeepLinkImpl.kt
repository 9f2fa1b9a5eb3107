package com.renretix.food_x.businesslogic.usecases

import ba2.DeeplinkUrlBuilder
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException
import n41.CartClientService

class BuildCartDeepLinkImpl(
    private val cartClientService: CartClientService,
    private val deepLinkBuilder: DeeplinkUrlBuilder,
) : BuildCartDeepLink {

    override suspend fun invoke(params: BuildCartDeepLink.CartDeepLinkParams): String {
        // A cart must already exist; without a guid no deep link is built and
        // UninitializedCartException is thrown instead.
        val guid = cartClientService.getGuid()
            ?: throw UninitializedCartException(MISSING_CART_MESSAGE)

        // Parameters are added to the shared builder in this fixed order; build(asWeburl = false)
        // returns an app deep link rather than a web URL.
        return with(deepLinkBuilder) {
            path(path)
            // A null origin falls back to "shop_list".
            addParameter(originKey, params.origin ?: SHOPLIST_ORIGIN)
            addParameter(partnerIdKey, params.vendorId.toString())
            addParameter(occasionKey, params.occasion.name)
            addParameter(guidKey, guid)
            addParameter(businessTypeKey, params.businessType.name)
            build(asWeburl = false)
        }
    }

    private companion object {
        private const val SHOPLIST_ORIGIN = "shop_list"

        private const val path = "cart-x"
        private const val originKey = "origin"
        private const val partnerIdKey = "vendorId"
        /**
         * The cart guid is sent under the key "basketId".
         */
        private const val guidKey = "basketId"
        private const val occasionKey = "occasion"
        private const val businessTypeKey = "businessType"

        private const val MISSING_CART_MESSAGE = "Error building Cart Deeplink: guid is null"
    }
}
