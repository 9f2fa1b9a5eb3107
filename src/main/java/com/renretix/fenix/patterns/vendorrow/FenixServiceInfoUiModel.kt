/*
 * Holds the settings and texts that ToComponent passes to FenixServiceInfo. Every field has a
 * default, so callers set only the values that differ.
 */
package com.renretix.fenix.patterns.vendorrow

import com.renretix.fenix.patterns.FenixServiceInfoDeliveryFeeVariant
import com.renretix.fenix.patterns.FenixServiceInfoKind
import com.renretix.fenix.patterns.FenixServiceInfoStatus
import com.renretix.fenix.patterns.FenixServiceInfoViewMode

/**
 * As a data class it gets equality over all fields and copy() for making changed variants. The six
 * String? fields default to null and reach FenixServiceInfo unchanged.
 */
data class FenixServiceInfoUiModel(
	val viewMode: FenixServiceInfoViewMode = FenixServiceInfoViewMode.List,
	val infoKind: FenixServiceInfoKind = FenixServiceInfoKind.Delivery,
	val showInfoTime: Boolean = true,
	val showPaymentMethod: Boolean = true,
	val isProgram: Boolean = false,
	val showLabels: Boolean = false,
	val feeVariant: FenixServiceInfoDeliveryFeeVariant = FenixServiceInfoDeliveryFeeVariant.Default,
	val deliveryTime: String? = null,
	val deliveryFeePrice: String? = null,
	val deliveryFeePriceOriginal: String? = null,
	val pickupTime: String? = null,
	val pickupDistance: String? = null,
	val status: FenixServiceInfoStatus = FenixServiceInfoStatus.Default,
	val deliveryFeeReason: String? = null,
)
