/*
 * Wraps a nullable list of shops that defaults to an empty list.
 */
package com.renretix.vouchers.domain.model.v2

data class LegacyChannel(
    val partners: List<ShopModel>? = listOf()
)
