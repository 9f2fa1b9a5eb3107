package com.renretix.wallet_npo.qr.actions

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet_npo.qr.domain.DeliveryConfirmation

/**
 * Sends the secret read from the courier's QR code for the order; a refused secret throws.
 */
internal class ConfirmDelivery(apiClient: ApiClient) {

    private val confirmDeliveryApi =
        apiClient.create(NpoOrderService::class, NpoOrderService::confirmDelivery)

    suspend operator fun invoke(confirmation: DeliveryConfirmation) {
        confirmDeliveryApi.confirmDelivery(confirmation.orderId, confirmation)
    }
}
