/*
 * Serializable holder of a shop list and a valid-shops flag, which is stored as given and not
 * computed from the list.
 */
package com.renretix.vouchers.domain.model

import com.renretix.vouchers.domain.model.v2.ShopModel
import java.io.Serializable

data class FakeChannelUIModel (
    val shopList: List<ShopModel>,
    val hasValidShops: Boolean
) : Serializable
