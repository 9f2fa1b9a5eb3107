package com.renretix.orderstatus.services.repositories.order

import com.renretix.orderstatus.services.dtos.ShareOrderStatusUrl

/**
 * The address to share an order's status with others.
 */
interface ShareOrderStatusRepository {
    suspend fun getShareOrderStatusUrl(orderId: String): ShareOrderStatusUrl?
}
