/*
 * Pairs a free-delivery-fee state with its display data and tracking entries; this is the payload
 * of a successful lookup.
 */
package com.renretix.delivery_expectations.view.uimodels

import com.renretix.delivery_expectations.businesslogic.entities.FreeDeliveryFeeState
import com.renretix.delivery_expectations.businesslogic.entities.Tracking

data class FreeDeliveryFeeUIModel(
    val type: FreeDeliveryFeeState,
    val data: FreeDeliveryFeeDataUIModel,
    val tracking: List<Tracking>
)
