/*
 * Sets the contract for deciding per shop whether the web view is used and for building its URL,
 * with the keys of its feature flags.
 */
package com.renretix.shopdetailweb.businesslogic.managers

import com.renretix.shopdetailweb.businesslogic.entities.FoodDeeplinkNavArg

interface FoodWebViewManager {
    suspend fun checkFlagEnabled(shopId: Long): Boolean
    fun resolveUrl(arguments: FoodDeeplinkNavArg): String

    companion object {
        const val AND_SHOPDETAIL_MIX_MODE = "and-food-ox-shopdetail-mix_mode"
        const val AND_SHOP_INFO_BFF_INTEGRATION = "and-food-ox-shop-info-bff-integration"
    }
}
