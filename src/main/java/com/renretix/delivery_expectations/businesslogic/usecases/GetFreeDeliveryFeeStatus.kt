/*
 * Use case that fetches the free delivery fee status for a cart and vendor by delegating to the
 * repository, passing the screen name along.
 */
package com.renretix.delivery_expectations.businesslogic.usecases

import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeRepository
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeStatus

internal class GetFreeDeliveryFeeStatus(
    private val repository: FreeDeliveryFeeRepository
) {

    /**
     * Verify if the user has Free Delivery Fee available to use.
     */
    suspend operator fun invoke(
        cartGuid: String,
        vendorId: String,
        screenName: String
    ):FreeDeliveryFeeStatus {
        // Suspends until the repository answers, and any exception it throws reaches the caller
        // unchanged.
        return repository.getFreeDeliveryFeeStatus(cartGuid, vendorId, screenName)
    }
}
