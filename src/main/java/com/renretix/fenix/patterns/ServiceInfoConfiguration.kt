package com.renretix.fenix.patterns

/**
 * Service configuration for the info-module.
 *
 * Visibility props (true = visible):
 * - [showInfoTime] — shows the info time of delivery / pickup.
 * - [showPaymentMethod] — shows the restrictions related to payment method.
 * - [showLabels] — shows labels.
 *
 * Dynamic-value props:
 * - [feeVariant] — delivery-fee treatment (see [FenixServiceInfoDeliveryFeeVariant]).
 * - [deliveryTime] — Delivery info-time value.
 * - [deliveryFeePrice] — Delivery fee price.
 * - [deliveryFeePriceOriginal] — Delivery fee original price.
 * - [pickupTime] — Pickup info-time value.
 * - [pickupDistance] — Pickup distance value.
 * - [isProgram] — whether the program flag is set.
 * - [isScheduledTime] — whether the time is a scheduled one.
 */
data class ServiceInfoConfiguration(
    val showInfoTime: Boolean = true,
    val showPaymentMethod: Boolean = true,
    val showLabels: Boolean = true,
    val feeVariant: FenixServiceInfoDeliveryFeeVariant = FenixServiceInfoDeliveryFeeVariant.Default,
    val deliveryTime: String? = null,
    val deliveryFeePrice: String? = null,
    val deliveryFeePriceOriginal: String? = null,
    val pickupTime: String? = null,
    val pickupDistance: String? = null,
    val isProgram: Boolean = false,
    val isScheduledTime: Boolean = false,
)
