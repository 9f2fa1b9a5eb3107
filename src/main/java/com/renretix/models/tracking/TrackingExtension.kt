/*
 * Builds a ShippingInfoCostTracking even when the receiver is null; in that case isSuccess is
 * false.
 */
package com.renretix.models.tracking

import com.renretix.models.results.ValidateCoordinatesResult

fun ValidateCoordinatesResult?.createTrackingData() = ShippingInfoCostTracking(this)
