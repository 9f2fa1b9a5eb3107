/*
 * Asks the repository for the shop's free delivery fee status for a subtotal and currency, and
 * returns that result unchanged. On a success result it first registers one tracking event for
 * each benefit in the payload. Any other result type is returned without tracking anything.
 */
package com.renretix.qc_inshop_shared_components.footer.domain.usecases

import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeRepository
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeRepositoryImpl
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeResult
import tracking.TrackingManager

internal class GetDeliveryFeeStatusUseCaseImpl(
    repository: FreeDeliveryFeeRepositoryImpl,
    private val trackingManager: TrackingManager
) : GetDeliveryFeeStatusUseCase {

    /**
     * The constructor takes the concrete repository, but the class only calls it through the
     * FreeDeliveryFeeRepository interface.
     */
    private val repository: FreeDeliveryFeeRepository = repository

    override suspend fun getDeliveryFeeStatus(
        shopId: String,
        subTotal: String,
        currency: String,
    ): FreeDeliveryFeeResult {
        val result = repository.getFreeDeliveryFeeStatus(shopId, subTotal, currency)
        return when(result) {
            is FreeDeliveryFeeResult.FreeDeliveryFeeSuccess -> {
                val payload = result.value
                // Each benefit gets its own event, tagged with its experiment and marked as a node
                // to track. An empty benefits list tracks nothing.
                payload.benefits.forEach {
                    val trackingEvent = trackingManager.trackEvent(it.benefitToShow, MODULE_NAME)
                    trackingEvent.addProperty(it.experiment)
                    trackingEvent.setNodeToTrack(true)
                }
                result
            }
            else -> result
        }
    }
    companion object {
        /**
         * Every event from this use case carries this module name, whichever screen calls it.
         */
        private const val MODULE_NAME = "qc_category_detail"
    }
}
