package com.renretix.fenix.patterns

/**
 * Delivery-fee price treatment for the service info-module.
 *
 * - [Default] / [Free] / [Discount]: regular treatments.
 * - [PlusDiscount] / [PlusFree]: Plus benefit treatments.
 */
enum class FenixServiceInfoDeliveryFeeVariant { Default, Free, Discount, PlusDiscount, PlusFree }
