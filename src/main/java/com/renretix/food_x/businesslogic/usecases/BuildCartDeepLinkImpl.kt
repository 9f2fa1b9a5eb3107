/*
 * Builds a cart deep link string for a vendor. It first reads the current cart guid from the cart
 * client service, then writes the host and five query parameters into the injected deep link
 * builder and returns the result of its build call. The guid must exist before any builder call is
 * made.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException
import n41.CartClientService

class BuildCartDeepLinkImpl(
    private val cartClientService: CartClientService,
    private val deepLinkBuilder: DeeplinkBuilder,
) : BuildCartDeepLink {

    override suspend fun invoke(params: BuildCartDeepLink.CartDeepLinkParams): String {
        // A null guid means there is no cart to link to, so the call throws before the builder is
        // touched and never returns a partial link.
        val guid = cartClientService.getGuid()
            ?: throw UninitializedCartException(MISSING_CART_MESSAGE)

        // Parameters are added to the shared builder in this fixed order; build(false)
        // returns an app deep link rather than a web URL.
        return with(deepLinkBuilder) {
            host(path)
            // A null origin falls back to "shop_list", so the origin parameter is present in every
            // link this method builds.
            queryParam(originKey, params.origin ?: SHOPLIST_ORIGIN)
            queryParam(partnerIdKey, params.vendorId.toString())
            // Enum values are sent by their constant name, for example the name of
            // params.occasion, not by any display text.
            queryParam(occasionKey, params.occasion.name)
            // The guid is sent under the basketId key.
            queryParam(guidKey, guid)
            queryParam(businessTypeKey, params.businessType.name)
            build(false)
        }
    }

    private companion object {
        private const val SHOPLIST_ORIGIN = "shop_list"

        private const val path = "cart-x"
        private const val originKey = "origin"
        private const val partnerIdKey = "vendorId"
        private const val guidKey = "basketId"
        private const val occasionKey = "occasion"
        private const val businessTypeKey = "businessType"

        private const val MISSING_CART_MESSAGE = "Error building Cart Deeplink: guid is null"
    }
}
