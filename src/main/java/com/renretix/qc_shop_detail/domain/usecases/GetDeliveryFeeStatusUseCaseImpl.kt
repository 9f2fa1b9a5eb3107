/*
 * Fetches a shop's delivery fee status from the repository, tagging the request with the fixed
 * source "ShopDetails". The result is returned unchanged after any tracking events it carries have
 * been sent.
 */
package com.renretix.qc_shop_detail.domain.usecases

import com.renretix.delivery_expectations.services.repositories.DeliveryFeeResult
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeRepository
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeRepositoryImpl
import com.renretix.qc_shop_detail.domain.tracking.TrackingManager
import trackingevents.TrackingEvent
import trackingmanager.TrackingManagerImpl

class GetDeliveryFeeStatusUseCaseImpl(
    repository: FreeDeliveryFeeRepositoryImpl,
    trackingManager: TrackingManagerImpl,
) : GetDeliveryFeeStatusUseCase {
    /**
     * Kept as the interface type, so the code below uses only what FreeDeliveryFeeRepository
     * declares.
     */
    private val repository: FreeDeliveryFeeRepository = repository
    private val trackingManager: TrackingManager = trackingManager

    @Suppress("AvoidComplexExpressionInIfCondition")
    override suspend fun invoke(
        shopId: String,
        pageTrigger: String
    ): DeliveryFeeResult = repository.getDeliveryFeeStatus(shopId, pageTrigger, "ShopDetails").also { deliveryFeeResult ->
        if(deliveryFeeResult is DeliveryFeeResult.Success) {
            // Only a Success carries details. Each item becomes one TrackingEvent, sent in list
            // order, and an empty list tracks nothing.
            deliveryFeeResult.details.items.forEach {
                trackingManager.track(TrackingEvent(it.name, it.properties))
            }
        }
    }
}
