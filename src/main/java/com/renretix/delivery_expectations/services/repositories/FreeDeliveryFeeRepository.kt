/*
 * Suspending lookup of free-delivery-fee status for a cart, vendor and screen name.
 */
package com.renretix.delivery_expectations.services.repositories

interface FreeDeliveryFeeRepository {

    suspend fun getFreeDeliveryFeeStatus(
        cartGuid: String,
        vendorId: String,
        screenName: String
    ): FreeDeliveryFeeStatus
}
