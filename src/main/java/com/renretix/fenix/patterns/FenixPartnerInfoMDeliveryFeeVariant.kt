package com.renretix.fenix.patterns

/**
 * Delivery-fee price treatment for the partner info-module.
 *
 * - [Default] / [Free] / [Discount]: regular treatments.
 * - [PlusDiscount] / [PlusFree]: Plus benefit treatments.
 */
enum class FenixPartnerInfoMDeliveryFeeVariant { Default, Free, Discount, PlusDiscount, PlusFree }
