/*
 * Bundles a coupon's code and type with optional discount and campaign fields.
 */
package com.renretix.vouchers.domain.model.v2

data class DetailsTrackingData(
    val discountAmount: Double?,
    val code: String,
    val couponType: String,
    val campaignId: String?,
    val discountType: String?
)
