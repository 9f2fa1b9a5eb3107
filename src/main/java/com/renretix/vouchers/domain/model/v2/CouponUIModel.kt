/*
 * Serializable, display-ready coupon carrying title, benefit text, expiry, images, and tracking
 * and identifier data. The private fields still take part in data-class equality, hashing, copy
 * and toString, but callers outside the class cannot read them.
 */
package com.renretix.vouchers.domain.model.v2

import com.renretix.vouchers.domain.model.City
import java.io.Serializable

@SuppressWarnings("LongParameterList", "ConstructorParameterNaming")
data class CouponUIModel(
    val title: String,
    val expiryDateTimestamp: Long,
    val benefitText: String,
    val titleVertical: String?,
    val image: String?,
    val trackingData: TrackingData,
    val identifierData: IdentifierData,
    private val shoplistData: ShoplistData?,
    private val cities: List<City>?,
    private val isOwnDelivery: Boolean,
    private val isOnlinePayment: Boolean,
    private val legacyVertical: String,
    private val legacyFakeChannel: FakeChannelUIModelV2?,
) : Serializable
