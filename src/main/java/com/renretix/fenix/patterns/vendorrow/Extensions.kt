/*
 * Adds a composable extension that draws a FenixServiceInfoUiModel by handing its fields to
 * FenixServiceInfo.
 */
package com.renretix.fenix.patterns.vendorrow

import androidx.compose.runtime.Composable
import com.renretix.fenix.patterns.FenixServiceInfo

@Composable
fun FenixServiceInfoUiModel.ToComponent()
{
	// viewMode and infoKind are passed by position, and some fields change names on the way, for
	// example showInfoTime becomes showDeliveryInfoTime and isProgram becomes programInfo.
	FenixServiceInfo(
		viewMode,
		infoKind,
		status = status,
		showDeliveryInfoTime = showInfoTime,
		showLabels = showLabels,
		showPaymentMethod = showPaymentMethod,
		programInfo = isProgram,
		deliveryFeeVariant = feeVariant,
		deliveryTime = deliveryTime,
		deliveryFee = deliveryFeePrice,
		deliveryFeeOriginal = deliveryFeePriceOriginal,
		pickupTime = pickupTime,
		pickupDistance = pickupDistance,
		deliveryReason = deliveryFeeReason,
	)
}
