package com.renretix.orderstatus.businesslogic.usecases

import com.renretix.orderstatus.businesslogic.entities.ShareOrderStatusResult
import com.renretix.orderstatus.services.repositories.order.ShareOrderStatusRepository

/**
 * The address that shares an order's status, from the share-orders service; null without an order id or when
 * the service gives no address.
 */
class ShareOrderStatusUseCase(private val shareOrderStatusRepository: ShareOrderStatusRepository) {

    suspend operator fun invoke(orderId: String?): ShareOrderStatusResult? =
        orderId?.let { shareOrderStatusRepository.getShareOrderStatusUrl(it) }?.shareUrl
            ?.let { ShareOrderStatusResult(it) }
}
