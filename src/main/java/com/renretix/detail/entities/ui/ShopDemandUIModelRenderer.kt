/*
 * Holds only a shop id, which defaults to zero when omitted.
 */
package com.renretix.detail.entities.ui

data class ShopDemandUIModelRenderer(
    val shopId: Long = 0L
)
