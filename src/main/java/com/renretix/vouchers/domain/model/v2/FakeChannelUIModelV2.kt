/*
 * Serializable bundle of one vertical's partner shops, with its title, optional image and
 * currency.
 */
package com.renretix.vouchers.domain.model.v2

import java.io.Serializable

data class FakeChannelUIModelV2(
    val currency: String?,
    val partners: List<ShopModel>,
    val hasValidShops: Boolean,
    val verticalTitle: String,
    val verticalImage: String?
) : Serializable
