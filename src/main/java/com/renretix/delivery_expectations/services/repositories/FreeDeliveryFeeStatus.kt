/*
 * Sealed result of a free-delivery-fee lookup: a UI model on success, a service error on failure,
 * or no result.
 */
package com.renretix.delivery_expectations.services.repositories

import com.renretix.delivery_expectations.view.uimodels.FreeDeliveryFeeUIModel
import com.renretix.models.errors.ServiceError

sealed class FreeDeliveryFeeStatus {
    data class Success(
        val data: FreeDeliveryFeeUIModel
    ) : FreeDeliveryFeeStatus()

    data class Failed(
        val serviceError: ServiceError
    ) : FreeDeliveryFeeStatus()

    object NoResult : FreeDeliveryFeeStatus()
}
