package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewReportManager

class InitShopUseCaseImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportManager: FoodWebViewReportManager
) : InitShopUseCase {
    /**
     * Initializes a shop by its ID.
     *
     * This method builds the shop service deeplink from [HOST] and the given shop ID
     * and invokes the deeplink service with it.
     * If the service throws an IllegalArgumentException, the failure is reported.
     *
     * @param shopId The ID of the shop to initialize.
     */
    override suspend operator fun invoke(shopId: Long) {
        // The shop ID is appended without encoding; for example, 42 ends the deeplink with
        // "shopId=42".
        val fullShopId = "$HOST$shopId"
        try {
            // The result type is Unit, so only the call's side effect matters. Only
            // IllegalArgumentException is caught; any other exception reaches the caller.
            deeplinkServiceRouter.invoke(fullShopId, Unit::class.java)
        } catch (e: IllegalArgumentException) {
            reportManager.reportRestaurantGetting()
        }
    }

    companion object {
        private const val HOST = "renretix://shop-service/by-id?shopId="
    }
}
