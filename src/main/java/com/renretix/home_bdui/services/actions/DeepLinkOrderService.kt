package com.renretix.home_bdui.services.actions

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

/**
 * [OrderService] implementation that executes the order-related deeplink calls
 * through a [DeeplinkServiceRouter].
 *
 * It triggers an internal `deeplink` to fetch information about an active order.
 *
 * @param deeplinkRouter The router responsible for executing the internal deeplink calls.
 */
public class DeepLinkOrderService(
    private val deeplinkRouter: DeeplinkServiceRouter,
) : OrderService {

    companion object {
        /**
         * Internal deeplink routed through DeeplinkServiceRouter rather than opened as a screen.
         */
        const val deeplinkOrderStatus = "renretix://os/inProgress"
    }

    /**
     * Checks if an order is currently in progress.
     *
     * This method performs an internal deeplink call to a specific endpoint,
     * deserializes the response into a [ProductConfigurationRemoteDataSource], and
     * translates the outcome ([ProductConfigurationRemoteDataSource.isEnabled]) into a
     * boolean result.
     *
     * @return `true` if the response is a [ProductConfigurationRemoteDataSource] and
     * it is enabled, `false` otherwise (including if the response is `null`).
     */
    public override suspend fun isAnOrderInProgress(): Boolean {
        // The order status reply is read as ProductConfigurationRemoteDataSource, whose isEnabled
        // flag means an order is in progress.
        val result = deeplinkRouter.route(
            deeplink = deeplinkOrderStatus,
            targetType = ProductConfigurationRemoteDataSource::class.java,
        )
        // A null reply, as when the route has no handler, is read as no order in progress.
        return result?.isEnabled() ?: false
    }
}
