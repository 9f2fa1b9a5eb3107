/*
 * Reads and clears the joker shop state by handing two fixed deeplinks to the router.
 */
package com.renretix.food_x.infrastructure.services

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import contracts.JokerService
import com.renretix.shopdetailweb.businesslogic.entities.JokerStatus

class DeeplinkJokerService(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : JokerService {
    override suspend fun resetCurrentShop() {
        // The Unit result is discarded, so a null answer from the router goes unnoticed.
        deeplinkServiceRouter(DEEPLINK_CLEAR, Unit::class.java)
    }

    override suspend fun getJokerStatus(shopId: Long): JokerStatus {
        val status = deeplinkServiceRouter(DEEPLINK_STATUS, JokerStatusResult::class.java)

        // The status counts as active only when the router returned one, it is available and its
        // selected shop matches: with isAvailable true and selectedShopId 7, a shopId of 7 gives
        // Active, while a shopId of 8 or a null status gives Inactive.
        return if (status?.isAvailable == true && status.selectedShopId == shopId)
            // In the active case a null token throws NullPointerException here.
            JokerStatus.ActiveJokerStatus(status.token!!)
        else JokerStatus.InactiveJokerStatus
    }

    internal data class JokerStatusResult(
        val isAvailable: Boolean,
        val selectedShopId: Long?,
        val token: String?
    )

    private companion object {
        const val DEEPLINK_STATUS: String = "renretix://joker/services/status"
        const val DEEPLINK_CLEAR: String = "renretix://joker/services/reset-current-shop"
    }
}
