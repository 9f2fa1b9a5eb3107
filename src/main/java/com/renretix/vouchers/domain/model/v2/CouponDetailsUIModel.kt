/*
 * Immutable bundle of coupon detail values: expiry timestamp, optional sharing, terms, cities and
 * display texts, plus required header and tracking data.
 */
package com.renretix.vouchers.domain.model.v2

import com.renretix.models.extensions.empty
import com.renretix.vouchers.domain.model.City

data class CouponDetailsUIModel(
    val expiryDateTimestamp: Long,
    val sharingData: SharingData?,
    val termsAndConditions: String?,
    val cigarettesRestrictionEnabled: Boolean = false,
    val cities: List<City>?,
    val isOwnDelivery: Boolean = true,
    val movText: CharSequence?,
    val isOnlinePayment: Boolean,
    val maxDiscountText: CharSequence?,
    val appliesTo: CharSequence?,
    val headerData: HeaderData,
    val detailsTrackingData: DetailsTrackingData,
    val shoplistData: ShoplistData? = null,
    val legacyVertical: String = String.empty(),
    val legacyFakeChannel: FakeChannelUIModelV2? = null,
    val verticals: List<Vertical>? = null,
)
