/*
 * Holds the shipping and delivery values taken from a ValidateCoordinatesResult, for tracking. The
 * primary constructor defaults the flags to false, the numbers to default(), and
 * calculatedShippingFee to null.
 */
package com.renretix.models.tracking

import com.renretix.models.extensions.default
import com.renretix.models.results.ValidateCoordinatesResult

data class ShippingInfoCostTracking(
    val isSuccess: Boolean? = false,
    val isDelivers: Boolean? = false,
    val shippingAmount: Double? = Double.default(),
    val isPercentage: Boolean? = false,
    val minDeliveryAmount: Double? = Double.default(),
    val deliveryTimeId: Int? = Int.default(),
    val deliveryZoneId: Int? = Int.default(),
    val calculatedShippingFee: Double? = null

) {

    /**
     * The named arguments override every default. With a null result, isSuccess is false and every
     * other field is null, for example shippingAmount = null rather than default().
     */
    constructor(result: ValidateCoordinatesResult?) : this(
        isSuccess = result != null,
        isDelivers = result?.isDeliver(),
        shippingAmount = result?.getShippingAmount(),
        isPercentage = result?.isPercentage(),
        minDeliveryAmount = result?.getMinDeliveryAmount(),
        deliveryTimeId = result?.getDeliveryTimeId(),
        deliveryZoneId = result?.getDeliveryZoneId(),
        calculatedShippingFee = result?.getCalculatedShippingAmount()
    )
}
