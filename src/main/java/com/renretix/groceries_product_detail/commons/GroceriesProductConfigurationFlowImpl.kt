/*
 * Opens the product configuration screen by building a groceries deeplink from the current cart,
 * product and shop, then passing it to the router. The cart id is read from the repository on
 * every call, so each navigation uses whichever cart is current at that moment.
 */
package com.renretix.groceries_product_detail.commons

import android.app.Activity
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_and_shops_commons.commons.GroceriesProductConfigurationFlow
import com.renretix.groceries_and_shops_commons.commons.ProductConfigurationOrigin
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

class GroceriesProductConfigurationFlowImpl(
    private val groceriesCartRepository: GroceriesCartRepository,
    private var deepLinkRouter: DeeplinkRouter
): GroceriesProductConfigurationFlow {

    override fun navigateToNewProductConfiguration(
        sourceActivity: Activity,
        shopId: Long,
        productId: Long,
        origin: ProductConfigurationOrigin
    ) {
        // The shop id is sent as vendorId and the product id as productSku, so shopId 12 and
        // productId 345 produce vendorId=12 and productSku=345.
        val deepLink = DeeplinkBuilder()
            .host("groceries")
            .path("productConfiguration")
            .queryParam("cartId", groceriesCartRepository.getCartGuid().toNotNullable())
            .queryParam("productSku", productId.toString())
            .queryParam("vendorId", shopId.toString())
            .queryParam("origin", origin.value)
            .build(false)

        deepLinkRouter.resolveDeeplink(sourceActivity, deepLink,false)
    }
}
