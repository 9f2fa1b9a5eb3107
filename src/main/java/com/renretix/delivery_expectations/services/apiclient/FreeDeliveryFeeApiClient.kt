/*
 * Contract for fetching the free-delivery-fee status for a cart, vendor and screen as a suspending
 * Response.
 */
package com.renretix.delivery_expectations.services.apiclient

import com.renretix.delivery_expectations.services.dtos.FreeDeliveryFeeDTO
import com.renretix.models.response.Response

interface FreeDeliveryFeeApiClient {

    suspend fun getFreeDeliveryFeeStatus(
        cartId: String,
        vendorId: String,
        screenName: String
    ) : Response<FreeDeliveryFeeDTO>
}
